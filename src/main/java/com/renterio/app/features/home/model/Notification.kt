/*
 * Carries a notification's id, its type and whether it is visible.
 */
package com.renterio.app.features.home.model

data class Notification(
    val id: String,
    val isVisible: Boolean,
    val notificationType: String
)
