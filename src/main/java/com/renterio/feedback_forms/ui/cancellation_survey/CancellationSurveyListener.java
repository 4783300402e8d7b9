/*
 * Callback for the cancellation survey with a single hook, onDismiss, which takes and returns
 * nothing.
 */
package com.renterio.feedback_forms.ui.cancellation_survey;

public interface CancellationSurveyListener {
    void onDismiss();
}
