/*
 * Returns the fragment's argument bundle when invoked, and throws IllegalStateException instead of
 * yielding null if the fragment has none.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class SubscriptionsOptionsFragmentNavArgsLambda(private val receiver: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = receiver.arguments
        return result ?: throw IllegalStateException("Fragment $receiver has null arguments")
    }
}
