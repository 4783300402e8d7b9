/*
 * Sealed base for navigation actions such as ToAccounts, ToCreate and ToInterestCreation.
 */
package com.renterio.app.features.savings.view.views

sealed class ScreenNavigationAction
