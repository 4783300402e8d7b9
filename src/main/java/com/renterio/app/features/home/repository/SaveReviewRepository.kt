/*
 * Writes a review to the Firebase Realtime Database under reviews/appVersion/userId and returns
 * the same review.
 */
package com.renterio.app.features.home.repository

import com.google.firebase.database.DatabaseReference
import com.renterio.app.features.home.model.Review

private const val REVIEWS = "reviews"

/**
 * Interface representing a SaveReviewRepository for managing review-related data.
 */
interface SaveReviewRepository {

    fun saveReview(review: Review, appVersion: String, ): Review

    class SaveReviewRepositoryImplementation(
        private val database: DatabaseReference
    ) : SaveReviewRepository {

        /**
         * setValue replaces the node, so a user's later review for the same version overwrites the
         * earlier one. The returned Task is not awaited.
         */
        override fun saveReview(review: Review, appVersion: String) = review.also {
            database.child(REVIEWS).child(appVersion).child(review.userId).setValue(review)
        }
    }
}
