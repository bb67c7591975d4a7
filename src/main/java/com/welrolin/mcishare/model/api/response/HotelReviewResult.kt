/*
 * Holds one page of hotel reviews with counts and an average rating.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.HotelReview

class HotelReviewResult: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    /**
     * Starts as an empty list, so callers can iterate it without a null check, unlike
     * ReviewResponse.reviews.
     */
    var reviews: ArrayList<HotelReview> = ArrayList()
    var results:Int = 0
    var pageTotal:Int = 0
    /**
     * Reads 0F while unset, which looks the same as an average of zero.
     */
    var avgRating:Float = 0F
}
