/*
 * Shows the screen for adding a pension beneficiary and turns the view model's state and one-off
 * effects into UI changes and navigation. On view creation it logs an analytics page view, then
 * starts two lifecycle-bound collectors: one maps effects to navigation, fragment results,
 * snackbars or the help sheet, and the other redraws the relationship row and name field from
 * state. A relationship picked on the picker screen comes back through a fragment result listener
 * registered in onCreate. A finished beneficiary is handed back to the previous screen through the
 * parent fragment manager before navigating up.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.binding.onboarding.AddBeneficiaryBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.resolveDataValue
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.R as StringsR

class AddBeneficiaryFragment :
    BaseFragment(R.layout.fragment_add_beneficiary) {

    private val binding by viewBinding(AddBeneficiaryBinding::bind)
    val navArgs by navArgs<AddBeneficiaryFragmentArgs>()
    /**
     * The view model gets a BeneficiaryStateSupplier built from this fragment as its construction
     * parameter.
     */
    internal val viewModel: AddBeneficiaryViewModel by viewModel(parameters = BeneficiaryStateSupplier(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a relationship chosen on the picker
        // screen is still delivered when this fragment's view is recreated on return.
        setFragmentResultListener("beneficiary_relationship_key", RelationshipResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the relationship picker logs the page
        // view again.
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.ADD_A_BENEFICIARY)
        )
        handleResponses()
        setupListeners()
    }

    private fun handleResponses() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { effect ->
                    when (effect) {
                        is AddBeneficiaryEffect.NavigationEffect.PickRelationship -> {
                            // The allowed relationship types are sent as ordinals, converted from
                            // a list to an IntArray for the navigation argument, along with the
                            // current choice.
                            findNavController().navigate(
                                AddBeneficiaryFragmentDirections.actionAddBeneficiaryFragmentToChooseRelationshipFragment(
                                    effect.beneficiaryRelationshipTypesOrdinals.toIntArray(),
                                    effect.currentRelationship
                                )
                            )
                        }
                        is AddBeneficiaryEffect.NavigationEffect.Continue -> {
                            // The result must be set before navigateUp so the previous screen,
                            // listening on "add_beneficiary_result_key", gets the beneficiary
                            // under "add_beneficiary_key".
                            parentFragmentManager.setFragmentResult(
                                "add_beneficiary_result_key",
                                bundleOf("add_beneficiary_key" to effect.beneficiaryView)
                            )
                            findNavController().navigateUp()
                        }
                        // The Back effect shows the empty-name error, and the Close effect below
                        // shows the relationship-not-chosen error; neither effect navigates.
                        AddBeneficiaryEffect.Back -> SnackBarUtils.showSnackbar(
                            this@AddBeneficiaryFragment, getString(StringsR.string.addBeneficiary_emptyNameError)
                        )
                        AddBeneficiaryEffect.Close -> SnackBarUtils.showSnackbar(
                            this@AddBeneficiaryFragment, getString(StringsR.string.addBeneficiary_relationshipIsntChosenError)
                        )
                        AddBeneficiaryEffect.NavigationEffect.Cancel -> displayHelpSheet()
                        AddBeneficiaryEffect.NavigationEffect.Done -> findNavController().navigateUp()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    with(binding) {
                        when (state) {
                            is AddBeneficiaryState.Normal -> {
                                // In the Normal state the row shows the edit label and the chosen
                                // relationship's display name in the colorOnBackground theme
                                // color.
                                relationshipRow.setRightEditTitle(getString(StringsR.string.editKey))
                                relationshipRow.setMenuTitle(getString(state.relationship.displayName))
                                relationshipRow.setMenuTitleColor(
                                    relationshipRow.context.resolveDataValue(com.google.android.material.R.attr.colorOnBackground)
                                )
                            }
                            // In the Loading state the row shows a placeholder in colorPrimary,
                            // and the name field is emptied and unfocused, so any typed name is
                            // lost each time Loading is emitted.
                            AddBeneficiaryState.Loading -> {
                                relationshipRow.setMenuTitle(getString(StringsR.string.chooseWithDotsKey))
                                relationshipRow.setMenuTitleColor(
                                    relationshipRow.context.resolveDataValue(com.google.android.material.R.attr.colorPrimary)
                                )
                                beneficiaryNameField.text?.clear()
                                beneficiaryNameField.clearFocus()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener(BackPressedClickListener(this@AddBeneficiaryFragment))
            toolbar.setRightClickToolbarListener(HelpClickListener(this@AddBeneficiaryFragment))
            // The relationship row and the continue button share one listener class and differ
            // only in the integer passed to it.
            relationshipRow.setOnClickListener(AddBeneficiaryClickListener(this@AddBeneficiaryFragment, binding, 0))
            continueButton.setOnClickListener(AddBeneficiaryClickListener(this@AddBeneficiaryFragment, binding, 1))
        }
    }

    private fun displayHelpSheet() {
        // Opened when the view model emits the Cancel effect.
        HelpSheetLauncher.show(requireContext())
    }
}
