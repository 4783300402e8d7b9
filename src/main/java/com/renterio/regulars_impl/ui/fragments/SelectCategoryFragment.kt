package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.binding4.SelectCategoryFragmentBinding
import category.CategoryAdapter
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.regulars_impl.ui.models.SelectCategoryActions
import com.renterio.regulars_impl.ui.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.regulars.LayoutResources
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

internal class SelectCategoryFragment : BaseFragment(LayoutResources.fragment_select_category) {

    /**
     * Read only at preselection below; the navigation arguments must carry a category.
     */
    private val args by navArgs<SelectCategoryFragmentArgs>()
    internal val viewModel by viewModel<CategoryViewModel>()
    internal val binding by viewBinding(SelectCategoryFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setNavigationOnClickListener(SelectCategoryClickListener(this@SelectCategoryFragment, 0))
            setRightClickToolbarListener {
                viewModel.actions.value = SelectCategoryActions.OPEN_HELP
            }
        }

        // Taps and the preselection below both set the view model's category, so both update the
        // list the same way.
        binding.categoryList.setAdapter(CategoryAdapter { viewModel.category.value = it })

        binding.doneButton.setOnClickListener(SelectCategoryClickListener(this, 1))

        // The category list is the scroll source for the toolbar, as this screen has no separate
        // scroll view.
        UiHelper.setupToolbarScroll(binding.toolbar, binding.categoryList)

        // Observers
        viewModel.actions.observe(viewLifecycleOwner, SelectCategoryObserver(this, 0)::invoke)

        viewModel.category.observe(viewLifecycleOwner, SelectCategoryObserver(this, 1)::invoke)

        // Preselect the category passed in the navigation arguments
        viewModel.category.value = CategoryView.fromCategory(args.category)

        // System back goes back as the toolbar arrow does, without handing a category back.
        addBackPressedCallback { viewModel.actions.value = SelectCategoryActions.GO_BACK }
    }

    companion object
}
