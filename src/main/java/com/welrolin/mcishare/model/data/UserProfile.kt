/*
 * One user's profile: points, rank, review count, titles, divisions, location and badges, plus a
 * highlight flag, but no tokens.
 */
package com.welrolin.mcishare.model.data

class UserProfile {

    var id = 0
    var points = 0
    var rank = 0
    var profileReviewCount = 0
    var isHighLight = false
    var email: String = ""
    var name: String = ""
    var profileTitle: String = ""
    var jobTitle: String = ""
    var profileDivision: String = ""
    var city: String = ""
    var country: String = ""
    var division: String = ""
    var badges = Badges()
}
