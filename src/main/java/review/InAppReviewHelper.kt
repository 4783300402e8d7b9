package review

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The Play in-app review for one fragment (HomeFragment requests the review flow and hands the
 * result here): a granted request launches the review over the fragment's activity.
 */
class InAppReviewHelper(
    val fragment: Fragment,
) {
    fun onReviewFlowRequested(task: Task<ReviewInfo>, manager: ReviewManager, activity: Activity) {
        // A failed request shows nothing; Play decides whether the launched flow is shown at all.
        val reviewInfo = if (task.isSuccessful) task.result else null
        if (reviewInfo != null) {
            manager.launchReviewFlow(activity, reviewInfo)
        }
    }
}
