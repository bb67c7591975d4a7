/*
 * Holds a hotel's listing data: its id, title, address, website, images, rating, review count,
 * distance and daily rate.
 */
package com.welrolin.mcishare.model.data

import java.io.Serializable

/**
 * Java serialization of a Hotel also serializes hotelDefaultImage and each entry of hotelImages,
 * so it throws NotSerializableException if Image is not Serializable.
 */
class Hotel:Serializable {
    var hotelID:Int = 0
    var hotelTitle:String = ""
    var hotelAddress = ""
    var hotelWebSite = ""
    var hotelDefaultImage:Image = Image()
    var hotelImages:ArrayList<Image> = ArrayList()
    /**
     * Null means no rating is set, which is distinct from a rating of 0.
     */
    var hotelRating:Float? = null
    var hotelReviewCount:Int = 0
    /**
     * Null when unset, unlike the 0 defaults of the integer fields.
     */
    var distance:Double? = null
    var dailyRate = ""
}
