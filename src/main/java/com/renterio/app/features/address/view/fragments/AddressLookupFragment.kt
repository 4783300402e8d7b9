/*
 * Shows the addresses found for a postcode and returns the one the user taps. Views are looked up
 * in onViewCreated. onActivityCreated runs after it and wires the toolbar and back handling. It
 * then passes the results taken from the arguments to the view model, whose LiveData drives the
 * title and the list. Tapping a row hands the address back through the activity as a Bundle
 * result. The toolbar's navigation icon and the system back button both just pop the back stack.
 */
package com.renterio.app.features.address.view.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.view.recyclerviews.AddressLookupListAdapter
import com.renterio.app.features.address.view.viewmodel.AddressLookupViewModel
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

internal const val ADDRESS_VIEW_RESULTS = "address_view_results"

class AddressLookupFragment : BaseFragment(R.layout.fragment_addresslookup) {
    private val addressLookupViewModel by viewModel<AddressLookupViewModel>()

    private lateinit var addressesRecyclerView: RecyclerView
    private lateinit var toolbar: PlumToolbar
    private lateinit var foundAddressesTitle: EmojiTextView

    override val needsToBeLoggedIn: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeBackPressCallback()
        // The arguments must hold an AddressViewResults under this key, which matches
        // ADDRESS_VIEW_RESULTS. If the arguments or the key are missing, the cast fails with an
        // exception.
        initializeViewModel(arguments?.get("address_view_results") as AddressViewResults)
    }

    private fun initializeViewModel(addressResultList: AddressViewResults) {
        addressLookupViewModel.storeAddressResultList(addressResultList)
        // Observing with viewLifecycleOwner ties delivery to the fragment's view rather than the
        // fragment. Each emission redraws both the title and the list.
        addressLookupViewModel.addressResultListLiveData.observe(viewLifecycleOwner, Observer { result ->
            renderAddressLookupResult(result)
        })
    }

    private fun renderAddressLookupResult(results: AddressViewResults) {
        setAddressFoundTitle(results)
        fillAddressLookupRecyclerView(results)
    }

    /**
     * Copies the results into a fresh list and attaches a new adapter, so every emission replaces
     * the adapter instead of updating the old one.
     */
    private fun fillAddressLookupRecyclerView(results: AddressViewResults) {
        val list: MutableList<AddressResult> = mutableListOf()

        results.addressList.list.forEach { address ->
            list.add(address)
        }

        attachAdapter(list)
    }

    private fun setAddressFoundTitle(results: AddressViewResults) {
        // The count is passed as text together with the postcode. For example, three results give
        // the format arguments "3" and that postcode.
        val title = getString(R.string.addressesFoundForKey, results.addressList.list.size.toString(), results.postCode)
        foundAddressesTitle.text = title
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        addressesRecyclerView = view.findViewById(R.id.rv_addresses)
        foundAddressesTitle = view.findViewById(R.id.tv_address_list_subtitle)
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }

    private fun attachAdapter(addressList: List<AddressResult>) {
        addressesRecyclerView.adapter = AddressLookupListAdapter(addressList, ::onAddressClicked)
    }

    private fun attachLayoutManager() {
        addressesRecyclerView.layoutManager = getSmoothVerticalLayoutManager(context)
    }

    private fun initializeBackPressCallback() {
        // Registered with this fragment as lifecycle owner and enabled from the start, so while
        // the fragment is at least started, system back pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedAction()
            }
        })
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    /**
     * The cast requires the host activity to be a BaseActivity. The result stores the address
     * under the key "address", which the receiver must read.
     */
    private fun onAddressClicked(address: AddressResult) {
        (activity as BaseActivity).navigateBackWithResult(Bundle().apply {
            putSerializable("address", address)
        })
    }

    override fun isScreenEligibleForLock(): Boolean =
        false
}
