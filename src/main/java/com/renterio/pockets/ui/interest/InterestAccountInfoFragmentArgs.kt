/*
 * Rebuilds the screen's navigation arguments from a Bundle, reading each key only when present and
 * otherwise using the constructor's defaults. The string array and boolean use typed getters,
 * while the account model is fetched untyped and cast after checking that its class is Parcelable
 * or Serializable.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.account.domain.models.CreateAccount
import java.io.Serializable

data class InterestAccountInfoFragmentArgs(
  val conversionPocketsIds: Array<out String>? = null,
  val createAccountModel: CreateAccount? = null,
  val shouldCreateInterestFree: Boolean = true,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InterestAccountInfoFragmentArgs {
      // Sets the class loader so the parcelled account model can be rebuilt with this module's
      // classes.
      bundle.classLoader = InterestAccountInfoFragmentArgs::class.java.classLoader
      val __conversionPocketsIds : Array<out String>?
      if (bundle.containsKey("conversionPocketsIds")) {
        __conversionPocketsIds = bundle.getStringArray("conversionPocketsIds")
      } else {
        __conversionPocketsIds = null
      }
      val __createAccountModel : CreateAccount?
      if (bundle.containsKey("createAccountModel")) {
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java) ||
           Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          // A key that is present but mapped to null still yields null.
          __createAccountModel = bundle.get("createAccountModel") as CreateAccount?
        } else {
          // Reached only if CreateAccount is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __createAccountModel = null
      }
      val __shouldCreateInterestFree : Boolean
      if (bundle.containsKey("shouldCreateInterestFree")) {
        __shouldCreateInterestFree = bundle.getBoolean("shouldCreateInterestFree")
      } else {
        __shouldCreateInterestFree = true
      }
      return InterestAccountInfoFragmentArgs(__conversionPocketsIds, __createAccountModel,
          __shouldCreateInterestFree)
    }
  }
}
