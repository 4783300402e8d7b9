/*
 * Contract for components that act on a deep link given as a string.
 */
package com.renterio.notifications

interface DeepLinkNotificationHandler {
    fun handleDeepLink(deepLink: String)
}
