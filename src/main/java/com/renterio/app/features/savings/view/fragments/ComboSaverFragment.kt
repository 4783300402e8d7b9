/*
 * Shows a combined savings screen: a headline amount, a switchable total, four per-rule saver
 * amounts and a splitter breakdown list, all fed by ComboSaverViewModel. onViewCreated sets up the
 * toolbar, the total switch and the click listeners, and every listener only forwards to the view
 * model. onActivityCreated then attaches observers to the view model's LiveData streams and calls
 * initialize(). Each emission fills one section and makes it visible. Navigation requests come
 * back as ComboSaverNavigationAction values, which map to generated nav directions.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentComboSaverBinding
import com.renterio.app.features.savings.view.adapter.ComboSplitterAdapter
import com.renterio.app.features.savings.view.models.ComboSaverNavigationAction
import com.renterio.app.features.savings.view.models.ComboSaverTitleView
import com.renterio.app.features.savings.view.models.ComboSaverTotalView
import com.renterio.app.features.savings.view.models.ComboSaverViewEffect
import com.renterio.app.features.savings.view.models.ComboSplitterView
import com.renterio.app.features.savings.view.models.SaverRunsView
import com.renterio.app.features.savings.view.viewmodel.ComboSaverViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ComboSaverFragment : BaseFragment(R.layout.fragment_combo_saver) {

    /**
     * Navigation arguments; id and pocketId from here are passed to the view model when it is
     * created.
     */
    private val args: ComboSaverFragmentArgs by navArgs()
    /**
     * Koin builds the view model with parametersOf(args.id, args.pocketId). The lambda runs on
     * first access, so args is read lazily and not at construction.
     */
    private val comboSaverViewModel: ComboSaverViewModel by viewModel() {
        parametersOf(args.id, args.pocketId)
    }
    /**
     * Binds to the fragment's root view.
     */
    private val binding: FragmentComboSaverBinding by viewBinding {
        FragmentComboSaverBinding.bind(it)
    }

    /**
     * Sets up only the views and listeners here. Observing the view model is left to
     * onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeViews()
        initializeListeners()
    }

    /**
     * Observers are attached here, after onViewCreated has already run, so binding and
     * viewLifecycleOwner are ready when the first value is delivered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.pmrAutomatic.setOnClickListener {
            comboSaverViewModel.onAutomaticMenuClicked()
        }
        binding.pmrFtwChallenge.setOnClickListener {
            comboSaverViewModel.onFtweekChallengeMenuClicked()
        }
        binding.pmrRainyDay.setOnClickListener {
            comboSaverViewModel.onRainyDayMenuClicked()
        }
        binding.pmrRoundups.setOnClickListener {
            comboSaverViewModel.onRoundupsMenuClicked()
        }
        binding.pbmSplitter.setOnClickListener {
            comboSaverViewModel.onSplitterMenuClicked()
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }

        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvCombo)
    }

    private fun initializeViews() {
        // The fragment does not change any amounts itself. Switching on asks for total amounts and
        // switching off asks for per-rule amounts, and the view model's resulting emissions redraw
        // the screen.
        binding.pmrComboSwitch.setSwitchListener(object : PlumMenuRow.PlumSwitchListener {
            override fun onSwitchOn() {
                comboSaverViewModel.showComboSaverTotalAmounts()
            }

            override fun onSwitchOff() {
                comboSaverViewModel.showComboSaverAmounts()
            }
        })

    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     * Each stream drives exactly one section or one kind of event.
     */
    private fun initializeViewModel() {
        comboSaverViewModel.comboSplitterLiveData.observe(viewLifecycleOwner) {
            this.populateComboSplitterList(it)
        }
        comboSaverViewModel.comboSaverTitleViewLiveData.observe(viewLifecycleOwner) {
            this.populateComboSaverTitleView(it)
        }
        comboSaverViewModel.automaticSaverLiveData.observe(viewLifecycleOwner) {
            this.populateAutomaticSaverView(it)
        }
        comboSaverViewModel.roundUpsLiveData.observe(viewLifecycleOwner) {
            this.populateRoundupsSaverView(it)
        }
        comboSaverViewModel.rainyDayLiveData.observe(viewLifecycleOwner) {
            this.populateRainyDaySaverView(it)
        }
        comboSaverViewModel.ftweekChallengeLiveData.observe(viewLifecycleOwner) {
            this.populateFtweekSaverView(it)
        }
        comboSaverViewModel.comboSaverViewEffect.observe(viewLifecycleOwner) {
            this.onComboSaverViewEffect(it)
        }
        comboSaverViewModel.comboSaverNavigationAction.observe(viewLifecycleOwner) {
            this.onComboSaverNavigationAction(it)
        }
        comboSaverViewModel.comboSaverTotalViewLiveData.observe(viewLifecycleOwner) {
            this.populateComboSaverTotalView(it)
        }

        // Called after all nine observers are registered, so the view model starts loading only
        // once every section can receive its data.
        comboSaverViewModel.initialize()
    }

    /**
     * Each of the five actions maps to one navigate call. Adding a new action means adding a
     * branch and a matching direction in the nav graph.
     */
    private fun onComboSaverNavigationAction(navigationAction: ComboSaverNavigationAction) {
        when (navigationAction) {
            ComboSaverNavigationAction.GoToSplitter -> {
                goToSplitterScreen()
            }
            ComboSaverNavigationAction.GoToAutomaticSavingRule -> {
                goToAutomaticScreen()
            }
            ComboSaverNavigationAction.GoToFtweekChallenge -> {
                goToFtweekChallengeScreen()
            }
            ComboSaverNavigationAction.GoToRainyDay -> {
                goToRainyDayScreen()
            }
            ComboSaverNavigationAction.GoToRoundups -> {
                goToRoundupsScreen()
            }
        }
    }

    private fun populateComboSaverTotalView(comboSaverTotalView: ComboSaverTotalView) {
        // The subtitle template gets two arguments: the total formatted with the switch view's
        // locale, and the bank name.
        binding.pmrComboSwitch.setMenuSubtitle(
            getString(
                R.string.showComboSaverSubtitleKey,
                comboSaverTotalView.comboSaverTotal.formatCurrency(binding.pmrComboSwitch.getLocaleCompat()),
                comboSaverTotalView.bankName
            )
        )
    }

    /**
     * ComboSaverDisabledViewEffect is the only effect handled. It reveals the rule menu rows
     * rather than hiding anything.
     */
    private fun onComboSaverViewEffect(viewEffect: ComboSaverViewEffect) {
        when (viewEffect) {
            is ComboSaverViewEffect.ComboSaverDisabledViewEffect -> {
                showComboSaverDisabledUI()
            }
        }
    }

    /**
     * Replaces the six text placeholders and the switch placeholder with the real switch row. It
     * runs only when a title view arrives, so the placeholders stay if that stream never emits.
     */
    private fun hideShimmerLayouts() {
        binding.pphiSwitch.gone()
        binding.tvShimmerOne.gone()
        binding.tvShimmerTwo.gone()
        binding.tvShimmerThree.gone()
        binding.tvShimmerFour.gone()
        binding.tvShimmerFive.gone()
        binding.tvShimmerSix.gone()
        binding.pmrComboSwitch.visible()
    }

    /**
     * Makes the rules header and the four rule rows visible; their click listeners were already
     * attached in initializeListeners.
     */
    private fun showComboSaverDisabledUI() {
        binding.pbmRules.visible()
        binding.pmrAutomatic.visible()
        binding.pmrRainyDay.visible()
        binding.pmrRoundups.visible()
        binding.pmrFtwChallenge.visible()
    }

    private fun populateComboSaverTitleView(view: ComboSaverTitleView) {
        // Prefixes the formatted amount with a plus sign. For example, a formatted amount X is
        // shown as "+X", using the locale of the text view's context.
        binding.tvComboAmount.text =
            "+" + view.comboSaverAmount.formatCurrency(binding.tvComboAmount.context.getLocaleCompat())
        // The subtitle template takes the date and the number of rules, in that order.
        binding.tvComboSubtitle.text =
            getString(R.string.comboSaverSubtitleKey, view.date, view.numberOfRules)
        // The placeholders are hidden only after both texts are set.
        hideShimmerLayouts()
    }

    /**
     * Each emission creates a new adapter and layout manager, so the whole list is replaced rather
     * than diffed. The header and list become visible on the first emission.
     */
    private fun populateComboSplitterList(list: List<ComboSplitterView>) {
        binding.pbmSplitter.visible()
        binding.rvSplitterAnalysis.visible()
        binding.rvSplitterAnalysis.adapter = ComboSplitterAdapter(list)
        binding.rvSplitterAnalysis.layoutManager =
            getSmoothVerticalLayoutManager(context)
    }

    /**
     * This and the next three populate methods follow the same pattern. Each formats the run
     * amount with its own view's locale, sets it as the subtitle, and only then shows that row.
     */
    private fun populateAutomaticSaverView(saverRun: SaverRunsView) {
        binding.pbsmAutomatic.setBrainSplitMenuSubtitle(saverRun.saverRunAmount.formatCurrency(binding.pbsmAutomatic.getLocaleCompat()))
        binding.pbsmAutomatic.visible()
    }

    private fun populateRoundupsSaverView(saverRun: SaverRunsView) {
        binding.pbsmRoundUps.setBrainSplitMenuSubtitle(saverRun.saverRunAmount.formatCurrency(binding.pbsmRoundUps.getLocaleCompat()))
        binding.pbsmRoundUps.visible()
    }

    private fun populateRainyDaySaverView(saverRun: SaverRunsView) {
        binding.pbsmRainyDay.setBrainSplitMenuSubtitle(saverRun.saverRunAmount.formatCurrency(binding.pbsmRainyDay.getLocaleCompat()))
        binding.pbsmRainyDay.visible()
    }

    private fun populateFtweekSaverView(saverRun: SaverRunsView) {
        binding.pbsmFtwChallenge.setBrainSplitMenuSubtitle(saverRun.saverRunAmount.formatCurrency(binding.pbsmFtwChallenge.getLocaleCompat()))
        binding.pbsmFtwChallenge.visible()
    }

    private fun goToRoundupsScreen() {
        // Uses the generated directions for this fragment; no arguments are passed to the target.
        findNavController().navigate(ComboSaverFragmentDirections.actionComboSaverFragmentToRoundupsFragment())
    }

    private fun goToRainyDayScreen() {
        // Targets a nested graph rather than a single fragment.
        findNavController().navigate(ComboSaverFragmentDirections.actionComboSaverFragmentToNavGraphRainy())
    }

    private fun goToFtweekChallengeScreen() {
        findNavController().navigate(ComboSaverFragmentDirections.actionComboSaverFragmentToFtwChallengeFragment())
    }

    private fun goToAutomaticScreen() {
        findNavController().navigate(ComboSaverFragmentDirections.actionComboSaverFragmentToAutomaticFragment())
    }

    private fun goToSplitterScreen() {
        // Like the rainy day route, this target is a nested graph.
        findNavController().navigate(ComboSaverFragmentDirections.actionComboSaverFragmentToNavGraphSplitter())
    }

    /**
     * Used by the toolbar's navigation button; pops this fragment off the nav back stack.
     */
    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}
