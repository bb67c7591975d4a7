/*
 * Holds Gson-mapped error fields: errorCode comes from the JSON key error_code, and success
 * defaults to true.
 */
package com.welrolin.mcishare.model.api.jsonrpc

import com.google.gson.annotations.SerializedName

open class RestError {

    var error: Boolean = false

    @SerializedName("error_code")
    var errorCode: Int = 0

    var success: Boolean = true

    var reason: String = ""
}
