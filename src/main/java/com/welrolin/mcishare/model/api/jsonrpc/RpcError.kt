package com.welrolin.mcishare.model.api.jsonrpc

/**
 * error stays null unless the response holds an error object with code and message.
 */
open class RpcError {

    var error: Error? = null
        get() = field
        set(value) {
            field = value
        }


    class Error {
        var code: Int = 0
            get() = field
            set(value) {
                field = value
            }

        var message: String = ""
            get() = field
            set(value) {
                field = value
            }
    }
}
