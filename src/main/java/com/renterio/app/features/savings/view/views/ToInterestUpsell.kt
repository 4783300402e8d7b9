/*
 * Singleton navigation action with no payload, for the interest upsell destination.
 */
package com.renterio.app.features.savings.view.views

object ToInterestUpsell : ScreenNavigationAction()
