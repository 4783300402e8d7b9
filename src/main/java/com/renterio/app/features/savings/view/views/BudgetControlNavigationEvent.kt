/*
 * A single shared NavigationEvent for budget control, with no payload.
 */
package com.renterio.app.features.savings.view.views

object BudgetControlNavigationEvent : NavigationEvent()
