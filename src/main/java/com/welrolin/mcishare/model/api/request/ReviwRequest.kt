/*
 * Holds a page number and a user ID, both fixed at construction.
 */
package com.welrolin.mcishare.model.api.request

class ReviwRequest (val page: Int, val userID: Int)
