/*
 * Serializable hotel review with rating, text, images, event date and rate.
 */
package com.welrolin.mcishare.model.data

import java.io.Serializable
import java.util.ArrayList

class Review : Serializable {
    var hotelID = 0
    var rating = 0
    var reviewID = 0
    /**
     * Starts as null, unlike image, which starts as a new Image.
     */
    var images: ArrayList<Image>? = null
    var hotelName: String = ""
    var hotelAddress: String = ""
    var eventDate: String = ""
    var image = Image()
    var text = ""
    var dailyRate: String = ""
    var currency: String = ""
}
