/*
 * Display model for the next-steps screen: a header from the domain model plus a titled list of
 * step rows.
 */
package com.renterio.manual_linking.ui.success

import com.renterio.manual_linking.domain.models.NextSteps

data class NextStepsView(val header: NextSteps.Header, val content: ContentView) {
    data class ContentView(val title: String, val nextSteps: List<StepView>) {
        /**
         * Each row keeps the domain subtitle as it is, plus flags for completion and for sitting
         * at either end of the list.
         */
        data class StepView(
            val title: String,
            val subtitle: NextSteps.Step.Subtitle,
            val emoji: String,
            val completed: Boolean,
            val isFirst: Boolean,
            val isLast: Boolean,
        ) {
            companion object
        }

        companion object
    }

    companion object
}
