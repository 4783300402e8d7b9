/*
 * Packs three callbacks into one callable class, chosen by branch. Branch 0 takes an
 * Either<Failure, List<String>> of name suggestions and passes its right value to a new branch-1
 * handler and its left value to a branch-2 handler. Branch 1 maps the list onto NameOnCardView
 * state on the owner. Branch 2, like any other number, shows NoOption and emits Error.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.card.ui.models.NameOnCardView
import com.renterio.card.ui.models.NameSuggestion
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

class NameOnCardResultHandler(
    val owner: NameOnCardViewModel,
    val branch: Int
) : (Any?) -> Unit {
     override fun invoke(p1: Any?): Unit = when (branch) {
          0 -> { val r = p1 as Either<Failure, List<String>>
               r.onRight(NameOnCardResultHandler(owner, 1))
               r.onLeft(NameOnCardResultHandler(owner, 2))
               Unit
          }
          1 -> { val r = p1 as List<String>
                // ["Ann Lee"] gives SingleOption("Ann Lee"); two or more names give
                // MultipleOptions built with 0; an empty list is treated like a failure.
                if (r.size == 1) {
                    owner.uiState.value = NameOnCardView.State.SingleOption(r.first())
                } else if (r.size > 1) {
                    owner.uiState.value = NameOnCardView.State.MultipleOptions(
                        NameSuggestion.fromSuggestions(
                            r,
                            0,
                        ),
                    )
                } else {
                    owner.uiState.value = NameOnCardView.State.NoOption
                    owner.effects.setValue(NameOnCardView.Effect.Error)
                }
                Unit
          }
          else -> {
               owner.uiState.value = NameOnCardView.State.NoOption
               owner.effects.setValue(NameOnCardView.Effect.Error)
               Unit
          }
     }
}
