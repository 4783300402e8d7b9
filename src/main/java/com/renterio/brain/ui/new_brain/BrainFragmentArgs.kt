/*
 * Reads the "tab" navigation argument out of a Bundle into a typed args object, falling back to
 * MenuTab.SAVERS when the key is missing.
 */
package com.renterio.brain.ui.new_brain

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.brain.domain.models.MenuTab
import java.io.Serializable

data class BrainFragmentArgs(
    val tab: MenuTab = MenuTab.SAVERS
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrainFragmentArgs {
            // The bundle's class loader is set first so that a stored MenuTab value can be
            // unmarshalled when it is read below.
            bundle.classLoader = BrainFragmentArgs::class.java.classLoader
            val tab: MenuTab = if (bundle.containsKey("tab")) {
                // Rejects MenuTab only if it is neither Parcelable nor Serializable; Kotlin enums
                // are Serializable, so an enum passes this check.
                if (!Parcelable::class.java.isAssignableFrom(MenuTab::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MenuTab::class.java)
                ) {
                    throw UnsupportedOperationException(MenuTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null throws instead of taking the default, and a value of
                // another type fails the cast.
                bundle.get("tab") as MenuTab? ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
            } else {
                MenuTab.SAVERS
            }
            return BrainFragmentArgs(tab)
        }
    }
}
