/*
 * Wraps a form id so it can be emitted as NotificationsUiState.
 */
package com.renterio.home.ui.home.system_notifications

data class ExtraFeedback(val formId: String) : NotificationsUiState
