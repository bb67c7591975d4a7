package com.welrolin.mcishare.model.api.jsonrpc

class RpcObject (val method: String, val params: Any?) {
    /**
     * JSON-RPC version string, sent unchanged in every request body.
     */
    val jsonrpc:String = "2.0"
    // request id taken from the current time in milliseconds
    val id: String = System.currentTimeMillis().toString()
}
