/*
 * Holds an optional regularId for the resolver screen and moves it to and from a Bundle under the
 * key regularId.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegularsDestinationResolverArgs(
    val regularId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("regularId", this.regularId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegularsDestinationResolverArgs {
            bundle.classLoader = RegularsDestinationResolverArgs::class.java.classLoader
            val __regularId : String?
            if (bundle.containsKey("regularId")) {
                __regularId = bundle.getString("regularId")
            } else {
                __regularId = null
            }
            return RegularsDestinationResolverArgs(__regularId)
        }
    }
}
