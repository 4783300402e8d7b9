/*
 * Acts as a no-argument function whose result depends on an integer selector: it builds a merchant
 * adapter wired to the search view model's click handler, builds Koin parameters from a fragment's
 * arguments, or runs a wrapped function. The receiver is cast to the type that its selector
 * expects, so a mismatched pair throws ClassCastException.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.ui.view.list_item.PlumMenuRow
import org.koin.core.parameter.parametersOf

/** Lazily built values of the naughty-rule fragments; [switchingField] picks which one. */
class FragmentLazyProvider(
    private val receiver: Any,
    private val switchingField: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when(switchingField) {
            0 -> {
                val fragment = receiver as SearchMerchantFragment
                return MerchantAdapter(
                    PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY,
                    fragment.viewModel::onMerchantClicked
                )
            }
            1 -> {
                val fragment = receiver as NaughtyMerchantsFragment
                return parametersOf(fragment.navArgs.defaultMerchantId)
            }
            2 -> {
                // Case 2 discards the wrapped function's result and returns Unit.
                val function = receiver as Function0<Any?>
                function.invoke()
                return Unit
            }
            else -> {
                val fragment = receiver as SaverNaughtyRuleFragment
                return parametersOf(fragment.args.saverId)
            }
        }
    }
}
