/*
 * Shows the confirmation screen after a funding source is unlinked, styled from the institution
 * passed in the navigation arguments. That institution is handed to the Koin-built view model as a
 * parameter. The view model publishes an InstitutionView through LiveData, which drives the logo,
 * colors and texts, and one-shot actions, which drive navigation. The continue click and the back
 * press are both forwarded to the view model instead of navigating directly. Views must be bound
 * before the observers are attached and before initialize() runs, because rendering writes to
 * lateinit fields.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.linkedaccount.view.model.InstitutionView
import com.renterio.app.features.linkedaccount.view.model.UnlinkSuccessActions
import com.renterio.app.features.linkedaccount.view.viewmodel.UnlinkSuccessViewModel
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.parseColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

// Fragment that displays success UI for unlinking a funding source.
// Renders institution-specific colors, title, logo, and navigates back home when done.
class UnlinkSuccessFragment : BaseFragment(R.layout.fragment_funding_source_reauth_success) {

    private lateinit var bankTitleText: TextView
    private lateinit var bankSubtitleText: TextView
    private lateinit var bankLogo: ImageView
    private lateinit var continueButton: PlumMaterialButton
    private val args: UnlinkSuccessFragmentArgs by navArgs()
    /**
     * Resolved lazily on first access, which happens in initializeViewModel, so args.institution
     * is read only after the fragment has its arguments.
     */
    private val viewModel: UnlinkSuccessViewModel by viewModel {
        parametersOf(args.institution)
    }
    private lateinit var institutionContainerLayout: ConstraintLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: the listeners and the LiveData callbacks use the lateinit view fields
        // this assigns.
        initializeViews(view)
        initializeListeners()
        initializeBackPressCallback { backPressedAction() }
        initializeViewModel()
    }

    private fun initializeListeners() {
        continueButton.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }
    }

    private fun initializeViews(view: View) {
        continueButton = view.findViewById(R.id.mb_done)
        bankLogo = view.findViewById(R.id.iv_bank_logo)
        institutionContainerLayout = view.findViewById(R.id.cnt_funding_source_reauth)
        bankTitleText = view.findViewById(R.id.tv_boom_title)
        bankSubtitleText = view.findViewById(R.id.tv_boom_subtitle)
        // The layout's toolbar and ninety-day prompt views are hidden on this screen.
        view.findViewById<View>(R.id.toolbar).gone()
        view.findViewById<View>(R.id.mb_ninety_days_prompt).gone()
    }

    private fun backPressedAction() {
        viewModel.onBackPressed()
    }

    private fun initializeViewModel() {
        // Both observers are attached before initialize() so that the values it produces reach
        // this view; they are bound to the view lifecycle and stop when the view is destroyed.
        viewModel.institutionViewLiveData.observe(viewLifecycleOwner) { institutionView ->
            renderInstitutionView(institutionView)
        }
        viewModel.actionsSingleLiveEvent.observe(viewLifecycleOwner) { actions ->
            handleActions(actions)
        }
        viewModel.initialize()
    }

    private fun changeInstitutionBackground(institutionView: InstitutionView) {
        // The logo URL is loaded circle-cropped, sized from the dim_96 dimension converted to
        // whole pixels (truncated by toInt).
        bankLogo.loadFromUrlCircleCrop(
            institutionView.logo, resources.getDimension(R.dimen.dim_96).toInt()
        )
    }

    private fun changeScreenColors(primaryColor: String) {
        val parsedPrimaryColor = primaryColor.parseColor()
        // The status bar gets the primary color at 0.8 alpha, while the container below gets the
        // opaque primary color.
        activity?.updateStatusBarColor(parsedPrimaryColor.getColorWithAlpha(0.8f))
        (activity as? BaseActivity)?.updateStatusBarColor(parsedPrimaryColor.getColorWithAlpha(0.8f))
        institutionContainerLayout.setBackgroundColor(parsedPrimaryColor)
    }

    private fun changeScreenSecondaryColor(secondaryColor: String) {
        val parsedSecondaryColor = secondaryColor.parseColor()
        // One color is used for every button state, and the label color is derived from that same
        // secondary color by getForegroundColor.
        continueButton.setPlumMaterialButtonColorStateList(
            ColorStateList.valueOf(
                parsedSecondaryColor
            )
        )
        continueButton.setPlumMaterialButtonTextColor(
            parsedSecondaryColor.getForegroundColor()
        )
    }

    private fun changeBankTitleColors(primaryColor: String) {
        val color = primaryColor.parseColor()
        // Title and subtitle share one text color, derived from the primary color and not taken
        // directly from it.
        bankTitleText.setTextColor(color.getForegroundColor())
        bankSubtitleText.setTextColor(color.getForegroundColor())
    }

    private fun changeBankTitle(displayName: String) {
        bankTitleText.text = getString(R.string.unlinkSuccessTitleKey)
        // The subtitle string takes the institution's display name as its format argument, while
        // the title is fixed text.
        bankSubtitleText.text = getString(R.string.unlinkSuccessSubTitleKey, displayName)
    }

    /**
     * Each step parses its own color string, so the primary color is parsed twice per render: once
     * for the screen and once for the title texts.
     */
    private fun renderInstitutionView(institutionView: InstitutionView) {
        changeInstitutionBackground(institutionView)
        changeScreenColors(institutionView.primaryColor)
        changeScreenSecondaryColor(institutionView.secondaryColor)
        changeBankTitle(institutionView.displayName)
        changeBankTitleColors(institutionView.primaryColor)
    }

    // Handle each unlink action from the ViewModel, map to navigation behavior.
    private fun handleActions(actions: UnlinkSuccessActions) {
        // BACK pops this fragment off the back stack, DONE opens the home deep link, and any other
        // action value does nothing.
        when (actions) {
            UnlinkSuccessActions.BACK -> findNavController().popBackStack()
            UnlinkSuccessActions.DONE -> requireContext().deepLinkNavigate(DeepLinkActions.HOME)
            else -> {}
        }
    }
}
