/*
 * Holds a Config in result, which stays null until it is set.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.Config

class ConfigResponse : com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: Config? = null
}
