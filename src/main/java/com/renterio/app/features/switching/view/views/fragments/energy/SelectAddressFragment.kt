/*
 * Shows a list of candidate addresses for the energy switching flow and passes every user action
 * to SelectAddressViewModel, which is built from the navigation arguments. onViewCreated wires the
 * toolbar, the back-press callback and the LiveData observers. The view model then drives the
 * screen by emitting the title, the address list, the result count and navigation events.
 * Selecting a row goes from the adapter callback to the view model, whose navigation event either
 * pops the back stack or sends the chosen address on to another destination.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentSelectAddressBinding
import com.renterio.app.features.switching.view.models.AddressCount
import com.renterio.app.features.switching.view.models.AddressTitle
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.app.features.switching.view.models.energy.SelectAddressNavigation
import com.renterio.app.features.switching.view.viewmodels.energy.SelectAddressViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.energy.AddressViewRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable

class SelectAddressFragment : BaseFragment(R.layout.fragment_select_address) {

    private val args: SelectAddressFragmentArgs by navArgs()
    /**
     * Koin passes the address list and the edit flag as parameters when this delegate is first
     * read, which happens during onViewCreated.
     */
    private val viewModel: SelectAddressViewModel by viewModel { parametersOf(args.addressViewList, args.isEdit) }
    private val binding by viewBinding(FragmentSelectAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
    }

    private fun initializeListeners() {
        initializeBackPressCallback { viewModel.backPressed() }

        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvSelectAddress)
    }

    private fun addressSelected(addressView: AddressView) {
        viewModel.onAddressSelected(addressView)
    }

    private fun initializeViewModel() {
        // Bound to viewLifecycleOwner, so observers detach when the view is destroyed and
        // re-attach with the latest values when the view is recreated.
        viewModel.addressTitleLiveData.observe(viewLifecycleOwner) { setAddressTitle(it) }
        viewModel.addressViewListLiveData.observe(viewLifecycleOwner) { handleAddressViewList(it) }
        viewModel.addressAddressCountLiveData.observe(viewLifecycleOwner) { setNumberOfResults(it) }
        viewModel.selectAddressNavigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    /**
     * Both forward destinations pack the selected address under the same "ADDRESS_VIEW" key and
     * differ only in destination id. GoBack pops this fragment without setting a result.
     */
    private fun handleNavigation(navigation: SelectAddressNavigation) = navigation.apply {
        when (this) {
            is SelectAddressNavigation.EnergyAboutYourHome -> goToEnergyAboutYourHome(addressView)
            is SelectAddressNavigation.GoBack -> findNavController().popBackStack()
            is SelectAddressNavigation.GoToQuestions -> goToQuestions(addressView)
        }
    }

    private fun goToEnergyAboutYourHome(addressView: AddressView) {
        // The cast needs the runtime AddressView to implement Serializable; otherwise it throws
        // ClassCastException before any result is set.
        setFragmentResultDpr(
            bundle = Bundle().apply { putSerializable("ADDRESS_VIEW", addressView as Serializable) },
            destination = R.id.energyAboutYourHomeFragment
        )
    }

    private fun goToQuestions(addressView: AddressView) {
        setFragmentResultDpr(
            bundle = Bundle().apply { putSerializable("ADDRESS_VIEW", addressView as Serializable) },
            destination = R.id.questionsFragment
        )
    }

    private fun handleAddressViewList(addressViewList: List<AddressView>) {
        // A new adapter replaces the old one on every list emission, so the rows always match the
        // latest list and no diffing takes place.
        binding.rvAddresses.adapter =
            AddressViewRecyclerViewAdapter(addressViewList) { addressView -> addressSelected(addressView) }
    }

    private fun setNumberOfResults(addressCount: AddressCount) {
        with(binding.tvNumberOfResults) {
            text = addressCount.getSpannable(context)
        }
    }

    private fun setAddressTitle(title: AddressTitle) = binding.toolbar.apply {
        showNavigationIcon(title.navigationIcon)
        setTitle(title.getTitle(context))
    }
}
