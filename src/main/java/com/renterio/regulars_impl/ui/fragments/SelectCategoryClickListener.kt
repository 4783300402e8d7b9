/*
 * Turns clicks on the category picker into actions on its view model. Kind 0 sets GO_BACK and any
 * other kind sets SELECT_CATEGORY. SelectCategoryObserver reacts to those actions and does the
 * navigation.
 */
package com.renterio.regulars_impl.ui.fragments

import android.view.View
import com.renterio.regulars_impl.ui.models.SelectCategoryActions

internal class SelectCategoryClickListener(
    private val fragment: SelectCategoryFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                with(fragment) {
                    viewModel.actions.value = SelectCategoryActions.GO_BACK
                }
            }
            else -> {
                with(fragment) {
                    viewModel.actions.value = SelectCategoryActions.SELECT_CATEGORY
                }
            }
        }
    }
}
