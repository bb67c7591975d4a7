/*
 * Mutable holder for one hotel review that joins the review's rating, text, dates and rate with
 * the reviewer's profile fields and the hotel's name and address.
 */
package com.welrolin.mcishare.model.data

import java.util.ArrayList

class HotelReview {
    var date = 0
    var hotelID = 0
    var rating = 0
    var reviewID = 0
    var profileName: String = ""
    var hotelName: String = ""
    var eventDate = 0
    /**
     * A single image kept beside the images list; both start out empty.
     */
    var image = Image()
    var images = ArrayList<Image>()
    var hotelAddress: String = ""
    var profileAddress: String = ""
    var profileJobTitle: String = ""
    var text = ""
    var dailyRate: String = ""
    var currency: String = ""
    var profileTitle: String = ""
    var division: String = ""
    var emailAddress: String = ""
    var profileReviewCount: Int = 0

}
