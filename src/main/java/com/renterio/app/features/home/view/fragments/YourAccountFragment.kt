/*
 * Runs the account screen: it fills in the user's greeting, the subscription badge and row, and
 * whether the upgrade button shows, all from YourAccountViewModel LiveData. Every click and
 * toolbar tap is passed to the view model. The view model answers with YourAccountActions, which
 * handleNavigation turns into nav-graph moves, deep links, a help sheet or the logout dialog.
 * Confirming logout calls LoginDetailsViewModel, and when its status reports LOGOUT_DATA_DELETED
 * the app deep-links to the splash screen. Listeners are set in onViewCreated, and observers are
 * added later in onActivityCreated against viewLifecycleOwner.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.app.R
import com.renterio.app.databinding.FragmentYouBinding
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.LogInOutStatus
import com.renterio.app.features.home.view.model.UserDetailsView
import com.renterio.app.features.home.view.model.YourAccountActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.home.view.viewmodels.YourAccountViewModel
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourAccountFragment : BaseFragment(R.layout.fragment_you) {

    /**
     * Lazily binds FragmentYouBinding to the layout passed to BaseFragment, so it should only be
     * used while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentYouBinding::bind)
    private val viewModel by viewModel<YourAccountViewModel>()
    /**
     * Only logout goes through this second view model; it is kept apart from the account view
     * model, which handles everything else here.
     */
    private val loginDetailsViewModel by viewModel<LoginDetailsViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // The back press does not pop the stack here but goes to the view model; when a GoBack
        // action comes back, backPressedAction moves to the home destination.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeOnClickListeners()
        initializeScrollListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered here, after onViewCreated has built the view. Because they are
        // tied to viewLifecycleOwner, LiveData stops delivering to them once the view is
        // destroyed.
        initializeViewModels()
    }

    private fun initializeViewModels() {
        initializeYourAccountViewModel()
        initializeLogoutViewModel()
    }

    private fun initializeYourAccountViewModel() {
        viewModel.userDetailsView.observe(viewLifecycleOwner) {
            handleUserDetails(it)
        }

        viewModel.yourAccountActions.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }

        viewModel.subscriptionViewLiveData.observe(viewLifecycleOwner) {
            handleSubscriptionView(it)
        }

        // Each emitted Boolean sets the upgrade button's visibility directly.
        viewModel.canUpgradeLiveData.observe(viewLifecycleOwner) { shouldShow ->
            showUpgradeButton(shouldShow)
        }
    }

    private fun showUpgradeButton(shouldShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        binding.pmbUpgrade.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * The badge and the subscription row are made visible only once a SubscriptionView arrives;
     * until then they keep whatever visibility the layout gives them.
     */
    private fun handleSubscriptionView(subscriptionView: SubscriptionView) {
        with(binding) {
            ivBadge.visible()
            ivBadge.setBackgroundResource(subscriptionView.badgeLarge)

            pmrPlumPlus.visible()
            // The product's label resource is resolved first and then put into the
            // manageSubscriptionKey format string as its argument.
            pmrPlumPlus.setMenuTitle(
                getString(
                    R.string.manageSubscriptionKey,
                    getString(subscriptionView.product.labelId)
                )
            )
        }
    }

    private fun initializeLogoutViewModel() {
        loginDetailsViewModel.logInOutStatus.observe(viewLifecycleOwner) {
            handleLogoutStatus(it)

        }
    }

    /**
     * Only LOGOUT_DATA_DELETED leads anywhere, so the move to splash waits until logout data is
     * deleted; every other status is ignored.
     */
    private fun handleLogoutStatus(logInOutStatus: LogInOutStatus) {
        when (logInOutStatus) {
            LogInOutStatus.LOGOUT_DATA_DELETED -> navigateToSplashScreen()
            else -> {}
        }
    }

    private fun initializeOnClickListeners() {
        with(binding) {
            pmrUpdateDetails.setOnClickListener { viewModel.updateDetailsClicked() }
            pmrPlumPlus.setOnClickListener { viewModel.manageSubscription() }
            pmrNotifications.setOnClickListener { viewModel.notificationsClicked() }
            pmrSecurity.setOnClickListener { viewModel.securityClicked() }
            pmrPrivacy.setOnClickListener { viewModel.privacyClicked() }
            pmrDocumentations.setOnClickListener { viewModel.documentsClicked() }
            pmrLogOut.setOnClickListener { viewModel.logoutClicked() }
            pmrCloseAccount.setOnClickListener { viewModel.closeClicked() }
            pmbUpgrade.setOnClickListener { viewModel.upgradeClicked() }
        }
    }

    private fun initializeScrollListener() {
        with(binding) {
            setupShadowOnToolbarOnScroll(toolbar, nsvYour)
        }
    }

    /**
     * Each action maps to exactly one screen change. DoLogout only opens the confirmation dialog,
     * and the actual logout runs only from that dialog's log-out button.
     */
    private fun handleNavigation(action: YourAccountActions) {
        when (action) {
            is YourAccountActions.GoToUpdateDetails -> navigateToUpdateDetailsScreen()
            is YourAccountActions.GoToManageSubscription -> navigateToPlumPlusScreen(action.subscriptionView)
            is YourAccountActions.GoToNotifications -> navigateToNotificationsScreen()
            is YourAccountActions.GoToSecurity -> navigateToSecurityScreen()
            is YourAccountActions.GoToPrivacy -> navigateToPrivacyScreen()
            is YourAccountActions.GoToDocuments -> navigateToDocumentsScreen()
            is YourAccountActions.DoLogout -> showLogoutDialog()
            is YourAccountActions.DoCloseAccount -> navigateToCloseAccountScreen()
            is YourAccountActions.GoToSubscriptions -> navigateToSubscriptionSplash()
            is YourAccountActions.ShowInfo -> navigateToInfoScreen()
            is YourAccountActions.ShowHelp -> showHelpBottomSheet()
            is YourAccountActions.GoBack -> backPressedAction()
        }
    }

    private fun navigateToNotificationsScreen() {
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToNotificationsFragment()
        )
    }

    private fun navigateToUpdateDetailsScreen() {
        // Both arguments of the update-details action are passed as null from this screen.
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToUpdateDetailsFragment(
                null,
                null
            )
        )
    }

    private fun navigateToSecurityScreen() {
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToSecurityFragment()

        )
    }

    private fun navigateToCloseAccountScreen() {
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToNavGraphCloseAccount()
        )
    }

    /**
     * Forwards the SubscriptionView carried by the GoToManageSubscription action, together with a
     * false flag.
     */
    private fun navigateToPlumPlusScreen(subscriptionView: SubscriptionView) {
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToManageSubscription(
                subscriptionView, false
            )
        )
    }

    private fun navigateToPrivacyScreen() {
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToPrivacyFragment()
        )
    }

    private fun navigateToDocumentsScreen() {
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToDocumentsFragment()
        )
    }

    private fun navigateToInfoScreen() {
        findNavController().navigate(
            YourAccountFragmentDirections.actionYourAccountFragmentToInfoFragment()
        )
    }

    /**
     * Goes through a deep link instead of a YourAccountFragmentDirections action. It passes a
     * bundle built from SubscriptionsOptionsFragmentArgs with the upsell source FOR_YOU.
     */
    private fun navigateToSubscriptionSplash(){

        requireContext().deepLinkNavigate(
            DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
            SubscriptionsOptionsFragmentArgs(SubscriptionUpsellSource.FOR_YOU).toBundle()
        )
    }

    /**
     * The title and caption are format strings: casualName fills heyKey, and
     * plumesterSinceDatetime fills plumsterSinceKey as given, without further formatting here.
     */
    private fun handleUserDetails(userDetailsView: UserDetailsView) {
        with(binding) {
            etHeyTitle.text = getString(R.string.heyKey, userDetailsView.casualName)
            tvHeySubtitle.text = userDetailsView.fullName
            tvAvatarName.text = userDetailsView.initials
            tvHeyCaption.text = getString(R.string.plumsterSinceKey, userDetailsView.plumesterSinceDatetime)
        }
    }

    private fun initializeToolbar() {
        with(binding.toolbar) {
            // The toolbar's right button asks for help and its navigation icon asks for info, each
            // through the view model; they return as ShowHelp and ShowInfo actions.
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpClicked()
                }
            })
            setNavigationOnClickListener { viewModel.onInfoClicked() }
        }
    }

    private fun showHelpBottomSheet() {
        // If the fragment is detached and context is null, no help sheet is shown.
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    private fun backPressedAction() {
        // Navigates forward to the home destination by id rather than popping back to it.
        findNavController().navigate(R.id.home)
    }

    private fun showLogoutDialog() {
        context?.let {
            // The positive button is Cancel with a null listener, so it only dismisses the dialog.
            // The negative button is labelled log out and is the only path to logoutActions.
            MaterialAlertDialogBuilder(it)
                .setTitle(getString(R.string.logOutKey))
                .setMessage(getString(R.string.logOutConfirmationKey))
                .setPositiveButton(getString(R.string.cancelKey), null)
                .setNegativeButton(getString(R.string.logOutKey)) { _, _ -> logoutActions() }
                .show()
        }
    }

    private fun logoutActions() {
        // The result comes back through logInOutStatus, which initializeLogoutViewModel observes,
        // not through a return value.
        loginDetailsViewModel.doLogoutActions()
    }

    private fun navigateToSplashScreen() {
        // requireContext throws if the fragment is no longer attached when the status arrives.
        requireContext().deepLinkNavigate(DeepLinkActions.SPLASH)
    }
}
