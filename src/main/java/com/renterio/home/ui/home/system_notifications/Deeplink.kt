/*
 * Wraps a deeplink string so it can be emitted as NotificationsUiState.
 */
package com.renterio.home.ui.home.system_notifications

data class Deeplink(val deeplink: String) : NotificationsUiState
