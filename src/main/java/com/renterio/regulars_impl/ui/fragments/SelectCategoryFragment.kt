package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.ui.binding4.SelectCategoryFragmentBinding
import category.CategoryAdapter
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.regulars_impl.ui.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.regulars.LayoutResources
import app.ui.toolbar.UiHelper
import viewbinding.ViewBindingDelegates

internal class SelectCategoryFragment : BaseFragment(LayoutResources.fragment_select_category) {

    /**
     * Read only at preselection below; the navigation arguments must carry a category.
     */
    private val args by navArgs<SelectCategoryFragmentArgs>()
    private val viewModel by viewModel<CategoryViewModel>()
    private val binding by ViewBindingDelegates.viewBinding(this, SelectCategoryFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setNavigationOnClickListener { navigateBack() }
            setRightClickToolbarListener {
                onHelpClickCallback(requireActivity(), JediScreen.SELECTCATEGORY)
            }
        }

        // Taps and the preselection below both go through categorySelected, so both update state
        // the same way.
        binding.categoryList.setAdapter(CategoryAdapter(viewModel::categorySelected))

        binding.doneButton.setOnClickListener {
            goBack()
        }

        // The category list is the scroll source for the toolbar, as this screen has no separate
        // scroll view.
        UiHelper.applyToolbar(binding.toolbar, binding.categoryList)

        // Observers
        viewModel.actions.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CategoryView.Actions.NavigateBack -> {
                    navigateBack()
                }
                else -> { }
            }
        }

        viewModel.category.observe(viewLifecycleOwner) { state ->
            binding.categoryList.submitList(state.list)

            binding.doneButton.apply {
                isVisible = state.isDoneVisible
                // Visibility and enabled state are set apart, so the button can show while still
                // disabled.
                isEnabled = state.isDoneEnabled
            }
        }

        // Preselect the category passed in the navigation arguments
        viewModel.categorySelected(
            CategoryView.fromCategory(args.category)
        )

        // Done and system back both use goBack, unlike the toolbar arrow.
        addBackPressedCallback { goBack() }
    }

    companion object
}
