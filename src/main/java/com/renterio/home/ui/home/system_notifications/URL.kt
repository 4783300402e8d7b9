/*
 * Wraps a URL string so it can be emitted as NotificationsUiState.
 */
package com.renterio.home.ui.home.system_notifications

data class URL(val url: String) : NotificationsUiState
