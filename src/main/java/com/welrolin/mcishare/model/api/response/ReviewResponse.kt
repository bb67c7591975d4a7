/*
 * Holds a nullable list of reviews and a page count.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.Review

class ReviewResponse: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var reviews:ArrayList<Review>? = null
    var pageTotal:Int = 0
}
