/*
 * Converts the interest-terms screen's arguments to and from an Android Bundle. toBundle writes
 * each property under a key equal to its name, and fromBundle reads the same keys back, so both
 * must agree on the key strings and on the Parcelable or Serializable form used.
 * createAccountModel is required both ways, while isBudgetControl falls back to false and
 * navigationDetails to null when absent.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import java.io.Serializable

data class InterestTermsFragmentArgs(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
      result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
      result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
    } else {
      throw UnsupportedOperationException(CreateAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isBudgetControl", this.isBudgetControl)
    // This branch has no else, so if NavigationDetails implements neither interface the key is
    // skipped and fromBundle yields null; a null value is still written as a present key.
    if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
      result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
      result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InterestTermsFragmentArgs {
      // Setting the class loader first lets the Bundle unparcel this app's CreateAccount and
      // NavigationDetails classes.
      bundle.classLoader = InterestTermsFragmentArgs::class.java.classLoader
      val __createAccountModel : CreateAccount?
      if (bundle.containsKey("createAccountModel")) {
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          // bundle.get returns the stored value whether it was put as Parcelable or Serializable,
          // so one read covers both forms toBundle may write.
          __createAccountModel = bundle.get("createAccountModel") as CreateAccount?
        } else {
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected like a missing key, keeping createAccountModel
        // non-null.
        if (__createAccountModel == null) {
          throw IllegalArgumentException("Argument \"createAccountModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createAccountModel\" is missing and does not have an android:defaultValue")
      }
      val __isBudgetControl : Boolean
      if (bundle.containsKey("isBudgetControl")) {
        __isBudgetControl = bundle.getBoolean("isBudgetControl")
      } else {
        __isBudgetControl = false
      }
      val __navigationDetails : NavigationDetails?
      if (bundle.containsKey("navigationDetails")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          __navigationDetails = bundle.get("navigationDetails") as NavigationDetails?
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigationDetails = null
      }
      // Example: a Bundle holding only createAccountModel gives isBudgetControl false and
      // navigationDetails null.
      return InterestTermsFragmentArgs(__createAccountModel, __isBudgetControl, __navigationDetails)
    }
  }
}
