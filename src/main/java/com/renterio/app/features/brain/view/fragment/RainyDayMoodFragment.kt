package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentRainyDayMoodBinding
import com.renterio.app.features.brain.models.RainyDayMood
import com.renterio.app.features.brain.view.adapter.RainyDayMoodAdapter
import com.renterio.app.features.brain.view.models.RainyDayEnum
import com.renterio.app.features.brain.view.viewmodels.RainyDayMoodViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class RainyDayMoodFragment : BaseFragment(R.layout.fragment_rainy_day_mood) {

    private val viewModel: RainyDayMoodViewModel by viewModel()

    private val binding: FragmentRainyDayMoodBinding by viewBinding(FragmentRainyDayMoodBinding::bind)

    /**
     * Called once the fragment's view has been created.
     *
     * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle)
     * @param savedInstanceState If non-null, this fragment is being re-created from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeScrollListener()
        // The adapter must be attached before the view models start, since selectMood reaches it
        // through the RecyclerView; a mood delivered earlier would find no adapter and be dropped.
        attachAdapter()
        initializeViewModels()

        // System back and the toolbar's navigation icon both pop the back stack.
        initializeBackPressCallback { backPressedAction() }
    }

    // region View Initializers

    private fun initializeToolbar() {
        with(binding) {
            toolbar.apply {
                setNavigationOnClickListener { backPressedAction() }
            }
        }
    }

    private fun initializeScrollListener() {
        with(binding) {
            setupShadowOnToolbarOnScroll(
                toolbar,
                nsvRainyDayMood,
            )
        }
    }

    private fun attachAdapter() {
        with(binding) {
            rvRainyDayMood.apply {
                layoutManager = getSmoothVerticalLayoutManager(context)
                // Taps are sent to the view model; the highlighted mood is set from rainyDayMoodLD
                // in selectMood.
                adapter = RainyDayMoodAdapter(clickListener = ::onMoodSelected)
            }
        }
    }

    // endregion

    // region Actions

    private fun onMoodSelected(rainyDayMood: RainyDayMood) {
        // Handle mood selection
        viewModel.moodSelected(rainyDayMood = rainyDayMood)

        // Show reaction feedback based on selected mood
        val feedback = getString(RainyDayEnum.from(rainyDayMood).reaction)
        showPlumSnackBarSuccessToast(feedback)
    }

    // endregion

    // region Initialize Views Models

    private fun initializeViewModels() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
            // selectMood never touches a stale binding.
            rainyDayMoodLD.observe(viewLifecycleOwner) { selectMood(it) }

            initialize()
        }
    }

    private fun selectMood(mood: RainyDayMood) {
        // The safe cast yields null when no RainyDayMoodAdapter is attached, and the selection is
        // then silently skipped.
        getRainDayMoodAdapter()?.setSelectedMood(mood)
    }

    // endregion

    // region Handlers

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    // endregion

    // region Getters

    private fun getRainDayMoodAdapter() =
        binding.rvRainyDayMood.adapter as? RainyDayMoodAdapter

    // endregion

}
