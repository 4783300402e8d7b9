/*
 * Supplies the composable content of ExternalTransactionsFragment: a paginated transactions screen
 * whose up action navigates back from that fragment.
 */
package com.renterio.spend.ui.fragments

import B0.j_2
import transactions.TransactionsPagingScreen

class ExternalTransactionsContent(
    val fragment: ExternalTransactionsFragment
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer may skip.
        if (changed and 0xb == 2 && composer.i()) {
            composer.D()
        } else {
            // getPaginatedTransactions is called again on every pass that does not take the skip
            // branch.
            val viewModel = fragment.viewModel
            TransactionsPagingScreen(
                viewModel.getPaginatedTransactions(),
                FragmentNavigateUpAction(fragment, 0),
                null,
                composer,
                8
            )
        }
    }
}
