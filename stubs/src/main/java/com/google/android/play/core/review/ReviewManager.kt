// Stand-in for Google Play's in-app review API (com.google.android.play:review, not on Maven Central): there
// is no Play Store here, so a review request always fails and no review is shown.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewInfo internal constructor()

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?>
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> =
            Tasks.forException(IllegalStateException("Play Store review is not available"))

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
    }
}
