/*
 * Holds the token and device token, without RegisterPushRequest's platformId.
 */
package com.welrolin.mcishare.model.api.request

class UnregisterPushRequest (
        val token: String,
        val deviceToken: String
)
