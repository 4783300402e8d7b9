/*
 * Screen where the user picks the mood of the automatic saving rule. Each currentRule value
 * rebuilds the list adapter with that rule's mood preselected. A tap sends the chosen mood to
 * updateRuleMood. The state observer then shows loading while the request runs, and afterwards
 * calls navController.u() on success or shows the error message as a toast. Loading the rules
 * starts only after both observers are registered.
 */
package com.renterio.savers_impl.ui.automatic.mood

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentMoodBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

class MoodFragment : BaseFragment(R.layout.fragment_mood) {

    private val viewModel by viewModel<MoodViewModel>()
    private val navController by lazy { findNavController() }
    private val binding by viewBinding(FragmentMoodBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            toolbar.run {
                setNavigationOnClickListener {
                    navController.u()
                }
            }
            UiHelper.liftOnScroll(toolbar, scrollView)
        }

        viewModel.currentRule.observe(viewLifecycleOwner) {
            // When no rule is present, the list gets no adapter.
            it ?: return@observe

            binding.rvMood.adapter = MoodAdapter { selectedMood ->
                viewModel.updateRuleMood(selectedMood)
            }.apply {
                // Example: a rule with mood EAGER gives ordinal 2, so the third row is checked,
                // because the adapter's default list follows MoodView declaration order.
                selectedPosition = MoodView.fromMoodType(it.mood).ordinal
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { moodState ->
            setLoading(moodState is MoodState.Loading)

            when (moodState) {
                is MoodState.Success -> {
                    navController.u()
                }

                is MoodState.Error -> {
                    showToast(moodState.throwable?.message.toString())
                }

                else -> Unit
            }
        }

        viewModel.getSavingRules()

        addBackPressedCallback {
            navController.u()
        }
    }
}
