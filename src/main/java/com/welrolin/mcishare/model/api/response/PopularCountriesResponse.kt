/*
 * Wraps a PopularCountries value in result, which defaults to null.
 */
package com.welrolin.mcishare.model.api.response

import com.welrolin.mcishare.model.data.PopularCountries

class PopularCountriesResponse : com.welrolin.mcishare.model.api.jsonrpc.RpcError() {
    var result: PopularCountries? = null
}
