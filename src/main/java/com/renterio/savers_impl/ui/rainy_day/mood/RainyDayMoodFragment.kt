/*
 * Shows a list of moods for a rainy-day saving rule, highlights the mood the view model reports,
 * and sends a rule update when the user picks one. onViewCreated wires the toolbar, list,
 * observers and back handling, then asks the view model to load the rules. Taps on the adapter
 * come back through onMoodSelected, and moods observed from the view model are applied through
 * selectMood. Errors arrive as a shared flow and appear as snackbars.
 */
package com.renterio.savers_impl.ui.rainy_day.mood

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.savers.domain.usecases.moodParams
import com.renterio.savers_impl.domain.models.RainyDayMood
import com.renterio.savers_impl.ui.rainy_day.RainyDayEnum
import com.renterio.toast.SnackBarUtils
import app.ui.binding.RainyDayMoodBinding
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import layoutmanagers.createVerticalLayoutManager
import app.resources.ids.LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds2
import toolbars.addScrollExpandingBehavior
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class RainyDayMoodFragment : BaseFragment(LayoutIds.fragment_rainy_day_mood) {

    private val viewModel by viewModel<RainyDayMoodViewModel>()

    private val binding by viewBinding(RainyDayMoodBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        addScrollExpandingBehavior(binding.toolbar, binding.scrollView)
        binding.moodList.layoutManager = createVerticalLayoutManager(binding.moodList.context)
        binding.moodList.adapter = RainyDayMoodAdapter(::onMoodSelected)

        // A null mood is ignored, so the list keeps whatever selection it already shows.
        viewModel.moodLiveData.observe(viewLifecycleOwner) { mood -> mood?.let(::selectMood) }
        val errors = viewModel.errorEvents.asSharedFlow()
        val owner = viewLifecycleOwner
        // Collect error events only while the view is at least started
        owner.lifecycleScope.launch {
            // The block is cancelled when the view falls below STARTED and starts again on return,
            // making a new collector on the same flow each time.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errors.collect { state ->
                    when (state) {
                        is RainyDayMoodState.Error -> {
                            val context = binding.context
                            // A null message falls back to the generic failure string.
                            SnackBarUtils.showErrorWithOffset(
                                this@RainyDayMoodFragment,
                                state.message ?: context.getString(StringResourceIds2.failureSubtitleStatusKey)
                            )
                        }
                    }
                }
            }
        }
        // Loading runs on every view creation, so the rules are requested again whenever the view
        // is recreated.
        viewModel.getSavingRules()

        addBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    private fun onMoodSelected(mood: RainyDayMood) {
        // With no selected enum, no update is sent and no success message shows.
        viewModel.selectedEnum?.let { rainyDayEnum ->
            val param = moodParams(rainyDayEnum.ruleId, mood.moodId)
            // The update is launched in the view model's scope with an empty callback, and the
            // success snackbar below shows without waiting for its result.
            viewModel.updateSavingRulesUseCase(param, viewModel.viewModelScope, { })
            val reactionEnum = RainyDayEnum.fromMood(mood)
            SnackBarUtils.showSuccessWithOffset(this, getString(reactionEnum.reaction))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectMood(mood: RainyDayMood) {
        (binding.moodList.adapter as? RainyDayMoodAdapter)?.let { adapter ->
            adapter.selectedMood = mood
            // The whole list is redrawn so that both the old and the new selected rows change.
            adapter.notifyDataSetChanged()
        }
    }
}
