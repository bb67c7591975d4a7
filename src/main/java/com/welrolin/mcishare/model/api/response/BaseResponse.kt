/*
 * Holds a Success value in result, next to whatever it inherits from RpcError.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.api.jsonrpc.Success

class BaseResponse: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: Success? = null
}
