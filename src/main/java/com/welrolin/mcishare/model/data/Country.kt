package com.welrolin.mcishare.model.data

import android.databinding.BaseObservable

/**
 * Observable, so a row bound to it redraws when notifyChange() is called after selected changes.
 */
class Country : BaseObservable() {
    var id: Int = 0
    var name: String = ""
    var active: Boolean = false
    var selected: Boolean = false
}
