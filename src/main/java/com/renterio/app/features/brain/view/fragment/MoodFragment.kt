/*
 * Shows a list of saving-rule moods and lets the user pick one. On view creation it wires the
 * toolbar icon and the system back press to pop the navigation stack, then registers observers on
 * the view model's state and status before calling initialize. Each state emission rebuilds the
 * mood adapter with the rule's current mood preselected. A tapped mood is sent to the view model,
 * and the outcome comes back through status as an error or success snackbar.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentMoodBinding
import com.renterio.app.features.brain.models.SavingRuleMood
import com.renterio.app.features.brain.view.adapter.MoodAdapter
import com.renterio.app.features.brain.view.models.AutomaticSavingRule
import com.renterio.app.features.brain.view.models.MoodView
import com.renterio.app.features.brain.view.models.MoodViewStatus
import com.renterio.app.features.brain.view.viewmodels.MoodViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoodFragment : BaseFragment(R.layout.fragment_mood) {
    private val viewModel: MoodViewModel by viewModel()
    private val binding by viewBinding(FragmentMoodBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeScrollListener()
        initializeViewModels()
        // The toolbar navigation icon and the system back press both go through backPressedAction,
        // so they behave the same.
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvMood)
    }

    private fun initializeViewModels() {
        initializeSavingRulesViewModel()
    }

    private fun initializeSavingRulesViewModel() {
        with(viewModel) {
            // Observers are attached to viewLifecycleOwner so they stop when the view is
            // destroyed, not when the fragment is.
            state.observe(viewLifecycleOwner) { moodState -> handleSavingRules(moodState) }
            status.observe(viewLifecycleOwner) { status -> handleStatus(status) }
            initialize()
        }
    }

    private fun handleStatus(status: MoodViewStatus) {
        when (status) {
            is MoodViewStatus.UpdateFailed -> {
                // The failure message is a string resource id, resolved here with the root view's
                // context.
                val message = binding.root.context.getString(status.message)
                showPlumSnackBarErrorToast(message)
            }
            is MoodViewStatus.UpdateSuccess ->
                with(binding.root.context) {
                    // The success message's format string is filled with casualName.
                    val message = getString(status.message, status.casualName)
                    showPlumSnackBarSuccessToast(message)
                }
        }
    }

    private fun handleSavingRules(pullSavingRule: AutomaticSavingRule) {
        initializeAdapter(pullSavingRule.currentMood)
    }

    private fun initializeAdapter(initialMood: SavingRuleMood) {
        with(binding) {
            // A new adapter replaces the old one on every state emission, so the selected item
            // always follows the latest currentMood.
            rvMoods.adapter =
                MoodAdapter { mood ->
                    val currentMood = mood.moodType
                    // A tap only forwards the mood; nothing in the UI changes until a status
                    // arrives.
                    setMoodChoice(currentMood)
                }.apply { select(MoodView.from(initialMood)) }
        }
    }

    private fun setMoodChoice(currentMood: SavingRuleMood) {
        viewModel.updateAutomaticSavingRuleMood(currentMood)
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}
