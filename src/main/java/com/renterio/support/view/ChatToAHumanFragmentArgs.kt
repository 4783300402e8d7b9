/*
 * Carries an optional title and description for a navigation destination, and rebuilds them from a
 * Bundle.
 */
package com.renterio.support.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatToAHumanFragmentArgs(
    val title: String? = null,
    val description: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatToAHumanFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ChatToAHumanFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the constructor default.
            val title = if (bundle.containsKey("title")) bundle.getString("title") else null
            val description = if (bundle.containsKey("description")) bundle.getString("description") else null
            return ChatToAHumanFragmentArgs(title, description)
        }
    }
}
