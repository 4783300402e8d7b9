package com.renterio.security.ui

/**
 * A singleton with no equals override, so instances compare by identity.
 */
object CancelledEvent : ActionAuthorizationEffect
