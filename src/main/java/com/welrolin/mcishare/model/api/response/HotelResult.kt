/*
 * Holds one page of hotels, with the total result count and page count; both counts default to 0.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.Hotel

class HotelResult: com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    /**
     * Null here is distinct from an empty list of hotels.
     */
    var hotels:ArrayList<Hotel>? = null
    var results:Int = 0
    var pageTotal:Int = 0
}
