package com.renterio.money_market_fund_impl.ui.explainerScreen

import org.koin.core.parameter.parametersOf

/**
 * Lambdas of [MmfExplainerFragment]: kind 0 supplies the view model parameters,
 * any other kind closes the screen.
 */
class FragmentLambda(
    private val fragment: MmfExplainerFragment,
    private val kind: Int
) : () -> Any {

    /**
     * Kind 0 wraps the fragment's activity, which is null if the fragment is detached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> parametersOf(fragment.activity)
        else -> {
            // Unit is returned so this branch also yields the declared Any type.
            fragment.onCloseClicked()
            Unit
        }
    }
}
