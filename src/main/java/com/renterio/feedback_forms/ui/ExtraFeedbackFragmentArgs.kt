package com.renterio.feedback_forms.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The feedback form's arguments (nav_graph_extra_feedback): the form's id, which its link
 * (ExtraFeedbackDeepLink, extra-feedback?id=) carries and the view model sends back with the answer.
 */
data class ExtraFeedbackFragmentArgs(
    val value: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtraFeedbackFragmentArgs {
            bundle.classLoader = ExtraFeedbackFragmentArgs::class.java.classLoader
            val __value = bundle.getString("value")
                ?: throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            return ExtraFeedbackFragmentArgs(__value)
        }
    }
}
