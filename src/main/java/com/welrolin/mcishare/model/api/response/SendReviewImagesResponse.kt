/*
 * Carries one status string, empty by default, beside the inherited RpcError members.
 */
package com.welrolin.mcishare.model.api.response

class SendReviewImagesResponse : com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var status: String = ""
}
