/*
 * Singleton navigation action with no payload, for the create destination.
 */
package com.renterio.app.features.savings.view.views

object ToCreate : ScreenNavigationAction()
