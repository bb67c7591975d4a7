/*
 * Pairs data with a hash, both untyped but non-null.
 */
package com.welrolin.mcishare.model.api.request

class RestRequest(val data: Any, val hash: Any)
