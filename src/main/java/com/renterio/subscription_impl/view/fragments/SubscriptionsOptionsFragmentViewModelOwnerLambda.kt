/*
 * Returns the same fragment on every call, for callers that expect a producer of it.
 */
package com.renterio.subscription_impl.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class SubscriptionsOptionsFragmentViewModelOwnerLambda(private val receiver: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return receiver
    }
}
