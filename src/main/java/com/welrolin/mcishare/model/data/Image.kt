package com.welrolin.mcishare.model.data

import java.io.Serializable

/**
 * Serializable, because Hotel and Review hold it.
 */
class Image : Serializable {
    var URL: String? = null
    var width: Int = 0
    var height: Int = 0
    var reviewImageID: Int = 0
}
