/*
 * Carries a review's edited values and a list of image IDs to delete, all set through the
 * constructor.
 */
package com.welrolin.mcishare.model.api.request

import java.util.ArrayList

class EditReviewRequest(var reviewID: Int, var rating: Int, var reviewText: String, var eventDate: Int,
                        var dailyRate: String, var currency: String, var deletedImageIDs: ArrayList<Int>)
