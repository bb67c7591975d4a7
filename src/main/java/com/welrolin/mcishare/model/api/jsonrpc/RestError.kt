package com.welrolin.mcishare.model.api.jsonrpc

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the response keep these defaults, so success reads true unless sent.
 */
open class RestError {

    var error: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    @SerializedName("error_code")
    var errorCode: Int = 0
        get() = field
        set(value) {
            field = value
        }

    var success: Boolean = true
        get() = field
        set(value) {
            field = value
        }

    var reason: String = ""
        get() = field
        set(value) {
            field = value
        }
}
