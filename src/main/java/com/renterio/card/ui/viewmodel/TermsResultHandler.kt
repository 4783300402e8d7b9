/*
 * Turns a card-terms fetch result into TermsView state on the owner. Branch 0 splits the Either.
 * Branch 1 shows markdownTerms with loading off. Branch 2, or any other number, sets the text to
 * "", stops loading and emits GenericError.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.card.ui.models.TermsView
import com.renterio.cardApi.domain.models.CardTerms
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

class TermsResultHandler(
    val owner: TermsViewModel,
    val branch: Int
) : (Any?) -> Unit {
     override fun invoke(p1: Any?): Unit = when (branch) {
          0 -> { val r = p1 as Either<Failure, CardTerms>
               r.onRight(TermsResultHandler(owner, 1))
               r.onLeft(TermsResultHandler(owner, 2))
               Unit
          }
          1 -> { val r = p1 as CardTerms
               owner.uiState.value = TermsView.State(r.markdownTerms, isLoading = false)
               Unit
          }
          else -> {
               owner.uiState.value = TermsView.State("", isLoading = false)
               owner.effects.setValue(TermsView.Effect.GenericError)
               Unit
          }
     }
}
