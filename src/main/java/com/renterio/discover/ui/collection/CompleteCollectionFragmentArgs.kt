/*
 * Reads the collection screen's navigation arguments from a Bundle and requires both a name and an
 * id.
 */
package com.renterio.discover.ui.collection

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so the navigation library can hand it to the screen. Both fields are non-null
 * once built.
 */
data class CompleteCollectionFragmentArgs(
    val collectionName: String,
    val collectionId: String

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteCollectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = CompleteCollectionFragmentArgs::class.java.classLoader
            val collectionName: String?
            if (bundle.containsKey("collectionName")) {
                collectionName = bundle.getString("collectionName")
                if (collectionName == null) {
                    throw IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectionName\" is missing and does not have an android:defaultValue")
            }
            val collectionId: String?
            if (bundle.containsKey("collectionId")) {
                collectionId = bundle.getString("collectionId")
                // The name is checked first, so a bundle missing both keys reports the name. The
                // object is built only after the id passes too.
                if (collectionId != null) {
                    return CompleteCollectionFragmentArgs(collectionName, collectionId)
                } else {
                    throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
