/*
 * Shows the plan-expiry screen inside an animated-visibility scope. It reads the product and
 * expiry date from the survey state on each composition and passes the close callback through.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class ProductSurveyContent(
    private val onClose: () -> Unit,
    private val state: SurveyState
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val product = state.product
        val date = state.planExpiryDate
        PlanExpiryContent(
            onClose = onClose,
            product = product,
            planExpiryDate = date,
        )
    }
}
