/*
 * The fragment shows and edits a home's energy details: tariff, meter type, address postcode and
 * payment method. Its view model is seeded with the navigation argument. Clicks are forwarded to
 * the view model, which answers through three LiveData streams: effects (bottom sheets, Done
 * button loading state), the current home data (menu titles) and navigation commands. Picks made
 * on the tariff list and address selector screens come back through onNavigationResult under
 * "TARIFF" and "ADDRESS_VIEW" and are passed to the view model. When finished, the view model
 * emits GoBackWithResult, and the fragment packs that data into a bundle for setFragmentResultDpr.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergyAboutYourHomeBinding
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeNavigation
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeViewEffect
import com.renterio.app.features.switching.view.models.energy.TariffListView
import com.renterio.app.features.switching.view.viewmodels.energy.EnergyAboutYourHomeViewModel
import com.renterio.app.features.switching.view.views.bottomsheetdialogs.MeterTypeBottomSheetDialog
import com.renterio.app.features.switching.view.views.bottomsheetdialogs.PaymentTypeBottomSheetDialog
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnergyAboutYourHomeFragment : BaseFragment(R.layout.fragment_energy_about_your_home), NavigationResult{

    private val args: EnergyAboutYourHomeFragmentArgs by navArgs()
    /**
     * Koin builds the view model with args.energyAboutYourHomeView as its parameter, so the
     * navigation arguments are read the first time the view model is accessed.
     */
    private val viewModel: EnergyAboutYourHomeViewModel by viewModel (parameters = {
        parametersOf(args.energyAboutYourHomeView)
    })
    private val binding by viewBinding(FragmentEnergyAboutYourHomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
    }

    private fun initializeToolbar(){
        // The toolbar arrow calls backPressed, which leads to the BackPressed navigation that pops
        // without a result.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        // The system back press is routed to onDonePressed, the same call as the Done button, not
        // to backPressed like the toolbar arrow.
        initializeBackPressCallback {
            this.viewModel.onDonePressed()
        }
    }

    private fun initializeClickListeners(){
        with(binding) {
            mbDone.setOnClickListener { viewModel.onDonePressed() }
            pmrAddress.setOnClickListener { viewModel.onYourAddressPressed() }
            pmrYourTariff.setOnClickListener { viewModel.onYourTariffPressed() }
            pmrMeterType.setOnClickListener { viewModel.onMeterTypePressed() }
            pmrYourPaymentMethod.setOnClickListener { viewModel.onPaymentMethodPressed() }
        }
    }

    /**
     * Observers are registered here, after onViewCreated, and tied to viewLifecycleOwner so they
     * stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeAboutYourEnergyViewModel()
    }

    private fun initializeAboutYourEnergyViewModel() {
        viewModel.energyAboutYourHomeViewEffect.observe(viewLifecycleOwner) {
            handleViewEffect(it)
        }

        viewModel.energyAboutYourHomeViewLiveData.observe(viewLifecycleOwner) {
            handleAboutYourHomeView(it)
        }

        viewModel.energyAboutYourNavigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
    }

    /**
     * Of the four commands, only GoBackWithResult hands data back; BackPressed pops the back stack
     * directly.
     */
    private fun handleNavigation(action: EnergyAboutYourHomeNavigation) {
        when (action) {
            is EnergyAboutYourHomeNavigation.AddressPressed -> {
                goToAddressScreen()
            }
            is EnergyAboutYourHomeNavigation.BackPressed -> {
                findNavController().popBackStack()
            }
            is EnergyAboutYourHomeNavigation.TariffPressed -> {
                goToTariffScreen(action.tariffs)
            }
            is EnergyAboutYourHomeNavigation.GoBackWithResult -> {
                goBackWithResult(action.energyAboutYourHomeView)
            }
        }
    }

    /**
     * The receiving screen must read the same literal key, "ENERGY_ABOUT_YOUR_HOME", and the view
     * data must be Serializable for putSerializable to accept it.
     */
    private fun goBackWithResult(energyAboutYourHomeView: EnergyAboutYourHomeView) {
        val resultBundle = Bundle()
        resultBundle.putSerializable("ENERGY_ABOUT_YOUR_HOME", energyAboutYourHomeView)
        this.setFragmentResultDpr(bundle = resultBundle)
    }


    private fun handleAboutYourHomeView(energyAboutYourHomeView: AboutYourHomeView) {
        with(binding) {
            pmrYourTariff.setMenuTitle(energyAboutYourHomeView.tariff.tariffName)
            // meterType.title is a string resource id, so it is resolved with getString; the other
            // three titles are already plain strings.
            pmrMeterType.setMenuTitle(getString(energyAboutYourHomeView.meterType.title))
            pmrAddress.setMenuTitle(energyAboutYourHomeView.addressView.postCode)

            pmrYourPaymentMethod.setMenuTitle(energyAboutYourHomeView.paymentMethod.paymentMethodName)
        }
    }

    /**
     * Loading turns the Done button into a centred loader; Failure and Success both restore the
     * normal call-to-action state.
     */
    private fun handleViewEffect(viewEffect: EnergyAboutYourHomeViewEffect) {
        when (viewEffect) {
            is EnergyAboutYourHomeViewEffect.MeterTypePressed -> openMeterTypeBottomSheet(viewEffect.meterTypeList)
            is EnergyAboutYourHomeViewEffect.PaymentMeanPressed -> openPaymentMethodBottomSheet(viewEffect.paymentTypeList)
            is EnergyAboutYourHomeViewEffect.Failure -> setDoneButtonState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
            is EnergyAboutYourHomeViewEffect.Loading -> setDoneButtonState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
            is EnergyAboutYourHomeViewEffect.Success -> setDoneButtonState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        }
    }

    private fun setDoneButtonState(state: PlumMaterialButton.PlumMaterialButtonState){
        binding.mbDone.setState(state)
    }

    private fun goToTariffScreen(tariffs: List<AboutYourHomeView.TariffView>) {
        findNavController().navigate(
            EnergyAboutYourHomeFragmentDirections.actionEnergyAboutYourHomeFragmentToTariffListFragment(
                TariffListView(tariffs)
            )
        )
    }

    private fun openPaymentMethodBottomSheet(paymentMeanList: List<AboutYourHomeView.PaymentMean>) {
        // If the fragment has no activity when the effect arrives, no sheet is shown and that
        // effect is dropped.
        activity?.let {activity ->
            val paymentTypeBottomSheetDialog = PaymentTypeBottomSheetDialog(
                context = activity,
                paymentTypeList = paymentMeanList,
                headerTextRes = R.string.yourPaymentMethodKey,
                onAction = {
                    viewModel.onPaymentMethodSelected(it)
                }
            )
            paymentTypeBottomSheetDialog.show()
        }
    }

    private fun openMeterTypeBottomSheet(meterTypeList: List<AboutYourHomeView.MeterType>) {
        // The sheet's onAction reports the chosen meter type to the view model, which is expected
        // to publish updated home data that refreshes the titles.
        activity?.let { activity ->
            val meterTypeBottomSheetDialog = MeterTypeBottomSheetDialog(
                context = activity,
                meterTypeList = meterTypeList,
                headerTextRes = R.string.yourMeterTypeKey,
                onAction = {
                    viewModel.onMeterTypeSelected(meterType = it)
                }
            )
            meterTypeBottomSheetDialog.show()
        }
    }

    private fun goToAddressScreen() {
        findNavController()
            .navigate(EnergyAboutYourHomeFragmentDirections.actionEnergyAboutYourHomeFragmentToNavGraphEnergyAddressSelector())
    }

    /**
     * Each key is checked on its own, so a bundle may carry a tariff, an address, both or neither;
     * Bundle.get returns null for absent keys, and a value of another type makes the cast throw
     * ClassCastException.
     */
    override fun onNavigationResult(result: Bundle) {
        result.get("TARIFF")?.let {
            viewModel.selectTariff(it as AboutYourHomeView.TariffView)
        }

        result.get("ADDRESS_VIEW")?.let {
            viewModel.setAddressSelected(it as AddressView)
        }
    }
}

/**
 * These constants hold the same strings as the literal keys read in onNavigationResult, so a
 * change to either must be mirrored in the other.
 */
internal const val ADDRESS_VIEW = "ADDRESS_VIEW"
internal const val TARIFF = "TARIFF"
