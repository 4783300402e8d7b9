package com.renterio.home.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appupdate.AppUpdateHelper
import appupdate.AppUpdatePromptProperty
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.renterio.analytics.events.HomeScreenEvents
import com.renterio.analytics.events.Property
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.feature.inappupdate.AppUpdateAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showToast
import featureflags.FeatureFlags
import kotlinx.coroutines.launch
import logging.logException
import navigation.DeeplinkDestination
import navigation.navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import review.InAppReviewHelper
import screen.Screen
import theme.AppTheme
import tracking.trackEventWithProperties
import design.R as DesignR
import inappupdate.R as InAppUpdateR

/**
 * Home screen fragment that renders Compose content and turns one-off view model events into
 * navigation, update, review and compliance actions.
 */
class HomeFragment : BaseFragment(), Screen {
    private val args: HomeFragmentArgs by navArgs()
    /**
     * The deeplink navigation argument is passed to the view model when the view model is first
     * created.
     */
    private val viewModel: HomeViewModel by viewModel { parametersOf(args.deeplink) }
    private val reviewManager: InAppReviewHelper by inject { parametersOf(this) }
    private val appUpdateHelper: AppUpdateHelper by inject()
    private val featureFlags: FeatureFlags by inject { parametersOf(this) }
    private val complianceUtil: ComplianceIxsafenUtil by inject()
    /**
     * There is one HomeFragmentAction per fragment instance, built on first composition and reused
     * by recompositions and recreated views.
     */
    private val lazyHolder = lazy { HomeFragmentAction() }

    private val navigationRouter = HomeRouter(this)
    private val deepLinkRouter = HomeRouter(this)
    private val complianceRouter = HomeRouter(this)
    private val updateRouter = HomeRouter(this)
    private val reviewRouter = HomeRouter(this)
    private val toastRouter = HomeRouter(this)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val helper = appUpdateHelper
        // 100 is the request code of the app update prompt; other results carry no update outcome
        val updateSucceeded: Boolean? = if (requestCode == 100) {
            // The prompt time is saved for every result of this request, whether accepted or not.
            helper.preferences.putLong(System.currentTimeMillis(), "app_update_dialog_prompt")
            // Only non-OK results are tracked here. A success only reaches the view model as true.
            if (resultCode != Activity.RESULT_OK) {
                helper.analytics.trackEventWithProperties(
                    AppUpdateAnalytics.Event.APP_UPDATE_PROMPT,
                    listOf(AppUpdatePromptProperty, AppUpdateAnalytics.Property.UpdateStatus.UNSUCCESSFUL)
                )
            }
            resultCode == Activity.RESULT_OK
        } else {
            null
        }
        // This runs for every activity result. Null marks a result from a different request code.
        viewModel.onUpdateResult(updateSucceeded)
        // The compliance util also receives every result, unfiltered by request code.
        complianceUtil.handleResult(resultCode, data, viewModel::onFlowFinished)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment view is destroyed, not when the view
            // is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    HomeContainer(buildHomeFragmentDelegate(lazyHolder.value))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = lw.h_2.u(viewModel.uiEvents)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED. Collection is
            // cancelled on stop and restarted on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is OpenFeatureSplash -> {
                            findNavController().navigate(HomeFragmentDirections.actionHomeToFeatureSplash(event.details))
                        }

                        HomeEvent.CheckAppUpdate -> {
                            val helper = appUpdateHelper
                            val onUpdateDownloaded = { viewModel.onUpdateDownloaded() }
                            val appUpdateInfo = helper.appUpdateManager.appUpdateInfo
                            // Only an exception thrown while adding the listener is logged. The
                            // update info arrives through the success listener.
                            try {
                                appUpdateInfo.addOnSuccessListener { info ->
                                    helper.onAppUpdateInfo(info, this@HomeFragment, onUpdateDownloaded)
                                }
                            } catch (e: Exception) {
                                logException(helper.logger, e)
                            }
                        }

                        HomeEvent.RequestReview -> {
                            val helper = reviewManager
                            val activity = helper.fragment.activity
                            // A detached fragment has no activity, and in that case no review flow
                            // is requested.
                            if (activity != null) {
                                val manager = ReviewManagerFactory.create(activity)
                                manager.requestReviewFlow().addOnCompleteListener { task ->
                                    helper.onReviewFlowRequested(task, manager, activity)
                                }
                            }
                        }

                        HomeEvent.UpdateDownloaded -> {
                            // requireView holds here because events are collected only while the
                            // view lifecycle is started.
                            val snackbar = Snackbar.j(InAppUpdateR.string.inAppUpdate_updateDownloaded, requireView())
                            snackbar.setAction(InAppUpdateR.string.inAppUpdate_restart) {
                                // completeUpdate installs the downloaded update, which restarts
                                // the app.
                                appUpdateHelper.appUpdateManager.completeUpdate()
                            }
                            snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, DesignR.color.brand_light))
                            snackbar.show()
                        }

                        HomeEvent.UpdateFailed -> {
                            val message = getString(InAppUpdateR.string.inAppUpdate_failureMessage)
                            showToast(this@HomeFragment, message)
                        }

                        is OpenCompliance -> complianceUtil.startFlow(
                            this@HomeFragment,
                            event.token,
                            event.flow,
                            onAnalyticsEvent = viewModel::onComplianceAnalyticEvent
                        )
                    }
                }
            }
        }

        // This is tracked on every view creation, including when the fragment comes back from the
        // back stack.
        viewModel.analytics.track(
            HomeScreenEvents.HOME_SCREEN,
            listOf(Property.PageName.HOMESCREEN),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
        // These checks rerun on every view creation. Their outcomes return as events to the
        // collector above.
        viewModel.resolverSystemNotificationsVisibility()
        viewModel.getFeatureSplashDetails()
        viewModel.checkToShowReview()
        viewModel.checkToShowUpdate()
        viewModel.checkKycStatus()
    }

    fun navigateToDeeplink(deeplink: String) {
        // Resolved through Koin with the deeplink as its parameter. The value is read at once, so
        // each call resolves a new destination.
        val destination = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            HomeFragmentNavigateToDeeplinkInject(this, null) { parametersOf(deeplink) }
        )
        // The cast always holds because Koin is asked for DeeplinkDestination. findNavController
        // throws if no NavController is reachable.
        navigateTo(findNavController(), destination.value as DeeplinkDestination)
    }
}
