/*
 * Shows one subscription and lets the user open billing, upgrade, downgrade or cancel it. The view
 * model is built from the navigation arguments. onViewCreated wires the toolbar and click
 * listeners, then attaches an observer to each view-model LiveData before calling initialize.
 * Clicks are forwarded to the view model. It answers with action and status values, which this
 * fragment turns into navigation, a confirmation dialog or an error snackbar. Two layouts exist:
 * SIMPLE shows a Done text button and hides the manage section, and MANAGE shows that section.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.app.R
import com.renterio.app.databinding.FragmentManageSubscriptionBinding
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.adapter.SubscriptionTickAbleFeatureAdapter
import com.renterio.app.features.subscription.view.models.ManageSubscriptionActions
import com.renterio.app.features.subscription.view.models.ManageSubscriptionModelView
import com.renterio.app.features.subscription.view.models.ManageSubscriptionStatus
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeatureView
import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.app.features.subscription.view.viewmodel.ManageSubscriptionViewModel
import com.renterio.app.navigation.Navigator
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.formatTimestampDifferenceToDaysFromNow
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ManageSubscriptionFragment: BaseFragment(R.layout.fragment_manage_subscription) {

    private val args: ManageSubscriptionFragmentArgs by navArgs()
    /**
     * Koin passes the subscription and the isNew flag from the nav args as constructor parameters.
     * The delegate is lazy, so args are first read when onViewCreated touches viewModel, after the
     * fragment has its arguments.
     */
    private val viewModel: ManageSubscriptionViewModel by viewModel {
        parametersOf(args.subscriptionView, args.isNew)
    }

    /**
     * Bound to the fragment's view, so it is only usable while that view exists, from
     * onViewCreated on.
     */
    private val binding: FragmentManageSubscriptionBinding by viewBinding(FragmentManageSubscriptionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar and listeners are wired before the view model is observed, so views already have
        // their handlers when the first values arrive.
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.backPressed()
            }

            // The right button only shows text in the SIMPLE layout, where showSimpleView sets the
            // RIGHTTEXT state and the Done label.
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.doneClicked()
                }
            })
        }
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeOnClickListeners()
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvSubscriptionDetails)
    }

    private fun initializeViewModel() {
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // even if the fragment instance lives on.
        viewModel.manageSubscriptionModelView.observe(viewLifecycleOwner, {
            showHideViews(it)
        })
        viewModel.subscriptionViewLiveData.observe(viewLifecycleOwner, {
            populateViews(it)
        })
        viewModel.nameLiveData.observe(viewLifecycleOwner, {
            showName(it)
        })
        viewModel.manageSubscriptionActions.observe(viewLifecycleOwner, {
            doActions(it)
        })
        viewModel.manageSubscriptionStatus.observe(viewLifecycleOwner, {
            updateStatus(it)
        })
        viewModel.isTrialLiveData.observe(viewLifecycleOwner, {
            handleTrial(it)
        })
        viewModel.nextBillingDateLiveData.observe(viewLifecycleOwner, {
            handleRemainingDays(it)
        })
        viewModel.subscriptionTickAbleFeaturesLiveData.observe(viewLifecycleOwner, {
            showTickAbleFeatures(it)
        })
        // Runs only after all observers are registered, so each value that initialize posts
        // reaches an observer that is already attached.
        viewModel.initialize()
    }

    private fun handleRemainingDays(nextBillingDate: String) {
        // The billing date string and a leading-space "days" suffix go to the formatter, and its
        // result becomes the card subtitle.
        binding.psidId.setSubTitle(formatTimestampDifferenceToDaysFromNow(nextBillingDate, " ${getString(R.string.daysKey)}"))
    }

    private fun handleTrial(isTrial: Boolean) {
        // Picks the card title from the trial flag. When the first test fails, the else-if test is
        // always true, so exactly one of the two titles is set.
        if (isTrial)
            binding.psidId.setTitle(getString(R.string.subscriptionIdCardTitleTrialKey))
        else if(!isTrial){
            binding.psidId.setTitle(getString(R.string.subscriptionIdCardTitleBillingKey))
        }
    }

    private fun showTickAbleFeatures(list: List<SubscriptionTickAbleFeatureView>) {
        // A new adapter is built on each emission and replaces the old one. A tapped feature is
        // reported back through featureSelected.
        val adapter = SubscriptionTickAbleFeatureAdapter(list) {
            viewModel.featureSelected(it)
        }
        binding.rvProductFeatures.adapter = adapter
    }

    private fun showHideViews(manageSubscriptionModelView: ManageSubscriptionModelView) {
        when(manageSubscriptionModelView) {
            // Any other value leaves the toolbar and the manage section as they are.
            ManageSubscriptionModelView.SIMPLE -> showSimpleView()
            ManageSubscriptionModelView.MANAGE -> showManageView()
            else -> {}
        }
    }

    private fun showManageView() {
        binding.toolbar.apply {
            setToolbarState(PlumToolbarState.DEFAULT)
            // Clearing the right text means the DEFAULT toolbar shows no Done label in the manage
            // layout.
            setRightButtonText("")
        }
        binding.llManage.visible()
    }

    private fun showSimpleView() {
        binding.toolbar.apply {
            // The simple layout has no navigation icon, so Done is the visible way to leave
            // through the view model.
            showNavigationIcon(PlumToolbarIcon.NO_ICON)
            setToolbarState(PlumToolbarState.RIGHTTEXT)
            setRightButtonText(getString(R.string.doneKey))
        }
        binding.llManage.gone()
    }


    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun showName(name: String) {
        binding.psidId.setFullname(name)
    }

    private fun populateViews(subscriptionView: SubscriptionView) {
        // The product's label resource is resolved once, and the same name is reused in the
        // section titles, the toolbar title and the cancel row.
        val title = getString(subscriptionView.product.labelId)
        setSubscriptionName(title)
        subscriptionView.populatePlumSubscriptionCardId(binding.psidId)
        showHideUpgradeDowngradePMR(subscriptionView.product)
    }

    private fun showHideUpgradeDowngradePMR(product: Product) {
        // Each row follows its own flag. For example, canUpgrade true and canDowngrade false show
        // only the upgrade row.
        binding.pmrUpgrade.visibility = if(product.canUpgrade) View.VISIBLE else View.GONE
        binding.pmrDowngrade.visibility = if(product.canDowngrade) View.VISIBLE else View.GONE
    }

    private fun setSubscriptionName(title: String) {
        binding.tvNextActionsTitle.text = getString(R.string.subscriptionDetailsNextActionsTitleKey, title)
        binding.tvActionsTitle.text = getString(R.string.subscriptionDetailsActionsTitleKey, title)
        binding.toolbar.setTitle(getString(R.string.subscriptionDetailsTitleKey, title))
        binding.pmrCancel.setMenuTitle(getString(R.string.cancelSubscriptionKey, title))
    }

    private fun initializeOnClickListeners()  {
        binding.pmrBilling.setOnClickListener {
            viewModel.billingClicked()
        }
        binding.pmrUpgrade.setOnClickListener {
            viewModel.upgradeClicked()
        }
        binding.pmrDowngrade.setOnClickListener {
            viewModel.downgradeClicked()
        }
        binding.pmrCancel.setOnClickListener {
            viewModel.cancelClicked()
        }
    }

    private fun doActions(action: ManageSubscriptionActions) {
        // Each action the view model emits maps to exactly one handler. Only
        // GoToSubscriptionDetails carries data, the product passed on to the details graph.
        when(action) {
            is ManageSubscriptionActions.GoBack -> backPressedAction()
            is ManageSubscriptionActions.GoHome -> goToHome()
            is ManageSubscriptionActions.GoToSubscriptionDetails -> goToSubscriptionDetails(newProduct = action.newProduct)
            is ManageSubscriptionActions.GoToBilling -> goToBilling()
            is ManageSubscriptionActions.Cancel -> showCancelDialog()
            is ManageSubscriptionActions.GoToInterest -> goToInterest()
            is ManageSubscriptionActions.GoToRainyDay -> goToRainyDay()
            is ManageSubscriptionActions.GoToFTW -> goToFTW()
            is ManageSubscriptionActions.GoToInvesting -> goToInvesting()
        }
    }

    private fun goToHome() {
        requireContext().deepLinkNavigate(DeepLinkActions.HOME)
    }

    private fun goToBilling() {
        findNavController().navigate(ManageSubscriptionFragmentDirections.actionManageSubscriptionFragmentToBillingFragment())
    }

    private fun goToSubscriptionDetails(newProduct: Product) {
        findNavController().navigate(ManageSubscriptionFragmentDirections.actionManageSubscriptionFragmentToNavGraphDetails(newProduct))
    }

    private fun goToInterest() {
        // The interest deep link gets the extra "is_from_chat" as the string "true", not as a
        // boolean.
        requireContext().deepLinkNavigate(DeepLinkActions.ACCOUNTS_INTEREST, bundleOf("is_from_chat" to "true"))
    }

    private fun goToRainyDay() {
        requireContext().deepLinkNavigate(DeepLinkActions.BRAIN_RAINY_DAY)
    }

    private fun goToFTW() {
        requireContext().deepLinkNavigate(DeepLinkActions.BRAIN_FTW_CHALLENGE)
    }

    private fun goToInvesting() {
        Navigator.showInvestmentsScreen(context = requireContext())
    }


    private fun showCancelDialog() {
        // The name comes from the nav args' subscription, not from subscriptionViewLiveData, so it
        // names the product the screen was opened with.
        val title = getString(args.subscriptionView.product.labelId)
        // If the fragment is detached, context is null and no dialog is shown.
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.PlumTheme_MaterialAlertDialog_Reverse)
                .setTitle(getString(R.string.cancelSubscriptionTitleKey, title))
                .setMessage(getString(R.string.cancelSubscriptionMessageKey, title))
                .setNegativeButton(getString(R.string.cancelSubscriptionNegativeKey), null)
                .setPositiveButton(getString(R.string.cancelSubscriptionPositiveKey, title)) { _, _ ->
                    viewModel.cancelProceed()
                }
                .show()
        }
    }

    private fun updateStatus(status: ManageSubscriptionStatus) {
        // A successful cancel leaves for the home deep link, and a failure stays here with an
        // error naming the product. Other statuses are ignored.
        when(status) {
            is ManageSubscriptionStatus.CancelSucceed -> { goToHome() }
            is ManageSubscriptionStatus.CancelFailed -> { showError(status.productNameId) }
            else -> {}
        }
    }

    private fun showError(productNameId: Int) {
        // productNameId is a string resource id carried by the CancelFailed status. It is resolved
        // here and put into the failure message.
        val productName = getString(productNameId)
        val message = getString(R.string.cancelSubscriptionProductFailedKey, productName)
        showPlumSnackBarErrorToast(message)
    }

}
