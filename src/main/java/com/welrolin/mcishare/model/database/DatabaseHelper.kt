/*
 * Reads countries, cities and hotels from an SQLite file and maps each cursor row into model
 * objects. The file path comes from PrefManager when the helper is built, and setPath can replace
 * it. Every query method opens the file, walks the cursor from the first row to the last, then
 * closes the cursor and the database before returning, so no connection outlives a call. The
 * country and city lists also mark as selected the entries whose ids appear in the selections
 * stored in PrefManager. Hotel positions feed getMeasuredHotels, which ranks hotels by distance
 * from a location and keeps the nearest fifty in measured.
 */
package com.welrolin.mcishare.model.database

import android.database.sqlite.SQLiteDatabase
import android.location.Location

import com.welrolin.mcishare.model.data.City
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.model.data.HotelLocation
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.util.ConversionUtil

import java.io.File

/**
 * getInstance builds a fresh helper on each call, so a path given to setPath and the measured
 * cache belong only to the instance they were set on.
 */
class DatabaseHelper {

    /**
     * Read once at construction; a path stored in PrefManager later reaches this instance only
     * through setPath.
     */
    private var dbPath:String = PrefManager.instance.getDbPath()
    /**
     * While this list holds entries, getMeasuredHotels returns it unchanged, so it has to be
     * emptied before hotels can be measured from a new location.
     */
    var measured = ArrayList<HotelLocation>()

    companion object {

        //get a new instance
        @Synchronized
        fun getInstance(): DatabaseHelper {
            return DatabaseHelper()
        }
    }

    //set path if was download
    fun setPath(path:String) {
        // Only later queries read the new path; nothing is opened or checked here, and isExist can
        // be used to confirm the file.
        dbPath = path
    }

    //check if path exist
    fun isExist():Boolean {

        // Checks only that a file exists at the current path; it does not open the file or inspect
        // its tables.
        return File(dbPath).exists()
    }

