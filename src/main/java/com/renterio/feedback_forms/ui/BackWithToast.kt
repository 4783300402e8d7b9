/*
 * Data class carrying a single name string as one FeedbackNavigation value, so two instances
 * compare equal by that name.
 */
package com.renterio.feedback_forms.ui

data class BackWithToast(val name: String) : FeedbackNavigation
