/*
 * Runs the home screen: it builds a Compose UI, reacts to one-off events from HomeViewModel, and
 * turns them into navigation, in-app update, in-app review, snackbar, toast and compliance flows.
 * The view model emits events through its channel, which onViewCreated collects while the view is
 * at least STARTED and dispatches in a single when. onViewCreated then fires the view model's
 * start-up checks, whose outcomes come back later as those same events. Results of the update
 * prompt and of the compliance flow return through onActivityResult and are forwarded to the view
 * model. Destinations for navigation are resolved from Koin on demand through the Inject helper
 * classes.
 */
package com.renterio.home.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dispatch4.AppUpdateManagerHolder
import app.dispatch4.PromptScreenPageParam
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.renterio.analytics.events.HomeScreenEvents
import com.renterio.analytics.events.Property
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.feature.inappupdate.AppUpdateAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showToast
import com.renterio.config.repository.FeatureFlagGate as FeatureFlags
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.ActivityDestination
import navigation.DeeplinkDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import review.InAppReviewHelper
import screen.Screen
import theme.AppTheme
import design.R as DesignR
import com.renterio.app.R as InAppUpdateR

class HomeFragment : BaseFragment(), Screen {
    internal val args: HomeFragmentArgs by navArgs()
    /**
     * The KYC checks from the navigation arguments are handed to Koin as the view model's
     * construction parameter, so args must be readable when viewModel is first touched.
     */
    internal val viewModel: HomeViewModel by viewModel { parametersOf(args.kycChecks) }
    /**
     * Receives this fragment as its Koin parameter; the review branch below reads the activity
     * back through helper.fragment.
     */
    private val reviewManager: InAppReviewHelper by inject { parametersOf(this) }
    internal val appUpdateHelper: AppUpdateManagerHolder by inject()
    private val featureFlags: FeatureFlags by inject { parametersOf(this) }
    private val complianceUtil: ComplianceIxsafenUtil by inject()
    /**
     * Nothing is built until bottomSheetDialog is first read; the result is cast to
     * HomeBottomSheetDialog, so a different return type fails at that first read.
     */
    private val lazyHolder = lazy { HomeFragmentAction(this, 5)() as HomeBottomSheetDialog }
    internal val bottomSheetDialog by lazyHolder

    /**
     * Six separate delegate instances, each built over this same fragment.
     */
    internal val navigationRouter = HomeFragmentDelegate(this)
    internal val deepLinkRouter = HomeFragmentDelegate(this)
    internal val complianceRouter = HomeFragmentDelegate(this)
    internal val updateRouter = HomeFragmentDelegate(this)
    internal val reviewRouter = HomeFragmentDelegate(this)
    internal val toastRouter = HomeFragmentDelegate(this)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val helper = appUpdateHelper
        // 100 is the request code of the app update prompt; other results carry no update outcome
        val updateSucceeded: Boolean? = if (requestCode == 100) {
            // Every return from the update prompt, accepted or not, stores the current time under
            // the prompt key.
            helper.sharedPrefsRepository.setLong(System.currentTimeMillis(), "app_update_dialog_prompt")
            if (resultCode != Activity.RESULT_OK) {
                helper.analyticsUseCase.trackProperties(
                    AppUpdateAnalytics.Event.APP_UPDATE_PROMPT,
                    listOf(PromptScreenPageParam.INSTANCE, AppUpdateAnalytics.Property.UpdateStatus.UNSUCCESSFUL)
                )
            }
            // With request 100 and RESULT_CANCELED the result is false, after the UNSUCCESSFUL
            // event above; with request 7 the else branch yields null.
            resultCode == Activity.RESULT_OK
        } else {
            null
        }
        // The view model therefore receives true, false, or null when the result was not the
        // update prompt.
        viewModel.onUpdateResult(updateSucceeded)
        // Receives every result regardless of request code; the handler decides whether it belongs
        // to its flow and reports completion through onFlowFinished.
        complianceUtil.handleResult(resultCode, data, viewModel::onFlowFinished)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed even while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Surface {
                        HomeToolbarContent(this@HomeFragment)()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // receiveAsFlow can be collected again after each lifecycle restart, unlike consumeAsFlow,
        // which fails on a second collection.
        val events = viewModel.eventChannel.receiveAsFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are not handled
            // while the screen is in the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is FeatureSplash -> {
                            findNavController().navigate(HomeFragmentDirections.ActionHomeFragmentToNavGraphFeatureSplash(event.details))
                        }