    //select contries
    fun getCountries() :  ArrayList<Country> {

        val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        val countries = ArrayList<Country>()

        val sql = "SELECT * FROM countries ORDER BY name ASC"
        var cursor = database!!.rawQuery(sql, null)

        // moveToFirst is false when no rows come back, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {

                val country = Country()
                country.id = cursor.getInt(cursor.getColumnIndex("id"))
                country.name = cursor.getString(cursor.getColumnIndex("name"))

                val active = cursor.getInt(cursor.getColumnIndex("active"))

                // The flag is true only when the stored value is 1.
                country.active = active == 1

                countries.add(country)

            } while (cursor.moveToNext())
        }

        cursor.close()
        database.close()

        return countries
    }

    //select contries
    fun getActiveCountries() :  ArrayList<Country> {

        val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        val countries = ArrayList<Country>()

        // Only rows whose active column equals '1' are returned, and each one's flag is then set
        // from active == 1.
        val sql = "SELECT * FROM countries WHERE active='1' ORDER BY name ASC"
        var cursor = database!!.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            do {

                val country = Country()
                country.id = cursor.getInt(cursor.getColumnIndex("id"))
                country.name = cursor.getString(cursor.getColumnIndex("name"))

                val active = cursor.getInt(cursor.getColumnIndex("active"))

                country.active = active == 1

                countries.add(country)

            } while (cursor.moveToNext())
        }

        cursor.close()
        database.close()

        // Selection is matched by id rather than by object, so stored Country entries only need
        // the right id.
        val selCountries = ArrayList<Int>()
        val lsSelCountries = PrefManager.instance.selectedCountries

        if (lsSelCountries != null) {
            lsSelCountries.forEach {
                selCountries.add(it.id)
            }
        }

        // With stored ids 3 and 7 and active countries 1, 3 and 5, only country 3 gets selected =
        // true; 1 and 5 keep Country's own value, and 7 is ignored because the query did not
        // return it.
        countries.forEach {

            if (selCountries.contains(it.id)) {
                it.selected = true
            }
        }

        return countries
    }

    /**
     * Loads every hotel with its coordinates in id order; getMeasuredHotels is its only caller and
     * sorts the rows again by distance.
     */
    private fun getHotelLocations():ArrayList<HotelLocation> {

        val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        var hotels = ArrayList<HotelLocation>()

        val sql = "SELECT * FROM hotels ORDER BY id"
        var cursor = database!!.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            do {

                val hotel = HotelLocation()
                hotel.hotelID = cursor.getInt(cursor.getColumnIndex("id"))
                hotel.lat = cursor.getDouble(cursor.getColumnIndex("lat"))
                hotel.lng = cursor.getDouble(cursor.getColumnIndex("lng"))
                hotel.hotelName = cursor.getString(cursor.getColumnIndex("hotelName"))
                hotel.hotelAddress = cursor.getString(cursor.getColumnIndex("hotelAddress"))

                hotels.add(hotel)

            } while (cursor.moveToNext())
        }

        cursor.close()
        database.close()

        return hotels
    }

    /**
     * Returns null when no row has this id; if several rows matched, each pass replaces hotel, so
     * the last row would win.
     */
    fun getHotel(hotelId:Int):Hotel? {

        val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        var hotel:Hotel? = null

        val sql = "SELECT * FROM hotels WHERE id='$hotelId'"
        var cursor = database!!.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            do {

                hotel = Hotel()
                hotel.hotelID = cursor.getInt(cursor.getColumnIndex("id"))
                hotel.hotelTitle = cursor.getString(cursor.getColumnIndex("hotelName"))
                hotel.hotelAddress = cursor.getString(cursor.getColumnIndex("hotelAddress"))
                hotel.hotelDefaultImage.URL = cursor.getString(cursor.getColumnIndex("hotelDefaultImage"))

            } while (cursor.moveToNext())
        }

        cursor.close()
        database.close()

        return hotel
    }

    fun getMeasuredHotels(loc: Location):ArrayList<HotelLocation> {

        // Only a call that finds the cache empty computes distances; later calls return the cached
        // list even when loc differs.
        if (measured.isEmpty()) {

            val hotels = getHotelLocations()

            //set distance
            hotels.forEach {
                it.measuredDistance = ConversionUtil.measureDistance(loc, it.lat, it.lng)
            }

            //order by measured distance
            if (hotels.size > 1) {
                // sortBy is stable and ascending, so the nearest hotel comes first and hotels at
                // equal distance keep the id order from the query.
                hotels.sortBy {
                    it.measuredDistance
                }
            }

            //take only 50 closer hotels
            var limit = hotels.size
            // With 120 hotels the limit becomes 50 and indexes 0 to 49 are copied; with 30 hotels
            // all 30 are kept.
            if (hotels.size > 50) {

                limit = 50
            }

            measured.clear()
            for (i in 0 until limit) {

                measured.add(hotels[i])
            }

            //format distance
            ConversionUtil.measureDistance(loc, measured)
        }


        return measured
    }

    /**
     * Returns every city of one country, active or not, ordered by name, and marks those whose ids
     * appear in the stored city selection.
     */
    fun getCitiesByCountry(id: Int): ArrayList<City>
    {

        val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        val sql = "SELECT * FROM cities WHERE country_id='$id' ORDER BY name"

        val cities = ArrayList<City>()
        var cursor = database!!.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            do {

                val city = City()
                city.id = cursor.getInt(cursor.getColumnIndex("id"))
                city.name = cursor.getString(cursor.getColumnIndex("name"))

                val active = cursor.getInt(cursor.getColumnIndex("active"))

                city.active = active == 1
                // country_id is read as text, even though the query compares it with the Int id it
                // was given.
                city.cuntry_id = cursor.getString(cursor.getColumnIndex("country_id"))

                cities.add(city)

            } while (cursor.moveToNext())
        }

        cursor.close()
        database.close()

        // Same id matching as for countries: when the stored list is null, no city has selected
        // changed here.
        val selCities = ArrayList<Int>()
        val lsSelCities = PrefManager.instance.selectedCities

        if (lsSelCities != null) {

            lsSelCities.forEach {
                selCities.add(it.id)
            }
        }

        cities.forEach {

            if (selCities.contains(it.id)) {
                it.selected = true
            }
        }

        return cities
    }

    /**
     * Reads only the first matching row and returns null when no country has this id.
     */
    fun getCountry(countryId: Int): Country? {

        val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        val sql = "SELECT * FROM countries WHERE id='$countryId'"

        var country:Country? = null
        var cursor = database!!.rawQuery(sql, null)

        if (cursor.moveToFirst()) {

            country = Country()
            country.id = cursor.getInt(cursor.getColumnIndex("id"))
            country.name = cursor.getString(cursor.getColumnIndex("name"))

            val active = cursor.getInt(cursor.getColumnIndex("active"))
            country.active = active == 1
        }

        cursor.close()
        database.close()

        return country
    }
}
