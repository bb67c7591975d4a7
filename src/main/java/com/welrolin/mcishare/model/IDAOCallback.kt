/*
 * Callback contract that delivers either a loaded object or an error message with a numeric code.
 */
package com.welrolin.mcishare.model

interface IDAOCallback<T> {
    fun onObjectReady(obj:T)
    fun onObjectError(msg:String, code:Int)
}
