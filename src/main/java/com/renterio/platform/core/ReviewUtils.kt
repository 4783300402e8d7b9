/*
 * Runs the Play in-app review flow in two asynchronous steps: it requests a review token, then
 * launches it from the fragment's activity, reporting failures to the listener.
 */
package com.renterio.platform.core

import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewUtils {
	/**
	 * Requests and launches the Play Store in-app review flow
	 */
	fun showReviewDialog(fragment: Fragment, listener: ReviewListener) {
		val context = fragment.context ?: return
		val reviewManager = ReviewManagerFactory.create(context)

		val request = reviewManager.requestReviewFlow()
		// The fragment may be detached by the time the request completes, so it is checked before
		// its activity is used.
		request.addOnCompleteListener { task ->
			if (task.isSuccessful && fragment.isAdded) {
				fragment.activity?.also { activity ->
					val flow = reviewManager.launchReviewFlow(activity, task.result!!)
					// A failed launch asks the caller to fall back, and a successful launch
					// reports nothing.
					flow.addOnFailureListener {
						listener.onReviewDialogFallback()
					}.addOnSuccessListener {
					}
				}
			} else {
				listener.onError()
			}
		}
	}

	interface ReviewListener {
		fun onReviewDialogFallback()
		fun onError()
	}
}
