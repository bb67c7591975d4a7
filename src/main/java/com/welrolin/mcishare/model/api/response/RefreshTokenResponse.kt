/*
 * Holds a RefreshToken in result, left null until it is set.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.RefreshToken

class RefreshTokenResponse: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: RefreshToken? = null
}
