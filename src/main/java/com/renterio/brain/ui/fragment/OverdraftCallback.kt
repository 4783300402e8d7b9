/*
 * Applies values observed by OverdraftFragment: an OverdraftView refills the amount field, its
 * currency tag and the switch, then resyncs field visibility, while an OverdraftStatus picks a
 * snackbar message.
 */
package com.renterio.brain.ui.fragment

import com.renterio.brain.ui.models.OverdraftStatus
import com.renterio.brain.ui.models.OverdraftView
import com.renterio.toast.SnackBarUtils
import app.resources2.StringResourceIds2

/**
 * Callbacks observed by [OverdraftFragment]; [type] selects the one that runs.
 */
public class OverdraftCallback(public val fragment: OverdraftFragment, public val type: Int) : Function1<Any?, Unit> {

  override operator fun invoke(value: Any?): Unit {
    when(type) {
      0 -> {
        val view: OverdraftView = value as OverdraftView
        val binding = fragment.binding
        val currencyString: String = fragment.getString(StringResourceIds2.minusSign)
        // The tag joins the minus-sign string and the currency symbol, so "-" and "£" give "-£",
        // while the field text holds only the number.
        binding.overdraftEditText.setTag(currencyString + view.amount.expandedCurrency.symbol)
        val overdraftAmount: String = view.amount.amount.toString()
        binding.overdraftEditText.setText(overdraftAmount)
        val enabled: Boolean = view.enabled
        fragment.binding.overdraftSwitch.switchState = enabled
        fragment.setOverdrafFieldsVisible(enabled)
        // Continue is hidden on each refill.
        fragment.setContinueVisible(false)
      }
      else -> {
        val status: OverdraftStatus = value as OverdraftStatus
        when (status) {
          OverdraftStatus.Enabled -> {
            // Both success statuses pass a string key to the fragment's showError; only
            // UpdateFailed resolves its text here and calls SnackBarUtils directly.
            fragment.showError(StringResourceIds2.overdraftEnabledSnackBarKey)
          }
          OverdraftStatus.Disabled -> {
            fragment.showError(StringResourceIds2.overdraftDisabledSnackBarKey)
          }
          OverdraftStatus.UpdateFailed -> {
            SnackBarUtils.showErrorWithOffset(fragment, fragment.getString(StringResourceIds2.pleaseTryAgainKey))
          }
        }
      }
    }
  }
}
