/*
 * Account data for one user: profile fields, points, rank, review count, notification flag,
 * badges, and a token with its refresh token.
 */
package com.welrolin.mcishare.model.data

class User {
    var id = 0
    var points = 0
    var rank = 0
    var reviewCount = 0
    var isNotificationEnabled: Boolean = false
    var email: String = ""
    var profileAddress: String = ""
    var refreshToken: String = ""
    var token: String = ""
    var name: String = ""
    var jobTitle: String = ""
    var city: String = ""
    var country: String = ""

    var division: String = ""

    var badges = Badges()
}
