/*
 * Rebuilds this screen's navigation arguments from a Bundle. Both the onboarding id and the legal
 * step must be present and non-null, or IllegalArgumentException is thrown before the data class
 * is built.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.sipp.domain.models.SippLegalStuffStep

import java.io.Serializable

public data class LastBitsOfLegalStuffFragmentArgs(public val onBoardingId: String, public val stepDetails: SippLegalStuffStep) : NavArgs {
   public companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): LastBitsOfLegalStuffFragmentArgs {
         // The class loader is set first so that a custom step type stored in the bundle can be
         // unpacked.
         bundle.setClassLoader(LastBitsOfLegalStuffFragmentArgs::class.java.getClassLoader())
         if (!bundle.containsKey("onBoardingId")) {
            throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
         }
         // A key can be present but hold null, so the null case needs its own error.
         val onBoardingId: String = bundle.getString("onBoardingId")
            ?: throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
         if (!bundle.containsKey("stepDetails")) {
            throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
         }
         // A bundle can only hold the step as Parcelable or Serializable, so any other type throws
         // UnsupportedOperationException even when the key exists.
         if (!Parcelable::class.java.isAssignableFrom(SippLegalStuffStep::class.java) && !Serializable::class.java.isAssignableFrom(SippLegalStuffStep::class.java)) {
            throw UnsupportedOperationException(SippLegalStuffStep::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
         }
         val stepDetails: SippLegalStuffStep = bundle.get("stepDetails") as SippLegalStuffStep?
            ?: throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
         return LastBitsOfLegalStuffFragmentArgs(onBoardingId, stepDetails)
      }
   }
}
