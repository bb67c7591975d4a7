/*
 * Holds numeric error code constants; so far there is a single one, for invalid authentication.
 */
package com.welrolin.mcishare.model.api

class ErrorCodes {


    companion object{
        const val INVALID_AUTH:Int = 10500
    }
}
