/*
 * Adds nothing of its own and takes every member from RestError, not RpcError.
 */
package com.welrolin.mcishare.model.api.response

class RestResponse: com.welrolin.mcishare.model.api.jsonrpc.RestError() {
}
