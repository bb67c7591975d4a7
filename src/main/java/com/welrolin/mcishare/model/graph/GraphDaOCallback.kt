/*
 * Receives either a ready object of type T or an error message with a code.
 */
package com.welrolin.mcishare.model.graph

interface GraphDaOCallback<T> {

    fun onObjectReady(obj: T)
    fun onObjectError(msg: String, code: Int)
}
