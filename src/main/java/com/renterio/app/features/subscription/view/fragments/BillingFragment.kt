/*
 * Shows the billing screen. Once the view exists, it binds the toolbar, the upcoming-invoice menu
 * row, the history list and the empty-state views. After the activity is created, it observes
 * three LiveData streams from BillingViewModel. An invoice list fills the history RecyclerView,
 * the product text fills the empty-history hint, and the next invoice populates the upcoming row.
 * The toolbar's navigation button pops the back stack.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.adapter.BillingAdapter
import com.renterio.app.features.subscription.view.models.InvoiceView
import com.renterio.app.features.subscription.view.viewmodel.BillingViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillingFragment : BaseFragment(R.layout.fragment_billing) {

    private lateinit var toolbar: PlumToolbar
    private lateinit var upcomingPmr: PlumMenuRow
    private lateinit var historyRecyclerView: RecyclerView
    private lateinit var historyLinearLayout: LinearLayout
    private lateinit var noHistoryLinearLayout: LinearLayout
    private lateinit var noHistoryHintTextView: TextView
    /**
     * Koin resolves this lazily on first access, and that first access happens in
     * initializeViewModel.
     */
    private val viewModel: BillingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are bound here, before onActivityCreated registers observers, so the lateinit
        // fields are set before any LiveData value is delivered to the handlers.
        initializeViews(view)
        initializeToolbar()
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are replaced rather than stacked when the view is recreated.
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        upcomingPmr = view.findViewById(R.id.pmr_upcoming)
        historyRecyclerView = view.findViewById(R.id.rv_history)
        historyLinearLayout = view.findViewById(R.id.ll_history)
        noHistoryLinearLayout = view.findViewById(R.id.ll_no_history)
        noHistoryHintTextView = view.findViewById(R.id.tv_no_history_hint)
    }

    private fun initializeViewModel() {
        viewModel.invoicesLiveData.observe(
            viewLifecycleOwner
        ) { handleInvoices(it) }
        viewModel.productLiveData.observe(
            viewLifecycleOwner
        ) { handleProduct(it) }
        viewModel.nextInvoiceLiveData.observe(
            viewLifecycleOwner
        ) { handleUpcomingInvoice(it) }
    }

    /**
     * A non-empty list switches to the history container and installs a fresh LinearLayoutManager
     * and BillingAdapter on every emission. An empty list changes nothing, so whichever container
     * was already visible stays visible.
     */
    private fun handleInvoices(list: List<InvoiceView>) {
        if (list.isNotEmpty()) {
            showList()
            historyRecyclerView.layoutManager =
                LinearLayoutManager(context)
            historyRecyclerView.adapter = BillingAdapter(list)
        }
    }

    private fun showList() {
        // The empty-state container is hidden and the history container shown, so only one of the
        // two is on screen.
        gone(noHistoryLinearLayout)
        visible(historyLinearLayout)
    }

    private fun handleProduct(product: Product) {
        // The product's label resource is resolved first and then passed as the format argument of
        // noBillingHistorySubTitleKey.
        noHistoryHintTextView.text =
            (getString(R.string.noBillingHistorySubTitleKey, getString(product.labelId)))
    }

    private fun handleUpcomingInvoice(invoiceView: InvoiceView) {
        // populatePmr runs with the invoice as receiver and is given the upcoming row to fill in.
        invoiceView.apply { populatePmr(upcomingPmr) }
    }
}
