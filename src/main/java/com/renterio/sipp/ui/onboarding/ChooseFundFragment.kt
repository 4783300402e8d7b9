/*
 * Hosts the choose-fund onboarding screen. Once its view exists, it binds click listeners to the
 * toolbar, age row, reload button and choose-fund button, then observes the view model's state,
 * effects and screenState, and then starts the view model. Each listener and observer gets this
 * fragment plus its own integer. Koin builds the view model with ChooseFundClickHandler(this, 4)
 * as its parameters.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import app.binding.onboarding.SippChooseFundBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import app.res.LayoutIds
import app.ui.toolbar.UiHelper.setupToolbar
import com.renterio.app.platform.lifecycle.viewBinding

class ChooseFundFragment : BaseFragment(LayoutIds.fragment_sipp_on_boarding_choose_fund) {

    val binding by viewBinding(SippChooseFundBinding::bind)

    internal val navArgs = navArgs<ChooseFundFragmentArgs>()
    internal val viewModel: ChooseAFundViewModel by viewModel(
        parameters = ChooseFundClickHandler(this, 4) as ParametersDefinition
    )

    /**
     * Listeners and observers are in place before initialize runs, so whatever initialize emits
     * already has a subscriber.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initViewModel()
        viewModel.initialize()
    }

    private fun initViewModel() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and are not doubled when the view is recreated.
            state.observe(viewLifecycleOwner, ChooseFundObserver(this@ChooseFundFragment, 1))
            effects.observe(viewLifecycleOwner, ChooseFundObserver(this@ChooseFundFragment, 2))
            screenState.observe(viewLifecycleOwner, ChooseFundObserver(this@ChooseFundFragment, 3))
        }
    }

    private fun initUI() {
        with(binding) {
            setupToolbar(toolbar, scrollContent)
            ageSelectionRow.setOnClickListener(FundClickListener(this@ChooseFundFragment, 1))
            includeError.reloadButton.setOnClickListener(FundClickListener(this@ChooseFundFragment, 2))
            chooseFundButton.setOnClickListener(FundClickListener(this@ChooseFundFragment, 3))
            toolbar.setNavigationOnClickListener(FundClickListener(this@ChooseFundFragment, 0))
        }
    }
}
