/*
 * Static helpers in a companion object that convert units and compute geometry for the UI: dp to
 * pixels using the app's display metrics, Unix-seconds strings to localized dates, the screen
 * angle between two points, and an approximate distance in kilometres. The list overload of
 * measureDistance writes a distance into each HotelLocation.
 */
package com.welrolin.mcishare.util

import android.graphics.PointF
import android.location.Location
import android.util.DisplayMetrics
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.model.data.HotelLocation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConversionUtil {
    companion object {

        private val locale = Locale.getDefault()
        /**
         * The locale is captured once when the class loads. The pattern gives output like "05
         * March 2020", with the month name in that locale.
         */
        private val sdfDefault = SimpleDateFormat("dd MMMM yyyy", locale)

        fun convertDpToPixel(dp: Float): Float {
            val resources = MCIShareApp.getInstance().resources
            val metrics = resources.displayMetrics
            // Scales by densityDpi / 160; e.g. on a 480 dpi screen, 16 dp gives 16 * 3 = 48 px.
            return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        /**
         * t holds seconds since the epoch, multiplied by 1000 for Date's milliseconds. A string
         * that is not a number returns "" instead of throwing.
         */
        fun getDate(t: String): String {
            var strTime = ""
            try {
                val stamp = t.toLong()
                strTime = sdfDefault.format(Date(stamp * 1000))

            } catch (e: Exception) {
            }

            return strTime
        }

        fun angleOf(p1: PointF, p2: PointF): Double {
            // The y difference is reversed because screen y grows downward, so angles run
            // counter-clockwise from the positive x axis; e.g. p2 straight above p1 gives 90.
            val angle = Math.toDegrees(Math.atan2((p1.y - p2.y).toDouble(), (p2.x - p1.x).toDouble()))
            // atan2 returns -180..180, so negatives are shifted into 0..360; e.g. -90 becomes 270.
            return if (angle < 0) angle + 360 else angle
        }

        fun measureDistance(curLoc: Location, lat1: Double, lon1: Double): Double {
            val lat2 = curLoc.latitude
            val lon2 = curLoc.longitude

            // Equirectangular approximation on the angles in radians: sqrt(x² + y²) multiplied by 6371.
            val R = 6371 // km

            // Longitude difference is shrunk by the cosine of the mean latitude, since meridians
            // converge toward the poles.
            val x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2))
            val y = Math.toRadians(lat2 - lat1)
            return Math.sqrt(x * x + y * y) * R
        }

        // stores the distance from curLoc on each item and returns the same list
        fun measureDistance(curLoc: Location, list: java.util.ArrayList<HotelLocation>): java.util.ArrayList<HotelLocation> {
            val lat2 = curLoc.latitude
            val lon2 = curLoc.longitude

            for (loc in list) {
                val R = 6371 // km
                val lat1 = loc.lat
                val lon1 = loc.lng
                val x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2))
                val y = Math.toRadians(lat2 - lat1)
                loc.measuredDistance = Math.sqrt(x * x + y * y) * R

            }
            return list
        }
    }
}
