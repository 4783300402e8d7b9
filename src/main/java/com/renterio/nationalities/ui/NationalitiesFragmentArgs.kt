/*
 * Rebuilds the picker's navigation arguments from a Bundle. Each of the three keys is read only if
 * present; an absent nationalities or resultCompanion becomes null and an absent uiType becomes
 * DEFAULT, while a uiType key holding null is rejected. Before a key is read, its declared class
 * is checked for Parcelable or Serializable, and an UnsupportedOperationException is thrown
 * otherwise.
 */
package com.renterio.nationalities.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.nationalities.domain.model.ResultCompanion
import java.io.Serializable

public data class NationalitiesFragmentArgs(
  val nationalities: Nationalities? = null,
  val resultCompanion: ResultCompanion? = null,
  val uiType: NationalityPickerUiType = NationalityPickerUiType.DEFAULT,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NationalitiesFragmentArgs {
      // The Bundle needs this class loader to unparcel the module's Parcelable classes when get is
      // called.
      bundle.classLoader = NationalitiesFragmentArgs::class.java.classLoader
      val __nationalities : Nationalities?
      if (bundle.containsKey("nationalities")) {
        // The check is on the declared class, not on the stored value, so it passes or fails the
        // same way for every Bundle.
        if (Parcelable::class.java.isAssignableFrom(Nationalities::class.java) ||
            Serializable::class.java.isAssignableFrom(Nationalities::class.java)) {
          // The nullable cast lets an explicitly stored null through, giving the same null as a
          // missing key.
          __nationalities = bundle.get("nationalities") as Nationalities?
        } else {
          throw UnsupportedOperationException(Nationalities::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __nationalities = null
      }
      val __resultCompanion : ResultCompanion?
      if (bundle.containsKey("resultCompanion")) {
        if (Parcelable::class.java.isAssignableFrom(ResultCompanion::class.java) ||
            Serializable::class.java.isAssignableFrom(ResultCompanion::class.java)) {
          __resultCompanion = bundle.get("resultCompanion") as ResultCompanion?
        } else {
          throw UnsupportedOperationException(ResultCompanion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __resultCompanion = null
      }
      val __uiType : NationalityPickerUiType?
      if (bundle.containsKey("uiType")) {
        if (Parcelable::class.java.isAssignableFrom(NationalityPickerUiType::class.java) ||
            Serializable::class.java.isAssignableFrom(NationalityPickerUiType::class.java)) {
          __uiType = bundle.get("uiType") as NationalityPickerUiType?
        } else {
          throw UnsupportedOperationException(NationalityPickerUiType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the other two arguments, uiType is non-null: a missing key falls back to DEFAULT
        // but a present key with a null value throws.
        if (__uiType == null) {
          throw IllegalArgumentException("Argument \"uiType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __uiType = NationalityPickerUiType.DEFAULT
      }
      return NationalitiesFragmentArgs(__nationalities, __resultCompanion, __uiType)
    }
  }
}
