/*
 * Wraps an optional nested Error with a code and a message; error defaults to null, so check it
 * before reading either.
 */
package com.welrolin.mcishare.model.api.jsonrpc

open class RpcError {

    var error: Error? = null


    class Error {
        var code: Int = 0

        var message: String = ""
    }
}
