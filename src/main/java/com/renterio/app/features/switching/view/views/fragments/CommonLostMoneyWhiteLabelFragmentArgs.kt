/*
 * Carries the single required argument of the lost-money screen, a TileView, and converts it to
 * and from a Bundle under the key "tileView". Writing chooses the Parcelable or Serializable form
 * by the interface TileView implements, and reading insists the key is present and its value
 * non-null.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.view.models.TileView
import java.io.Serializable

data class CommonLostMoneyWhiteLabelFragmentArgs(
    val tileView: TileView,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TileView::class.java)) {
            result.putParcelable("tileView", this.tileView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TileView::class.java)) {
            result.putSerializable("tileView", this.tileView as Serializable)
        } else {
            throw UnsupportedOperationException(TileView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonLostMoneyWhiteLabelFragmentArgs {
            // Sets the class loader so the bundle can rebuild a parcelled TileView with the app's
            // classes.
            bundle.classLoader = CommonLostMoneyWhiteLabelFragmentArgs::class.java.classLoader
            val __tileView : TileView?
            if (bundle.containsKey("tileView")) {
                if (Parcelable::class.java.isAssignableFrom(TileView::class.java) ||
                    Serializable::class.java.isAssignableFrom(TileView::class.java)) {
                    // One get call covers both storage forms, because the cast accepts whichever
                    // object was stored.
                    __tileView = bundle.get("tileView") as TileView?
                } else {
                    throw UnsupportedOperationException(TileView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, which gets a different message from a missing
                // key.
                if (__tileView == null) {
                    throw IllegalArgumentException("Argument \"tileView\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tileView\" is missing and does not have an android:defaultValue")
            }
            return CommonLostMoneyWhiteLabelFragmentArgs(__tileView)
        }
    }
}
