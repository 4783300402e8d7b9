/*
 * Reacts to values from the category picker's view model, with kind choosing which stream is
 * handled. Kind 0 handles actions: it opens help, goes back, or hands the chosen category to the
 * parent as a fragment result and then navigates up. Any other kind marks the given category as
 * selected in the list adapter and refreshes the list.
 */
package com.renterio.regulars_impl.ui.fragments

import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import category.CategoryAdapter
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.regulars_impl.ui.models.SelectCategoryActions
import com.renterio.support.view.HelpSheetLauncher

internal class SelectCategoryObserver(
    private val fragment: SelectCategoryFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                with(fragment) {
                    // A value of any other type throws ClassCastException, so each kind must
                    // observe the matching stream.
                    val action = item as SelectCategoryActions

                    when (action) {
                        SelectCategoryActions.OPEN_HELP -> context?.let{
                            HelpSheetLauncher.show(it)
                        }
                        SelectCategoryActions.GO_BACK -> findNavController().navigateUp()
                        SelectCategoryActions.SELECT_CATEGORY -> {
                            // If no category has been selected, the CATEGORY entry holds null and
                            // the SELECT_CATEGORY listener receives that null.
                            val bundle = bundleOf(
                                "CATEGORY" to viewModel.category.value?.toCategory()
                            )
                            parentFragmentManager.setFragmentResult(
                                "SELECT_CATEGORY",
                                bundle
                            )
                            findNavController().navigateUp()
                        }
                    }.also {
                        // Used as an expression so that every action must be handled.
                    }
                }
            }
            else -> {
                with(fragment) {
                    val category = item as CategoryView
                    val adapter = (binding.categoryList.adapter as? CategoryAdapter)?.apply {
                        selectedCategory = category
                    }

                    // The whole list is refreshed so that both the old and the new selected rows
                    // are bound again.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
