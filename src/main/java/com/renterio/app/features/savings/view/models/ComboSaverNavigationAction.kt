/*
 * Lists the saving-rule screens a combo saver view can open, each one a stateless singleton.
 */
package com.renterio.app.features.savings.view.models

sealed class ComboSaverNavigationAction {
  object GoToAutomaticSavingRule : ComboSaverNavigationAction()
  object GoToSplitter : ComboSaverNavigationAction()
  object GoToRainyDay : ComboSaverNavigationAction()
  object GoToFtweekChallenge : ComboSaverNavigationAction()
  object GoToRoundups : ComboSaverNavigationAction()
}
