/*
 * Works as a function of a key string and a Bundle. The variant given at construction selects
 * which boolean in the bundle is checked. When that flag is true, Finish is sent on the view
 * model's effects within its scope, and otherwise nothing happens.
 */
package com.renterio.dornedex.ui.dornedex

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope

internal class UpsellResultHandler(
    private val fragment: DorneDexFragment,
    private val variant: Int,
) : (String, Bundle) -> Unit {
    /**
     * The key argument is not used. Variant 0 checks the mutual-funds flag, and every other value
     * checks the subscriptions flag. A flag absent from the bundle reads as false.
     */
    override fun invoke(kek: String, result: Bundle) {
        val viewModel = fragment.viewModel
        when (variant) {
            0 -> if (result.getBoolean("MUTUAL_FUNDS_UPSELL_SEEN")) {
                viewModel.effects.sendInScope(
                    viewModel.viewModelScope,
                    OnboardingEffect.NavigationEffect.Finish,
                )
            }
            else -> if (result.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")) {
                viewModel.effects.sendInScope(
                    viewModel.viewModelScope,
                    OnboardingEffect.NavigationEffect.Finish,
                )
            }
        }
    }
}
