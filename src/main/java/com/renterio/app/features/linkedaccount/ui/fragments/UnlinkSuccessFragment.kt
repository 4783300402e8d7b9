/*
 * Shows a confirmation screen for the institution passed in the navigation arguments, reusing the
 * reauth-success layout. It fills the consent-duration texts, hides the toolbar and the days
 * prompt, and sends both the continue button and back press to navigateUp. The view model is
 * created with the institution and exposes two LiveData values. The institution view LiveData
 * drives the logo binding. The actions LiveData either navigates up or shows an error snackbar.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.IdResources
import com.renterio.app.LayoutResources
import com.renterio.app.features.linkedaccount.ui.model.InstitutionView
import com.renterio.app.features.linkedaccount.ui.model.UnlinkSuccessActions
import com.renterio.app.features.linkedaccount.ui.viewmodel.InstitutionViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.DimenResources
import app.resources2.StringResourceIds2
import app.ui.util.gone
import util.loadImage

class UnlinkSuccessFragment :
    BaseFragment(LayoutResources.fragment_funding_source_reauth_success) {

    private val args: UnlinkSuccessFragmentArgs by navArgs()
    /**
     * The view model is created lazily, so the institution is read from the arguments on first
     * access, and that access comes later in onViewCreated.
     */
    private val viewModel by viewModel<InstitutionViewModel> { parametersOf(args.institution) }
    private lateinit var bankLogo: ImageView
    private lateinit var linkingDaysPrompt: TextView

    private lateinit var bankSharingSubtitle: TextView
    private lateinit var bankSubtitleText: TextView
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var continueButton: PlumMaterialButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        continueButton = view.findViewById(IdResources.mb_done)
        bankLogo = view.findViewById(IdResources.iv_bank_logo)
        contentLayout = view.findViewById(IdResources.cnt_funding_source_reauth)
        bankSharingSubtitle = view.findViewById(IdResources.tv_boom_title)
        bankSubtitleText = view.findViewById(IdResources.tv_boom_subtitle)
        // This is the same view that is hidden a few lines below, yet it still receives its text.
        linkingDaysPrompt = view.findViewById(IdResources.mb_ninety_days_prompt)
        val toolbar = view.findViewById<View>(IdResources.toolbar)

        toolbar.gone()
        view.findViewById<View>(IdResources.mb_ninety_days_prompt).gone()
        // The duration is formatted as plain text, so a defaultConsentDuration of 90 fills the
        // string's argument with "90".
        bankSubtitleText.text = getString(
            StringResourceIds2.accountLinkedForKey,
            args.institution.defaultConsentDuration.toString()
        )

        linkingDaysPrompt.text = getString(
            StringResourceIds2.whatHappensAfterKey,
            args.institution.defaultConsentDuration.toString(),
        )

        // The button navigates up directly rather than posting the CONTINUE action, which leads to
        // the same result.
        continueButton.setOnClickListener{ findNavController().navigateUp() }

        // Back press is routed to the same navigateUp, so leaving the screen works the same way
        // from the button and from the system back gesture.
        addBackPressedCallback {
            findNavController().navigateUp()
        }
        viewModel.institutionView.observe(viewLifecycleOwner, uiBinder())
        viewModel.unlinkSuccessActions.observe(viewLifecycleOwner, clickActionsResult())
        // The value is assigned after both observers are attached, so uiBinder receives this
        // InstitutionView once the view lifecycle is active.
        viewModel.institutionView.value = InstitutionView.fromInstitution(viewModel.institution)
    }

    private fun clickActionsResult(): (UnlinkSuccessActions) -> Unit = { actions ->
        when (actions) {
            UnlinkSuccessActions.CONTINUE -> {
                findNavController().navigateUp()
            }
            // The error snackbar is anchored to the content layout.
            UnlinkSuccessActions.ERROR -> {
                SnackBarUtils.showError(
                    this,
                    getString(StringResourceIds2.pleaseTryAgainKey),
                    contentLayout
                )
            }
        }
    }

    /** Creates a UI binder for views of this Fragment. */
    private fun uiBinder(): (InstitutionView) -> Unit = { model ->
        val logo = model.logoUrl
        val bankImageSize = resources.getDimension(DimenResources.dim_96).toInt()
        bankLogo.loadImage(logo, bankImageSize, null, null)
    }
}
