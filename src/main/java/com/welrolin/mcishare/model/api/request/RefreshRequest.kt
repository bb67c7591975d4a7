/*
 * Pairs a token with a refresh token, both read-only and non-null.
 */
package com.welrolin.mcishare.model.api.request

class RefreshRequest(val token: String, val refreshToken: String)
