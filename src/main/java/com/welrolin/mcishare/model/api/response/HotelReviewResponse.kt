/*
 * Wraps a HotelReviewResult, so the review data sits one level below result.
 */
package com.welrolin.mcishare.model.api.response

class HotelReviewResponse: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result:HotelReviewResult? = null
}
