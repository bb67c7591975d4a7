/*
 * Holds a jsonrpc string and an untyped result that outside code can read but not assign.
 */
package com.welrolin.mcishare.model.api.jsonrpc

class ResultObject {
    val jsonrpc: String = ""

    var result: Any? = null
        private set
}
