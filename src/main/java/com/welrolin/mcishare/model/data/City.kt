/*
 * Holds a city entry and the cuntry_id it belongs to.
 */
package com.welrolin.mcishare.model.data

class City {
    var active: Boolean = false
    var selected: Boolean = false
    /**
     * Stays -1 until it is assigned.
     */
    var id: Int = -1
    var name: String = ""
    var cuntry_id: String = ""
}
