/*
 * Passes the arguments of the account-created confirmation screen through a navigation Bundle.
 * toBundle writes the pocket id, the optional deposited amount and the optional settlement date
 * under fixed string keys. fromBundle reads the same keys back, requires the pocket id, and lets
 * the other two default to null. The key strings must stay identical in both methods, or values
 * written by one will not be found by the other.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.utilities.Amount
import java.io.Serializable

data class AccountCreatedConfirmationFragmentArgs(
  val createdPocketId: String,
  val depositedAmount: Amount? = null,
  val settlementEstimateDate: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("createdPocketId", this.createdPocketId)
    // Amount is stored as a Parcelable if its class implements that, otherwise as a Serializable;
    // if it is neither, no amount entry is written and fromBundle later yields null for it.
    if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putParcelable("deposited_amount", this.depositedAmount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putSerializable("deposited_amount", this.depositedAmount as Serializable?)
    }
    result.putString("settlement_estimate_date", this.settlementEstimateDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountCreatedConfirmationFragmentArgs {
      // The class loader is set so that the stored Amount, whether Parcelable or Serializable, can
      // be rebuilt when it is read.
      bundle.classLoader = AccountCreatedConfirmationFragmentArgs::class.java.classLoader
      // The pocket id is mandatory: a missing key and a key holding null both throw
      // IllegalArgumentException.
      val __createdPocketId : String?
      if (bundle.containsKey("createdPocketId")) {
        __createdPocketId = bundle.getString("createdPocketId")
        if (__createdPocketId == null) {
          throw IllegalArgumentException("Argument \"createdPocketId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createdPocketId\" is missing and does not have an android:defaultValue")
      }
      val __deposited_amount : Amount?
      if (bundle.containsKey("deposited_amount")) {
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
            Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          // bundle.get returns the stored form unchanged; the cast throws ClassCastException if
          // the entry holds some other type.
          __deposited_amount = bundle.get("deposited_amount") as Amount?
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deposited_amount = null
      }
      val __settlement_estimate_date : String?
      if (bundle.containsKey("settlement_estimate_date")) {
        // The date is null both when the key is absent and when null was stored.
        __settlement_estimate_date = bundle.getString("settlement_estimate_date")
      } else {
        __settlement_estimate_date = null
      }
      return AccountCreatedConfirmationFragmentArgs(__createdPocketId, __deposited_amount,
          __settlement_estimate_date)
    }
  }
}
