/*
 * Pairs a hotel ID with a Long timestamp; both are required.
 */
package com.welrolin.mcishare.model.data

class PushState(
        var hotelID: Int,
        var timestamp: Long,
)
