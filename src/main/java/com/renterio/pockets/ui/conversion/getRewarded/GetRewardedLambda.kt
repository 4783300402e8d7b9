/*
 * Returns one of three deferred results, chosen by kind, for the get-rewarded screen. target must
 * be the fragment for kinds 0 and 1 and a ScrollState for any other kind, or invoke throws
 * ClassCastException.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import q0.u_2

// kind 0: view model parameters from the fragment arguments, 1: navigation call, other: elevation from the scroll position
class GetRewardedLambda(
    val target: Any,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val args = (target as GetRewardedFragment).navArgs.value
                parametersOf(args.interestRate, args.leftEmoji, args.rightEmoji)
            }
            1 -> {
                (target as GetRewardedFragment).findNavController().u()
                Unit
            }
            else -> {
                val scrollState = target as ScrollState
                // Any scroll past the top, value 1 or more, returns u_2.b, and only value 0
                // returns 0.dp.
                if (scrollState.value > 0) u_2.b else 0.dp
            }
        }
    }
}
