/*
 * Reports whether every task is PENDING or COMPLETED, and returns true for an empty list.
 */
@file:JvmName("RiskReviewStatusKt")

package com.renterio.compliance.domain.models.overview

fun List<ReviewTask>.areAllTasksUnavailable(): Boolean =
    this.all { task -> task.state == TaskState.PENDING || task.state == TaskState.COMPLETED }
