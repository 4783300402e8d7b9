/*
 * Navigation arguments for the withdrawal confirmation screen, rebuilt from a Bundle by
 * fromBundle. originAccountId is required and must be non-null, while isMmfWithdrawal falls back
 * to false when its key is absent.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PocketWithdrawConfirmationFragmentArgs(
  val originAccountId: String,
  val isMmfWithdrawal: Boolean = false
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): PocketWithdrawConfirmationFragmentArgs {
      var isMmfWithdrawal = false
      // Sets the class loader before any value is read, so that parcelled values in the Bundle
      // unpack with this class's loader.
      bundle.classLoader = PocketWithdrawConfirmationFragmentArgs::class.java.classLoader
      if (bundle.containsKey("isMmfWithdrawal")) {
        isMmfWithdrawal = bundle.getBoolean("isMmfWithdrawal")
      }
      // A key that is present but holds null throws as a missing key does, only with a different
      // message.
      if (bundle.containsKey("originAccountId")) {
        val originAccountId = bundle.getString("originAccountId")
            ?: throw IllegalArgumentException("Argument \"originAccountId\" is marked as non-null but was passed a null value.")
        return PocketWithdrawConfirmationFragmentArgs(originAccountId, isMmfWithdrawal)
      } else {
        throw IllegalArgumentException("Required argument \"originAccountId\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
