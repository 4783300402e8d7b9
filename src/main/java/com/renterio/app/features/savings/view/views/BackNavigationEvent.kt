/*
 * A single shared NavigationEvent for going back, carrying no data.
 */
package com.renterio.app.features.savings.view.views

object BackNavigationEvent : NavigationEvent()
