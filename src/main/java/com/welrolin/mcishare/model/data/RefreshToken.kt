/*
 * Holds a token and a refresh token string, both initially empty.
 */
package com.welrolin.mcishare.model.data

class RefreshToken {
    var token: String = ""
    var refreshToken: String = ""
}
