/*
 * Rebuilds the fragment's required source argument from a navigation Bundle and throws when the
 * key is missing or holds null.
 */
package com.renterio.compliance.ui.successUpload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SuccessUploadFragmentArgs(val source: SuccessUploadSource) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessUploadFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the enum value with this app's
            // classes.
            bundle.classLoader = SuccessUploadFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SuccessUploadSource::class.java) && !Serializable::class.java.isAssignableFrom(
                    SuccessUploadSource::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    "${SuccessUploadSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present with a null value passes the containsKey check, so null is
            // caught separately here.
            val source: SuccessUploadSource? = bundle.get("source") as SuccessUploadSource?
            if (source == null) {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            }
            return SuccessUploadFragmentArgs(source)
        }
    }
}
