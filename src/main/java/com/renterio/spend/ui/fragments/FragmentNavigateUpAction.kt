/*
 * Lets one class act as either a back navigation callback or an injection parameters supplier,
 * which is why invoke returns Any.
 */
package com.renterio.spend.ui.fragments

import com.renterio.platform.view.BaseFragment
import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

/**
 * [kind] 0 and anything above 1 navigate back; 1 supplies the injection parameters of [SpendAccountsFragment].
 */
class FragmentNavigateUpAction(
    val fragment: BaseFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (fragment as ExternalTransactionsFragment).findNavController().navigateUp()
                Unit
            }
            // Kind 1 wraps args.source as the single injection parameter; every kind other than 0
            // or 1, negatives included, falls to the else branch and needs a
            // SpendBillTrackerFragment.
            1 -> parametersOf((fragment as SpendAccountsFragment).args.source)
            else -> {
                (fragment as SpendBillTrackerFragment).findNavController().navigateUp()
                Unit
            }
        }
    }
}
