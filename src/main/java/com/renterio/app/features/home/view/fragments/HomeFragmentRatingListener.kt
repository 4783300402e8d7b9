/*
 * Stores the rate-app dialog's star rating and review text in shared Ref holders, then passes both
 * to the fragment's rating view model on submit.
 */
package com.renterio.app.features.home.view.fragments

import com.renterio.ui.dialogs.views.PlumRateAppDialog
import kotlin.jvm.internal.Ref

class HomeFragmentRatingListener(
    private val ratingValue: Ref.IntRef,
    private val ratingText: Ref.ObjectRef<String>,
    private val fragment: HomeFragment
) : PlumRateAppDialog.PlumStarsRateListener {

    override fun onRating(rate: Int) {
        ratingValue.element = rate
    }

    override fun onReviewTextAdded(reviewText: String) {
        ratingText.element = reviewText
    }

    override fun onSubmitRating() {
        // The rating goes as a decimal string, for example 4 becomes "4".
        fragment.ratingViewModel.saveReview(
            ratingValue.element.toString(),
            ratingText.element
        )
    }

    override fun onCancelOrLater() {
        fragment.ratingViewModel.dialogCancelled()
    }
}
