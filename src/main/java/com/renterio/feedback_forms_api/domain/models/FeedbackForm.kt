/*
 * Immutable value describing a feedback form by id, title and kind; data-class equality compares
 * all three fields.
 */
package com.renterio.feedback_forms_api.domain.models

data class FeedbackForm(
    val id: String,
    val title: String,
    val type: FeedbackFormType
)
