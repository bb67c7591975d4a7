/*
 * Holds only a read-only page number, without the user ID that ReviwRequest has.
 */
package com.welrolin.mcishare.model.api.request

class ProfileReviewsRequest (val page: Int)
