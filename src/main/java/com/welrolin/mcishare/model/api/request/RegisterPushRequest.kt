/*
 * Pairs a token with a device token; platformId is 1 unless given.
 */
package com.welrolin.mcishare.model.api.request

class RegisterPushRequest (
        val token: String,
        val deviceToken: String,
        val platformId: Int = 1
)
