package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding4.RegularsFragmentBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.RegularsView
import com.renterio.regulars_impl.ui.viewmodels.RegularsViewModel
import app.logging.ExceptionLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.createVerticalLayoutManager
import app.regulars.LayoutResources
import app.ui.toolbar.UiHelper
import viewbinding.ViewBindingDelegates

internal class RegularsFragment : BaseFragment(LayoutResources.fragment_regulars) {

    private val viewModel by viewModel<RegularsViewModel>()
    private val binding by ViewBindingDelegates.viewBinding(this, RegularsFragmentBinding::bind)
    private val service by inject<ExceptionLogger>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setNavigationOnClickListener { navigateBack() }
            setRightClickToolbarListener {
                onHelpClickCallback(requireActivity(), JediScreen.REGULAR)
            }
        }

        // The layout manager must be set before the first withModels call below, or the rows have
        // nothing to lay them out.
        binding.regularsList.layoutManager = createVerticalLayoutManager(context)

        // Add button
        binding.addButton.setOnClickListener {
            // Reuses the effects stream, so the add button and view model effects share one
            // navigation path.
            viewModel.effects.value = RegularsView.Effect.NavigateTo.SelectCategory()
        }

        UiHelper.applyToolbar(binding.toolbar, binding.scrollView)

        // Observers
        viewModel.regulars.observe(viewLifecycleOwner) { state ->
            binding.regularsList.isVisible = state.showList
            // Each state rebuilds every row. The stable item.id lets unchanged rows be matched
            // across rebuilds.
            binding.regularsList.withModels {
                state.list.forEach { item ->
                    regular {
                        id(item.id)
                        title(item.title)
                        checked(item.isChecked)
                        clickListener { viewModel.onItemClicked(item.id) }
                    }
                }
            }
            binding.addButton.isVisible = state.showAddButton
            binding.emptyText.isVisible = state.showEmptyText
            // The illustration follows the empty-text flag so both appear and hide together.
            binding.emptyRegularIllustration.isVisible = state.showEmptyText
        }

        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is RegularsView.Effect.NavigateTo.Back -> {
                    navigateBack()
                }
                is RegularsView.Effect.NavigateTo.SelectCategory -> {
                    navigateTo(RegularsFragmentDirections.actionRegularsFragmentToSelectCategoryFragment())
                }
                is RegularsView.Effect.NavigateTo.RegularDetails -> {
                    val action = RegularsFragmentDirections.actionRegularsFragmentToRegularsDetailsFragment(effect.id)
                    navigateTo(action)
                }
                else -> { }
            }
        }

        // Runs on every view creation, so coming back from another screen reloads the list.
        viewModel.fetchRegulars()

        // System back goes through goBack, not the toolbar's navigateBack.
        addBackPressedCallback { goBack() }
    }
}
