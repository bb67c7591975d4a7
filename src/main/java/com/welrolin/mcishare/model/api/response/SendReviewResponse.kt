/*
 * Returns the id of a submitted review inside the nested SRR object.
 */
package com.welrolin.mcishare.model.api.response

import com.google.gson.annotations.SerializedName

class SendReviewResponse: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: SRR? = null

    class SRR{
        /**
         * Gson maps the JSON key "ReviewId" onto reviewID; if that key is absent, the field stays
         * 0.
         */
        @SerializedName("ReviewId")
        var reviewID: Long = 0
    }
}
