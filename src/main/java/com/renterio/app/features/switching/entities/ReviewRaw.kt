/*
 * Holds a review's fields as they arrive, all nullable, and converts them into a Review through
 * toReview.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.Review
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class ReviewRaw(
    private val author: String? = null,
    private val review_rating: Int? = null,
    private val text: String? = null,
    private val title: String? = null,
) {

    /**
     * Author, text and title go through toSafeString, and a missing rating becomes 0:
     * review_rating null gives a Review rated 0.
     */
    fun toReview(): Review {
        return Review(
            author.toSafeString(),
            review_rating ?: 0,
            text.toSafeString(),
            title.toSafeString(),
        )
    }

    companion object {
        fun empty() = ReviewRaw(
            author = String.empty(),
            review_rating = 0,
            text = String.empty(),
            title = String.empty(),
        )
    }
}
