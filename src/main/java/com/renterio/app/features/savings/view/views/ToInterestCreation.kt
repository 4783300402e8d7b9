/*
 * Navigation action that carries the CreateAccount request on to interest creation.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.CreateAccount

data class ToInterestCreation(val accountToCreate: CreateAccount) : ScreenNavigationAction()
