/*
 * Holds a hotel ID and a page number, both mutable after construction.
 */
package com.welrolin.mcishare.model.api.request

class HotelReviewRequest (var hotelID: Int, var page: Int)
