/*
 * Builds the choose-title screen's navigation arguments from a Bundle. Both titles and
 * selectedTitle are required, and any missing or null value throws instead of falling back to a
 * default.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.domain.models.TitleOption
import java.io.Serializable

data class ChooseTitleFragmentArgs(
    val titles: IntArray,
    val selectedTitle: TitleOption,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseTitleFragmentArgs {
            // Sets the bundle's class loader to this class's loader, so a stored Parcelable or
            // Serializable value can be rebuilt with the app's classes.
            bundle.setClassLoader(ChooseTitleFragmentArgs::class.java.getClassLoader())
            val titles: IntArray
            if (bundle.containsKey("titles")) {
                // An absent key and a key holding null both throw IllegalArgumentException, each
                // with its own message.
                titles = bundle.getIntArray("titles")?:
                        throw IllegalArgumentException("Argument \"titles\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"titles\" is missing and does not have an android:defaultValue")
            }
            val selectedTitle: TitleOption
            if (bundle.containsKey("selectedTitle")) {
                // The check runs on the class, not the value; TitleOption is used through entries,
                // so it is an enum, and every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(TitleOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(TitleOption::class.java)) {
                    // bundle.get returns an untyped value, so a value of another type stored under
                    // this key fails the cast with ClassCastException.
                    selectedTitle = bundle.get("selectedTitle") as TitleOption? ?:
                            throw IllegalArgumentException("Argument \"selectedTitle\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TitleOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTitle\" is missing and does not have an android:defaultValue")
            }
            // Titles stay raw ints here; the view model turns each one into a TitleOption by
            // position in TitleOption.entries.
            return ChooseTitleFragmentArgs(titles, selectedTitle)
        }
    }
}
