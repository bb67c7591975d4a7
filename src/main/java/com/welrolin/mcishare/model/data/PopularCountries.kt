/*
 * Four integer slots named First to Fourth, each starting at zero.
 */
package com.welrolin.mcishare.model.data

class PopularCountries {

    var First = 0
    var Fourth = 0
    var Second = 0
    var Third = 0
}
