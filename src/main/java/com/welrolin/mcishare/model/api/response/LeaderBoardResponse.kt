/*
 * Wraps a LeaderBoardResult in result, null until it is set.
 */
package com.welrolin.mcishare.model.api.response

class LeaderBoardResponse : com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: LeaderBoardResult? = null
}
