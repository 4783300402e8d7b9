/*
 * Gives the transaction details fragment a single Function0 type for two callbacks, switched on
 * the id fixed at construction.
 */
package com.renterio.card.ui.fragments

import com.renterio.platform.extensions.hasDeepLinkMatch
import org.koin.core.parameter.parametersOf

/** Id 0 runs the back action; any other id builds the view model's parameters. */
internal class CardTransactionDetailsFragmentLambda(
  private val fragment: CardTransactionDetailsFragment,
  private val id: Int,
) : Function0<Any> {
  public override fun invoke(): Any = when (id) {
    0 -> {
      this.fragment.viewModel.onBackClicked()
      Unit
    }
    else -> {
      val __args = this.fragment.navArgs
      // The flag records whether the fragment's arguments match the card transaction deep link
      // path. The order, transactionId then this flag, must match what the view model's definition
      // expects.
      val __isDeeplink = this.fragment.arguments.hasDeepLinkMatch("/_app/deep-links/card/transaction", "")
      parametersOf(__args.transactionId, __isDeeplink)
    }
  }
}
