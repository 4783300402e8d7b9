/*
 * Check-email screen navigation; GoBack is its only action.
 */
package com.renterio.app.features.login.view.models

sealed class CheckEmailNavigationAction {
    object GoBack : CheckEmailNavigationAction()
}
