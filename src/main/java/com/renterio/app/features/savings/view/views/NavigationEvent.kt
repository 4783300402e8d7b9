/*
 * Declares an empty sealed base type that navigation events in this package can extend.
 */
package com.renterio.app.features.savings.view.views

sealed class NavigationEvent
