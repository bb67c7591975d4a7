/*
 * Serializable holder for one hotel's coordinates, measured distance, name, address and default
 * image.
 */
package com.welrolin.mcishare.model.data

import java.io.Serializable

class HotelLocation : Serializable {

    var hotelID = 0
    var lat = 0.0
    var lng = 0.0
    var measuredDistance = 0.0
    var hotelName = ""
    var hotelAddress = ""
    var hotelDefaultImage = ""

}