                        HomeDestination.HomeDestinationFirst.INSTANCE -> {
                            val helper = appUpdateHelper
                            val onUpdateDownloaded = { viewModel.onUpdateDownloaded() }
                            val appUpdateInfo = helper.updateManager.appUpdateInfo
                            // The try covers only registering the listener; work done later inside
                            // onAppUpdateInfo runs outside it.
                            try {
                                appUpdateInfo.addOnSuccessListener { info ->
                                    helper.onAppUpdateInfo(info, this@HomeFragment, onUpdateDownloaded)
                                }
                            } catch (e: Exception) {
                                helper.recordNonFatalExceptionUseCase.reportException(e)
                            }
                        }

                        HomeDestination.HomeDestinationSecond.INSTANCE -> {
                            val helper = reviewManager
                            val activity = helper.fragment.activity
                            // A detached fragment has no activity, and then the review event is
                            // dropped.
                            if (activity != null) {
                                val manager = ReviewManagerFactory.create(activity)
                                // The complete listener fires on success and on failure alike,
                                // leaving the helper to inspect the task.
                                manager.requestReviewFlow().addOnCompleteListener { task ->
                                    helper.onReviewFlowRequested(task, manager, activity)
                                }
                            }
                        }

                        HomeDestination.HomeDestinationThird.INSTANCE -> {
                            // Indefinite length keeps the snackbar up until the user acts on it or
                            // it is dismissed.
                            val snackbar = Snackbar.make(requireView(), InAppUpdateR.string.inAppUpdate_updateDownloaded, Snackbar.LENGTH_INDEFINITE)
                            snackbar.setAction(InAppUpdateR.string.inAppUpdate_restart) {
                                // Installs the already downloaded update, which restarts the app.
                                appUpdateHelper.updateManager.completeUpdate()
                            }
                            snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, DesignR.color.brand_light))
                            snackbar.show()
                        }

                        HomeDestination.HomeDestinationFourth.INSTANCE -> {
                            val message = getString(InAppUpdateR.string.inAppUpdate_failureMessage)
                            showToast(message)
                        }

                        is Compliance -> complianceUtil.startFlow(
                            this@HomeFragment,
                            event.token,
                            event.complianceFlow,
                            screenCallback = viewModel::onComplianceAnalyticEvent
                        )
                    }
                }
            }
        }

        // Logged on each view creation with the restricted set of destinations given as the third
        // argument.
        viewModel.analyticsUseCase.trackProperties(
            HomeScreenEvents.HOME_SCREEN,
            listOf(Property.PageName.HOMESCREEN),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
        // Runs after the collector is launched; because the view is not yet STARTED here, anything
        // these checks emit is handled only once collection begins.
        viewModel.resolverSystemNotificationsVisibility()
        viewModel.getFeatureSplashDetails()
        viewModel.checkToShowReview()
        viewModel.checkToShowUpdate()
        viewModel.checkKycStatus()
    }

    /**
     * Opens the activity screen (the whole activity feed), resolved through Koin as
     * ActivityDestination.
     */
    fun navigateToActivity() {
        val destination = lazy<Any>(
            LazyThreadSafetyMode.SYNCHRONIZED,
            HomeFragmentNavigateToActivityInject(this, null, null)::invoke
        )
        // Reading value resolves the destination at once; the cast throws if Koin returns another
        // type.
        findNavController().navigateToDeepLinkWithDefaults(destination.value as ActivityDestination)
    }

    /**
     * Opens the given deep link through a DeeplinkDestination resolved from Koin.
     */
    fun navigateToDeeplink(deeplink: String) {
        val destination = lazy<Any>(
            LazyThreadSafetyMode.SYNCHRONIZED,
            HomeFragmentNavigateToDeeplinkInject(this, null) { parametersOf(deeplink) }::invoke
        )
        findNavController().navigateToDeepLinkWithDefaults(destination.value as DeeplinkDestination)
    }
}
