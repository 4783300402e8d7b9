/*
 * Groups the header texts, the completed and total step counts, a content title and the steps.
 */
package com.renterio.getstarted.domain.model

data class GetStartedProgressTracker(
    val headerTitle: String,
    val headerSubtitle: String,
    val completedSteps: Int,
    val totalSteps: Int,
    val contentTitle: String,
    val steps: List<Step>,
)
