/*
 * Shows the fragment's shimmer root while isComingForPendingSubscription is true and hides it
 * otherwise.
 */
package com.renterio.subscription_impl.view.fragments

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class SflVisibilityEmitter(private val fragment: SubscriptionsOptionsFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(isComingForPendingSubscription: Boolean) {
            // False maps to GONE rather than INVISIBLE, so the hidden shimmer takes no layout
            // space.
            when (isComingForPendingSubscription) {
                true -> View.VISIBLE
                else -> View.GONE
            }.apply {
                fragment.binding.shimmerLayout.sflRoot.visibility = this
            }
        }
    }
