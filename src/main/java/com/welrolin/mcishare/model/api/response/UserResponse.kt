/*
 * Holds a User in result, which stays null until it is set.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.User

class UserResponse: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: User? = null
}
