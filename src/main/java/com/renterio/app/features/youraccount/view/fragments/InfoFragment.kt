/*
 * Shows an info screen with rate, help and terms rows, a version label and a scrolling body. Row
 * clicks go to InfoViewModel, which answers through infoActionsLiveData, and handleInfoActions
 * turns each answer into an app store page, a help bottom sheet or a web view screen for the terms
 * URL. Views and click listeners are bound in onViewCreated. The toolbar back listener and the
 * LiveData observer are attached later, in onActivityCreated, after the lateinit fields are set.
 * The toolbar's selected state tracks whether the body has scrolled away from the top.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.features.youraccount.view.model.InfoActions
import com.renterio.app.features.youraccount.view.model.WebviewView
import com.renterio.app.features.youraccount.view.viewmodels.InfoViewModel
import com.renterio.app.navigation.Navigator
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.dialogs.views.PlumHelpSheetDialog
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.utilities.toSafeString
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoFragment : BaseFragment(R.layout.fragment_info) {

    private val infoViewModel: InfoViewModel by viewModel()

    private lateinit var toolbar: PlumToolbar
    private lateinit var rateMenuRow: PlumMenuRow
    private lateinit var helpMenuRow: PlumMenuRow
    private lateinit var termsOfServiceRow: PlumMenuRow
    private lateinit var versionNumberText: TextView
    private lateinit var scrollView: NestedScrollView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        initializeAllViews(view)
        initializeOnClickListeners()
        initializeScrollListener()
    }

    private fun initializeOnClickListeners() {
        rateMenuRow.setOnClickListener { infoViewModel.rateTheAppClicked() }
        helpMenuRow.setOnClickListener { infoViewModel.helpClicked() }
        termsOfServiceRow.setOnClickListener {
            // If the fragment has no activity, or the service is not a TelephonyManager, the safe
            // cast yields null. A null manager or a null country ISO still reaches toSafeString
            // before being passed to the view model.
            val telephonyManager: TelephonyManager? =
                activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            infoViewModel.termsOfServiceClicked(
                telephonyManager?.networkCountryIso.toSafeString()
            )
        }
    }

    private fun initializeScrollListener() {
        // canScrollVertically(-1) is true only when there is content above. At the top the toolbar
        // is unselected, and after scrolling down it becomes selected.
        scrollView.setOnScrollChangeListener { _: View,
                                               _: Int,
                                               _: Int,
                                               _: Int,
                                               _: Int ->
            toolbar.isSelected = scrollView.canScrollVertically(-1)
        }
    }

    private fun initializeAllViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        rateMenuRow = view.findViewById(R.id.pmr_rate)
        helpMenuRow = view.findViewById(R.id.pmr_help)
        termsOfServiceRow = view.findViewById(R.id.pmr_terms)
        versionNumberText = view.findViewById(R.id.tv_plum_version_number)
        scrollView = view.findViewById(R.id.nsv_info)
        // The version text is a fixed string in code, formatted into the versionKey resource as
        // its argument rather than read from the installed package.
        versionNumberText.text = getString(R.string.versionKey, "2.34.2")
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun backPressedAction() = findNavController().popBackStack()

    private fun initializeViewModel() {
        initializeInfoViewModel()
    }

    private fun initializeInfoViewModel() {
        infoViewModel.infoActionsLiveData.observe(viewLifecycleOwner, Observer { infoActions ->
            handleInfoActions(infoActions)
        })
    }

    /**
     * RateTheApp and Help are matched by equality, while Terms is matched by type because it
     * carries a url. Any other action does nothing and yields Unit.
     */
    private fun handleInfoActions(infoActions: InfoActions) = when {
        infoActions == InfoActions.RateTheApp -> goToPlumAppStorePage()
        infoActions == InfoActions.Help -> openHelpMenu()
        infoActions is InfoActions.Terms -> goToTermsScreen(infoActions.url)
        else -> Unit
    }

    private fun goToPlumAppStorePage() {
        // When the fragment is detached, context is null and the click does nothing.
        context?.let { navigateToPlayStore(it) }
    }

    private fun navigateToPlayStore(context: Context) {
        // The market: scheme needs an app that can handle it. If showPlayStorePage throws
        // ActivityNotFoundException, the same listing is opened through its https address instead.
        try {
            Navigator.showPlayStorePage(context, "market://details?id=com.withplum.app")
        } catch (e: ActivityNotFoundException) {
            Navigator.showPlayStorePage(context, "https://play.google.com/store/apps/details?id=com.withplum.app")
        }
    }

    /**
     * The terms title resource and the view model's URL are wrapped in WebviewView and passed as
     * the argument of the generated direction to the web view fragment.
     */
    private fun goToTermsScreen(url: String) = findNavController().navigate(
        InfoFragmentDirections.actionInfoFragmentToWebviewFragment(
            WebviewView(
                getString(R.string.termsOfServiceKey),
                url
            )
        )
    )

    private fun openHelpMenu() {
        showHelpBottomSheet()
    }

    private fun showHelpBottomSheet() {
        // The sheet is built only while a context exists. Its two listener callbacks hand off to
        // Intercom's help center and messenger.
        context?.let { context ->
            PlumHelpSheetDialog.Builder(context)
                .dismissWithAnimation(true)
                .title(getString(R.string.howCanIHelpKey))
                .helpCenterTitle(getString(R.string.visitHelpCenterKey))
                .chatHumanTitle(getString(R.string.chatToHumanKey))
                .cancelable(true)
                .listener(object : PlumHelpSheetDialog.PlumBottomSheetDialogListener {
                    override fun helpClicked() {
                        Intercom.client().displayHelpCenter()
                    }

                    override fun talkToHumanClicked() {
                        Intercom.client().displayMessenger()
                    }
                })
                .build()
                .show()
        }
    }
}
