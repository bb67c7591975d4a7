/*
 * Nests a ReviewResponse as result and keeps a separate jsonrpc string.
 */
package com.welrolin.mcishare.model.api.response

class ProfileReviewResponse : com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: ReviewResponse? = null
    var jsonrpc: String = ""
}
