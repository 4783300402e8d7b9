/*
 * Navigation directions out of mandate management. Each case pairs an action id from MandateIds
 * with a Bundle of its arguments, keyed by the property names. The Bundle is built anew on each
 * read of arguments. Limit values are stored as Parcelable if Limit implements Parcelable,
 * otherwise as Serializable, and if it implements neither, reading arguments throws
 * UnsupportedOperationException.
 */
package com.renterio.vrp_impl.ui.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.vrp_impl.ui.limits.Limit
import app.mandate.MandateIds
import java.io.Serializable

/**
 * Acts only as a namespace, because the private constructor prevents any instance.
 */
internal class ManageNavDirections private constructor() {
  data class ToEditLimits(
    val currency: String,
    val monthlyLimit: Limit,
    val transactionLimit: Limit,
  ) : NavDirections {
    override val actionId: Int = MandateIds.toEditLimits

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("currency", currency)
      // The check is made on the Limit class, not the instance, so every call takes the same
      // branch, and Parcelable is chosen if Limit implements both.
      if (Parcelable::class.java.isAssignableFrom(Limit::class.java)) {
        result.putParcelable("monthlyLimit", monthlyLimit as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Limit::class.java)) {
        result.putSerializable("monthlyLimit", monthlyLimit as Serializable)
      } else {
        throw UnsupportedOperationException(Limit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Limit::class.java)) {
        result.putParcelable("transactionLimit", transactionLimit as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Limit::class.java)) {
        result.putSerializable("transactionLimit", transactionLimit as Serializable)
      } else {
        throw UnsupportedOperationException(Limit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  }

  data class ToSuccess(
    val createdMandateId: String,
  ) : NavDirections {
    override val actionId: Int = MandateIds.toSuccess

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("createdMandateId", createdMandateId)
      return result
    }
  }

  data class ToAccountInfoFragment(
    val accountName: String = "",
    val accountSortCode: String = "",
    val accountNumber: String = "",
  ) : NavDirections {
    override val actionId: Int = MandateIds.toAccountInfoFragment

    /**
     * Default empty strings are still written, so all three keys are always present in the bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("accountName", accountName)
      result.putString("accountSortCode", accountSortCode)
      result.putString("accountNumber", accountNumber)
      return result
    }
  }

  companion object FACTORY
}
