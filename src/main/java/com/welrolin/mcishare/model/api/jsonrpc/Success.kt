/*
 * Holds a nullable success flag; null means it was never assigned.
 */
package com.welrolin.mcishare.model.api.jsonrpc

open class Success {
    var success: Boolean? = null
}
