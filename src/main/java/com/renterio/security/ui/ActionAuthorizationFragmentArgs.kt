/*
 * Holds the screen_source navigation argument, which fromBundle reads from a Bundle and leaves
 * null when the key is absent.
 */
package com.renterio.security.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActionAuthorizationFragmentArgs(
    val screenSource: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActionAuthorizationFragmentArgs {
            bundle.setClassLoader(ActionAuthorizationFragmentArgs::class.java.classLoader)
            // A key that is present with a null value also gives null.
            val screenSource = if (bundle.containsKey("screen_source")) bundle.getString("screen_source") else null
            return ActionAuthorizationFragmentArgs(screenSource)
        }
    }
}
