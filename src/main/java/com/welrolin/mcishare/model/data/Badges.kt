/*
 * Holds eight independent badge flags, and more than one can be true at once.
 */
package com.welrolin.mcishare.model.data

class Badges {
    /**
     * Each flag stays false unless it is set.
     */
    var bronze:Boolean = false
    var frequentTraveller:Boolean = false
    var gold:Boolean = false
    var platinum:Boolean = false
    var rookie:Boolean = false
    var senatorsClub:Boolean = false
    var silver:Boolean = false
    var worldTraveller:Boolean = false
}
