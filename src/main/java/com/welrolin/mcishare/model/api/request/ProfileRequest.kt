/*
 * Holds a single user ID that can't be changed after construction.
 */
package com.welrolin.mcishare.model.api.request

class ProfileRequest (val userID: Int)
