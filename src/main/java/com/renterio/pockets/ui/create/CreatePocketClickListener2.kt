/*
 * Shared click listener whose caseIndex picks both the owner's type and the payload's meaning: 0
 * is an account type row, 1 the create pocket submit button, and any other value a color picker
 * swatch.
 */
package com.renterio.pockets.ui.create

import android.view.View
import app.databinding.AppBinding
import com.renterio.account.domain.models.InterestProduct
import com.renterio.app.features.savings.view.models.PocketColorEnum

class CreatePocketClickListener2(private val caseIndex: Int, private val owner: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val holder = owner as AccountTypeAdapter.AccountTypeViewHolder
                val clickListener = payload as (InterestProduct) -> Unit
                // Nothing happens if the holder has not been bound yet.
                holder.boundProduct?.let(clickListener)
            }
            1 -> {
                val fragment = owner as CreatePocketFragment
                val binding = payload as AppBinding
                val viewModel = fragment.viewModel
                // Title and goal switch are read at click time, so the submitted values match what
                // is on screen when tapped.
                val title = binding.pocketEditCard.title
                val switchState = binding.goalRow.switchState
                viewModel.guardCreation(
                    CreatePocketSubmitAction(
                        viewModel,
                        switchState,
                        title,
                    ),
                )
            }
            else -> {
                val adapter = owner as ColorPickerAdapter
                val pocketColor = payload as PocketColorEnum
                adapter.onColorSelected(pocketColor)
            }
        }
    }
}
