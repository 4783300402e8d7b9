/*
 * Singleton navigation action with no payload, for the accounts destination.
 */
package com.renterio.app.features.savings.view.views

object ToAccounts : ScreenNavigationAction()
