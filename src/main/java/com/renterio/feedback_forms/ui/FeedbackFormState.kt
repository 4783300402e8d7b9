/*
 * Immutable snapshot of the feedback form that holds the answer text, the loading and submit
 * flags, and the three callbacks the UI calls back into.
 */
package com.renterio.feedback_forms.ui

/**
 * The defaults give an empty, idle form with submit disabled and callbacks that do nothing.
 */
data class FeedbackFormState(
    val text: String = "",
    val isLoading: Boolean = false,
    val isSubmitEnabled: Boolean = false,
    val onTextChange: (String) -> Unit = { _ -> },
    val onSkipPressed: () -> Unit = {},
    val onSubmitPressed: () -> Unit = {},
) {
    override fun toString(): String =
        "State(text=$text, isLoading=$isLoading, isSubmitEnabled=$isSubmitEnabled, onTextChange=$onTextChange" +
            ", onSkipPressed=$onSkipPressed, onSubmitPressed=$onSubmitPressed)"
}
