package com.welrolin.mcishare.model.api.response

/**
 * Reply to editReview; only the error fields of RpcError are read.
 */
class FeriResponse : com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
}
