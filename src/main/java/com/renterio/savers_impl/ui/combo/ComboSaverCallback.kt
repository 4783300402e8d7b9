/*
 * Supplies a value on demand for the combo saver screen, and kind picks which one: Koin parameters
 * built from the fragment's nav args, a call to u() on its NavController that returns Unit, or
 * parameters wrapping a SubscriptionUpsellSource target.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

class ComboSaverCallback(
    target: Any,
    kind: Int
) : () -> Any {
    val kind = kind
    val target = target

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as ComboSaverFragment
                parametersOf(fragment.navArgs.id, fragment.navArgs.pocketId)
            }
            1 -> {
                val fragment = target as ComboSaverFragment
                fragment.findNavController().u()
                Unit
            }
            else -> parametersOf(target as SubscriptionUpsellSource)
        }
    }
}
