/*
 * Nests a HotelResult, so the hotel list sits at result.hotels.
 */
package com.welrolin.mcishare.model.api.response

class SearchResponse: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result:HotelResult? = null
}
