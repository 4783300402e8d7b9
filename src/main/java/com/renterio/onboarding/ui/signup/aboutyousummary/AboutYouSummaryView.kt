/*
 * Groups a three-value screen state and two stateless UI actions under one namespace.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

internal object AboutYouSummaryView {

  internal enum class ScreenState {
    LOADING, ERROR, CONTENT
  }

  internal sealed class UIAction {
    object LaunchDirectDebitExplainerHelp : UIAction()
    object LaunchHelp : UIAction()
  }
}
