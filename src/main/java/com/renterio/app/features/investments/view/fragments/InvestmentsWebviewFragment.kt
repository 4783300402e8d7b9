/*
 * Shows investment web content in a PlumWebview and offers a deposit/withdraw button whose
 * visibility follows the investment status. The view model supplies a URL through LiveData, which
 * is loaded into the webview, and status updates show or hide the button. Views and the webview
 * are set up in onViewCreated. Observers and back handling are registered in onActivityCreated,
 * which the fragment lifecycle runs afterwards, so the lateinit views exist before any LiveData
 * value arrives. Back presses walk the webview history before finishing the activity. The file
 * chooser is forwarded to InvestmentsActivity, and page script can close the activity through
 * AndroidBridge.
 */
package com.renterio.app.features.investments.view.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.features.investments.view.InvestmentsActivity
import com.renterio.app.features.investments.view.model.InvestmentStatus
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import com.renterio.app.features.investments.view.viewmodel.InvestmentViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import com.renterio.ui.webview.PlumWebview

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class InvestmentsWebviewFragment : BaseFragment(R.layout.fragment_investments_webview) {
    /**
     * Each lateinit view is assigned in initializeViews or initializeWebview; reading one before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var plumWebview: PlumWebview
    private lateinit var depositWithdrawButtonLayout: FrameLayout
    private lateinit var depositWithdrawButton: PlumMaterialButton

    /**
     * Koin resolves this view model lazily, scoped to this fragment.
     */
    private val investmentViewModel: InvestmentViewModel by viewModel()
    /**
     * Tells BaseFragment that this screen is not eligible for lock.
     */
    override fun isScreenEligibleForLock() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
        // The system back press is routed to backPressedAction, so webview history is consumed
        // before the screen closes.
        initializeBackPressCallback {
            backPressedAction()
        }
    }

    private fun initializeViewModels() {
        investmentViewModel.apply {
            // Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
            // destroyed.
            investmentURLLiveData.observe(viewLifecycleOwner, { investmentURL ->
                handleInvestmentsURL(investmentURL)
            })
            investmentStatusLiveData.observe(viewLifecycleOwner, { s ->
                renderInvestmentStatus(s)
            })
            // Runs after both observers are attached, so the URL it requests reaches
            // handleInvestmentsURL.
            getOnboardedURL()
        }

    }

    private fun renderInvestmentStatus(status: InvestmentStatus) {
        // Only NOT_ONBOARDED and COMPLETED change the button; any other status keeps its current
        // visibility.
        when(status) {
            InvestmentStatus.NOT_ONBOARDED ->  hideInvestmentDepositButton()
            InvestmentStatus.COMPLETED -> showInvestmentDepositButton()
            else -> {}
        }
    }

    private fun hideInvestmentDepositButton() {
        depositWithdrawButtonLayout.gone()
    }

    private fun showInvestmentDepositButton() {
        depositWithdrawButtonLayout.visible()
    }

    private fun handleInvestmentsURL(investmentUrl: String) {
        loadUrl(investmentUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeListeners()
        initializeWebview(view)
        initializeToolbar()
    }

    private fun initializeListeners() {
        depositWithdrawButton.setOnClickListener {
            showInvestmentChoiceSheet()
        }
    }

    private fun showInvestmentChoiceSheet() {
        // If the fragment has no activity, no sheet is shown.
        activity?.let { activity ->
            val view = activity.layoutInflater
                .inflate(R.layout.view_investment_mode_choice_bottom_sheet, null)
            // Each row in this sheet navigates first and then cancels the sheet, so it never stays
            // open over the next screen.
            val createAccountSheet = BottomSheetDialog(activity)
            createAccountSheet.setContentView(view)
            createAccountSheet.setDismissWithAnimation(true)
            createAccountSheet.setCanceledOnTouchOutside(true)

            val depositButton = view.findViewById<PlumMenuRow>(R.id.pmr_deposit)
            depositButton.setOnClickListener {
                navigateToInvestmentsDepositScreen()
                createAccountSheet.cancel()
            }

            val withdrawButton = view.findViewById<PlumMenuRow>(R.id.pmr_withdraw)
            withdrawButton.setOnClickListener {
                navigateToInvestmentsWithdrawScreen()
                createAccountSheet.cancel()
            }
            createAccountSheet.show()
        }
    }

    private fun navigateToInvestmentsWithdrawScreen() {
        val bundle = Bundle().apply {
            // Withdraw and deposit use the same navigation action and differ only in this mode:
            // FROM_FUND here, FROM_ACCOUNT for deposit.
            putSerializable("investment_withdraw_deposit_mode", InvestmentsFundsMode.FROM_FUND)
        }
        findNavController().navigate(
            R.id.from_investmentsWebviewFragment_to_fundSelectionFragment, bundle
        )
    }

    private fun navigateToInvestmentsDepositScreen() {
        val bundle = Bundle().apply {
            putSerializable("investment_withdraw_deposit_mode", InvestmentsFundsMode.FROM_ACCOUNT)
        }
        findNavController().navigate(
            R.id.from_investmentsWebviewFragment_to_fundSelectionFragment, bundle
        )
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        depositWithdrawButton = view.findViewById(R.id.mb_deposit_withdraw)
        depositWithdrawButtonLayout = view.findViewById(R.id.ll_button_layout)
    }

    private fun initializeWebview(view: View) {
        plumWebview = view.findViewById(R.id.pwv_webview)
        plumWebview.apply {
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
            // Passing true clears the disk cache as well as the memory cache, so pages are fetched
            // again.
            clearCache(true)
        }
        // The chrome client, helpers and JS interface are set here, before any URL arrives from
        // the view model observer.
        configureListener()
        configureHelpers()
        configureJavaScript()
    }

    private fun configureJavaScript() {
        // Page script reaches this object under the name "AndroidBridge"; the activity passed in
        // may be null.
        plumWebview.addJavascriptInterface(
            AndroidBridge(activity), "AndroidBridge"
        )
    }

    private fun configureHelpers() {
        plumWebview.setWebViewHelpers(object : PlumWebview.WebViewHelpersCallbacks {
            // Both helper callbacks only log and do not change the screen.
            override fun onWebviewJobCompleted(parameterName: String) {
                Timber.d("PLUM WEBVIEW configureHelpers onWebviewJobCompleted")
            }

            override fun onPageFinished(view: WebView, url: String) {
                Timber.d("PLUM WEBVIEW configureHelpers onPageFinished")
            }
        })
    }

    private fun configureListener() {
        plumWebview.setWebChromeClient(PlumWebChromeClient())
    }

    private fun initializeToolbar() {
        toolbar.setTitle(getString(R.string.investmentsKey))
        toolbar.showNavigationIcon(PlumToolbarIcon.EXIT)
        // The exit icon finishes the activity directly and ignores webview history.
        toolbar.setNavigationOnClickListener {
            finishActivity()
        }
    }

    private fun backPressedAction() {
        // For example, after two in-page navigations, two back presses step back through history
        // and a third finishes the activity.
        if (canGoBack()) {
            goBack()
        } else {
            finishActivity()
        }
    }

    private fun loadUrl(url: String) {
        plumWebview.loadUrl(url)
    }

    private fun canGoBack(): Boolean {
        return plumWebview.canGoBack()
    }

    private fun goBack() {
        plumWebview.goBack()
    }

    /**
     * Declared as inner so it can reach the fragment's activity.
     */
    private inner class PlumWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Requires the host to be InvestmentsActivity; otherwise the cast throws.
            val plumMainActivity = activity as InvestmentsActivity
            // The activity keeps the callback because the chooser result for REQUEST_TAKE_PHOTO is
            // delivered to the activity, not to this fragment.
            plumMainActivity.setValueCallback(filePathCallback)
            // Accepts any MIME type.
            val mimeType = "*/*"
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = mimeType
            plumMainActivity.startActivityForResult(
                Intent.createChooser(i, ""),
                REQUEST_TAKE_PHOTO
            )
            // Returning true tells the WebView that the chooser is handled here and that the
            // callback will be answered.
            return true
        }
    }

    class AndroidBridge(private var act: Activity?) {

        @JavascriptInterface
        fun dismissWebView() {
            // JavascriptInterface methods run on a WebView background thread, so finish is posted
            // to the UI thread.
            act?.runOnUiThread { act?.finish() }
        }

    }
}
