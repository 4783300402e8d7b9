/*
 * Shows a comparison between an old and a new supplier, built from a CommonLostMoneyView that
 * arrives as a navigation argument and is handed to the view model through Koin. onViewCreated
 * binds the views and sets the toolbar and scroll listeners. onActivityCreated then observes three
 * LiveData streams (screen data, URLs to open, navigation actions) and calls initialize() on the
 * view model. User clicks go to the view model first, and the fragment acts only on what the view
 * model emits back: it renders data, opens URLs in a custom tab or an external browser, or pops
 * the back stack.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.Observer
import android.os.Bundle

import com.renterio.app.R
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.switching.view.models.CommonLostMoneyActions
import com.renterio.app.features.switching.view.models.CommonLostMoneyView
import com.renterio.app.features.switching.view.viewmodels.CommonLostMoneyViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.visible

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CommonLostMoneyFragment : BaseFragment(R.layout.fragment_common_lost_money) {

    /**
     * Both this and args are lazy delegates, so referring to args before its declaration works.
     * The lambda runs on first access, which is the observer setup or a toolbar click, and by then
     * the fragment arguments are available for parametersOf to forward to the view model's
     * factory.
     */
    private val commonLostMoneyViewModel by viewModel<CommonLostMoneyViewModel>{
        parametersOf(args.commonLostMoneyView)
    }
    /**
     * Parsed lazily from the fragment's arguments bundle, so it must not be read before arguments
     * are attached.
     */
    private val args by navArgs<CommonLostMoneyFragmentArgs>()

    /**
     * All view fields are lateinit and assigned only in initializeViews. Touching any of them
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollView: NestedScrollView
    private lateinit var toolbar: PlumToolbar
    private lateinit var commonLostMoneySection1Title: TextView
    private lateinit var commonLostMoneySection1Subtitle: TextView
    private lateinit var oldSupplierName: TextView
    private lateinit var oldSupplierSubtitle: TextView
    private lateinit var oldSupplierAmount: TextView
    private lateinit var oldSupplierAmountSubtitle: TextView
    private lateinit var newSupplierName: TextView
    private lateinit var newSupplierSubtitle: TextView
    private lateinit var newSupplierAmount: TextView
    private lateinit var newSupplierAmountSubtitle: TextView
    private lateinit var commonLostMoneySection2Title: TextView
    private lateinit var commonLostMoneySection2Subtitle: TextView
    private lateinit var providerLogo: ImageView
    private lateinit var saveUpToTitle: TextView
    private lateinit var saveUpToAmount: TextView
    private lateinit var commonLostMoneySection3Title: TextView
    private lateinit var commonLostMoneyFeatures: TextView
    private lateinit var informationSource: TextView
    private lateinit var findOutMoreButton: PlumMaterialButton

    /**
     * initializeViews must come first, because both listener setups dereference the toolbar and
     * scrollView lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeListeners()
        initializeBackPressCallback()
    }

    /**
     * The navigation click does not pop directly. It asks the view model, which answers through
     * commonLostMoneyActions, and handleActions then calls backPressedAction. The listener is set
     * only while the fragment has a context.
     */
    private fun initializeBackPressCallback() {
        context?.let {
            toolbar.setNavigationOnClickListener {
                commonLostMoneyViewModel.onBackPressed()
            }
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        commonLostMoneySection1Title = view.findViewById(R.id.tv_common_lost_money_s1_title)
        commonLostMoneySection1Subtitle = view.findViewById(R.id.tv_common_lost_money_s1_subtitle)
        oldSupplierName = view.findViewById(R.id.tv_old_name)
        oldSupplierSubtitle = view.findViewById(R.id.tv_old_subtitle)
        oldSupplierAmount = view.findViewById(R.id.tv_old_amount)
        oldSupplierAmountSubtitle = view.findViewById(R.id.tv_old_amount_subtitle)
        newSupplierName = view.findViewById(R.id.tv_new_name)
        newSupplierSubtitle = view.findViewById(R.id.tv_new_subtitle)
        newSupplierAmount = view.findViewById(R.id.tv_new_amount)
        newSupplierAmountSubtitle = view.findViewById(R.id.tv_new_amount_subtitle)
        commonLostMoneySection2Title = view.findViewById(R.id.tv_common_lost_money_s2_title)
        commonLostMoneySection2Subtitle = view.findViewById(R.id.tv_common_lost_money_s2_subtitle)
        providerLogo = view.findViewById(R.id.iv_common_lost_money_logo)
        saveUpToTitle = view.findViewById(R.id.tv_save_title)
        saveUpToAmount = view.findViewById(R.id.tv_save_amount)
        commonLostMoneySection3Title = view.findViewById(R.id.tv_common_lost_money_s3_title)
        commonLostMoneyFeatures = view.findViewById(R.id.tv_common_lost_money_s3_subtitle)
        informationSource = view.findViewById(R.id.tv_source)
        findOutMoreButton = view.findViewById(R.id.mb_find_out_more)
        scrollView = view.findViewById(R.id.nsv_common)
    }

    /**
     * The toolbar listener set here is set again right after in onViewCreated, and the later call
     * replaces this one with an identical listener.
     */
    private fun initializeListeners() {
        initializeBackPressCallback()
        initializeScrollListener()
    }

    /**
     * isSelected is true whenever the content can still scroll upward. At scroll offset 0,
     * canScrollVertically(-1) is false and the toolbar is unselected; after scrolling down by any
     * amount it becomes selected.
     */
    private fun initializeScrollListener() {
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            toolbar.isSelected = scrollView.canScrollVertically(-1)
        })
    }

    /**
     * Observation waits until after onViewCreated, so the views are bound and viewLifecycleOwner
     * exists when the first value is delivered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initializeViewModel()
    }

    private fun initializeViewModel() {
        initializeLostMoneyViewModel()
    }

    /**
     * The observers are attached before initialize(), so whatever initialize posts has a
     * registered receiver. Because they are tied to viewLifecycleOwner, they stop when the view is
     * destroyed, and a recreated view gets the latest value again.
     */
    private fun initializeLostMoneyViewModel() {
        with(commonLostMoneyViewModel) {
            commonLostMoney.observe(viewLifecycleOwner, Observer {
                handleCommonLostMoney(it)
            })

            externalUrlLiveData.observe(viewLifecycleOwner, Observer {
                handleExternalUrl(it)
            })

            commonLostMoneyActions.observe(viewLifecycleOwner, Observer {
                handleActions(it)
            })
            initialize()
        }
    }

    private fun handleActions(actions: CommonLostMoneyActions) {
        when (actions) {
            CommonLostMoneyActions.GO_TO_BACKSTACK -> backPressedAction()
        }
    }

    private fun handleExternalUrl(externalUrl: String) {
        openWebviewUrl(externalUrl)
    }

    /**
     * Every delivered value re-renders the screen and fires tracking. A redelivery to a recreated
     * view, such as returning from the back stack, therefore tracks again.
     */
    private fun handleCommonLostMoney(commonLostMoneyView: CommonLostMoneyView) {
        setCurrentLostMoneyUI(commonLostMoneyView)
        commonLostMoneyViewModel.trackCommonLostMoneyValueScreen(commonLostMoneyView)
    }

    /**
     * Each step writes its own set of views, so the order only matters for reading. Text fields
     * hold string resource ids that are resolved with getString, while amounts are ready-made
     * strings.
     */
    private fun setCurrentLostMoneyUI(currentLostMoney: CommonLostMoneyView) {
        setCommonLostMoneyTitle(currentLostMoney)
        saveUpTitle(currentLostMoney)
        createOldSupplierValues(currentLostMoney)
        createNewSupplierValues(currentLostMoney)
        createCommonLostMoneyTitles(currentLostMoney)
        createCommonLostMoneySection2Titles(currentLostMoney)
        createCommonLostMoneySection3Titles(currentLostMoney)
        createSourceView(currentLostMoney)
        createButtonButtonNavigator(currentLostMoney)
        createCommonLostMoneyLogo(currentLostMoney)
    }

    /**
     * logo is a drawable resource id. The step is skipped when the fragment is detached from its
     * context.
     */
    private fun createCommonLostMoneyLogo(currentLostMoney: CommonLostMoneyView) {
        context?.let {
            providerLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    currentLostMoney.logo
                )
            )
        }
    }

    /**
     * The subtitle and amount-subtitle views are only ever made visible, never hidden. A later
     * value with a null subtitle therefore leaves them showing the previous text, or at their
     * layout default if they were never shown.
     */
    private fun createOldSupplierValues(currentLostMoney: CommonLostMoneyView) {
        oldSupplierName.text = getString(currentLostMoney.oldSupplierTitle)
        oldSupplierAmount.text = currentLostMoney.oldSupplierAmount
        currentLostMoney.oldSupplierSubtitle?.let {
            oldSupplierSubtitle.text = getString(it)
            oldSupplierSubtitle.visible()
            oldSupplierAmountSubtitle.visible()
        }
    }

    /**
     * Same rules as the old supplier: the title is a resource id, the amount is a preformatted
     * string, and the two subtitle views are only revealed when newSupplierSubtitle is non-null.
     */
    private fun createNewSupplierValues(currentLostMoney: CommonLostMoneyView) {
        newSupplierName.text = getString(currentLostMoney.newSupplierTitle)
        newSupplierAmount.text = currentLostMoney.newSupplierAmount
        currentLostMoney.newSupplierSubtitle?.let {
            newSupplierSubtitle.text = getString(it)
            newSupplierSubtitle.visible()
            newSupplierAmountSubtitle.visible()
        }
    }

    /**
     * The toolbar title comes from the emoji field, not from a string resource.
     */
    private fun setCommonLostMoneyTitle(currentLostMoney: CommonLostMoneyView) {
        toolbar.title = currentLostMoney.emoji
    }

    private fun createCommonLostMoneySection3Titles(currentLostMoney: CommonLostMoneyView) {
        commonLostMoneySection3Title.text = getString(currentLostMoney.section3Title)
        commonLostMoneyFeatures.text = getString(currentLostMoney.section3Subtitle)
    }

    private fun saveUpTitle(currentLostMoney: CommonLostMoneyView) {
        saveUpToTitle.text = getString(currentLostMoney.saveString)
        saveUpToAmount.text = currentLostMoney.saveUpToAmount
    }

    private fun createCommonLostMoneyTitles(currentLostMoney: CommonLostMoneyView) {
        commonLostMoneySection1Title.text = getString(currentLostMoney.cardTitle)
        commonLostMoneySection1Subtitle.text = getString(currentLostMoney.cardSubtitle)
    }

    private fun createCommonLostMoneySection2Titles(currentLostMoney: CommonLostMoneyView) {
        commonLostMoneySection2Title.text = getString(currentLostMoney.section2Title)
        commonLostMoneySection2Subtitle.text = getString(currentLostMoney.section2Subtitle)
    }

    /**
     * The listener captures this emission's value. Each new emission replaces the listener, so a
     * click always sends the latest data.
     */
    private fun createButtonButtonNavigator(currentLostMoney: CommonLostMoneyView) {
        findOutMoreButton.setOnClickListener {
            commonLostMoneyViewModel.navigateToCommonLostMoneyUrl(currentLostMoney)
        }
    }

    /**
     * The source line appears only when sourceString is non-null. Its click passes sourceUrl to
     * the view model, and any URL to open comes back through externalUrlLiveData.
     */
    private fun createSourceView(currentLostMoney: CommonLostMoneyView) {
        currentLostMoney.sourceString?.let {
            informationSource.visible()
            informationSource.text = getString(it)
            informationSource.setOnClickListener {
                commonLostMoneyViewModel.onInformationSourceClicked(currentLostMoney.sourceUrl)
            }
        }
    }

    // Opens the external url from the provided string url
    private fun openWebviewUrl(externalUrl: String?) {
        // A null URL, or a missing context, makes this a no-op. The second argument to
        // createCustomTabs is the white color resolved from resources.
        externalUrl?.let {
            context?.run {
                customTabCreator(it).createCustomTabs(
                    it,
                    ContextCompat.getColor(this, R.color.white)
                )
            }
        }
    }

    /**
     * requireContext cannot throw here, because the only caller runs inside context?.run. If no
     * Chrome is found, the listener falls back to a plain browser intent for the same URL.
     */
    private fun customTabCreator(finalUrl: String): CustomTabsCreator {
        return CustomTabsCreator(
            requireContext(),
            object : CustomTabsCreator.CustomTabsCreatorListener {
                override fun onNoChromeFound() {
                    goToExternalWebBrowser(finalUrl)
                }
            }
        )
    }

    /**
     * The resolveActivity check avoids ActivityNotFoundException: if no installed app handles
     * ACTION_VIEW for this URI, nothing happens.
     */
    private fun goToExternalWebBrowser(url: String) {
        context?.run {
            val externalBrowserIntent = Intent(Intent.ACTION_VIEW)
            externalBrowserIntent.data = Uri.parse(url)
            if (externalBrowserIntent.resolveActivity(packageManager) != null) {
                startActivity(externalBrowserIntent)
            }
        }
    }

    /**
     * Overrides the BaseFragment hook with a constant false for this screen.
     */
    override fun isScreenEligibleForLock(): Boolean = false
}
