/*
 * Singleton navigation action with no payload, for the upsell destination.
 */
package com.renterio.app.features.savings.view.views

object ToUpsell : ScreenNavigationAction()
