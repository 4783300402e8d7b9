/*
 * Reads the item selection screen's single required argument back out of a navigation Bundle. It
 * fails fast with an exception when the argument is missing, is null, or has a type the Bundle
 * cannot hold.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import java.io.Serializable

public data class MoneyTalkItemSelectionFragmentArgs(
  public val moneyTalkSelectionType: MoneyTalkSelectionType,
) : NavArgs {
  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoneyTalkItemSelectionFragmentArgs {
      // The class loader is set before reading, so a Parcelable value can be unparceled with this
      // module's classes.
      bundle.classLoader = MoneyTalkItemSelectionFragmentArgs::class.java.classLoader
      val __moneyTalkSelectionType : MoneyTalkSelectionType?
      if (bundle.containsKey("moneyTalkSelectionType")) {
        if (Parcelable::class.java.isAssignableFrom(MoneyTalkSelectionType::class.java) ||
            Serializable::class.java.isAssignableFrom(MoneyTalkSelectionType::class.java)) {
          // The cast is to a nullable type, so a key that is present with a null value passes here
          // and is rejected just below.
          __moneyTalkSelectionType = bundle.get("moneyTalkSelectionType") as MoneyTalkSelectionType?
        } else {
          throw UnsupportedOperationException(MoneyTalkSelectionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moneyTalkSelectionType\" is missing and does not have an android:defaultValue")
      }
      if (__moneyTalkSelectionType == null) {
        throw IllegalArgumentException("Argument \"moneyTalkSelectionType\" is marked as non-null but was passed a null value.")
      }
      return MoneyTalkItemSelectionFragmentArgs(__moneyTalkSelectionType)
    }
  }
}
