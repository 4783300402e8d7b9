/*
 * Passes a CommonLostMoneyView between navigation destinations by writing it into a Bundle and
 * reading it back under one fixed key. toBundle and fromBundle must agree on that key and on
 * Parcelable or Serializable storage, which is chosen from the view's type.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.switching.view.models.CommonLostMoneyView

import java.io.Serializable

data class CommonLostMoneyFragmentArgs(
    val commonLostMoneyView: CommonLostMoneyView
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; a type
        // implementing neither throws instead of being silently dropped.
        if (Parcelable::class.java.isAssignableFrom(CommonLostMoneyView::class.java)) {
            result.putParcelable("commonLostMoneyView", this.commonLostMoneyView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommonLostMoneyView::class.java)) {
            result.putSerializable("commonLostMoneyView", this.commonLostMoneyView as Serializable)
        } else {
            throw UnsupportedOperationException(CommonLostMoneyView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonLostMoneyFragmentArgs {
            // Uses this class's loader so that a parcelled view can be recreated when the bundle
            // is read.
            bundle.classLoader = CommonLostMoneyFragmentArgs::class.java.classLoader
            val __commonLostMoneyView : CommonLostMoneyView?
            if (bundle.containsKey("commonLostMoneyView")) {
                if (Parcelable::class.java.isAssignableFrom(CommonLostMoneyView::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonLostMoneyView::class.java)) {
                    __commonLostMoneyView = bundle.get("commonLostMoneyView") as CommonLostMoneyView?
                } else {
                    throw UnsupportedOperationException(CommonLostMoneyView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, since
                // the argument is non-null.
                if (__commonLostMoneyView == null) {
                    throw IllegalArgumentException("Argument \"commonLostMoneyView\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commonLostMoneyView\" is missing and does not have an android:defaultValue")
            }
            return CommonLostMoneyFragmentArgs(__commonLostMoneyView)
        }
    }
}
