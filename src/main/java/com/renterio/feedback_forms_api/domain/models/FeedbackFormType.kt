/*
 * Names the feedback form kinds: NPS, with UNKNOWN as the other listed value.
 */
package com.renterio.feedback_forms_api.domain.models

enum class FeedbackFormType {
    UNKNOWN, NPS
}
