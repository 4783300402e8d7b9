/*
 * Base fragment that prepares the host window when its view is created: it sets or clears the
 * secure flag, applies the status bar colour and uses resize-on-keyboard input. It hands the
 * current back stack entry's SavedStateHandle to an activity-scoped LoginLockViewModel. It then
 * turns that view model's navigation effects into NavController actions, handling them only while
 * the view is at least STARTED. Subclasses tune this through isSecureScreen and isLockEnabled, and
 * opt into back handling through addBackPressedCallback.
 */
package com.renterio.platform.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.renterio.platform.core.LoginLockViewModel
import com.renterio.platform.core.LoginLockViewModel.Effect
import com.renterio.platform.extensions.applyStatusBarColor
import app.navigation.api.DeepLinkSource
import app.navigation.api.navigateToDeepLink
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.attrs.NavIds
import app.ui.attrs.StatusBarAttrs
import app.ui.util.resolveDataValue

/**
 * Base class for fragments sharing the activity-scoped LoginLockViewModel.
 * Override isSecureScreen to enable screenshot/recording blocking.
 * Override isLockEnabled to disable automatic lock behavior.
 */
abstract class BaseFragment : Fragment {

    /**
     * The instance is scoped to the activity, so every fragment deriving from this class in one
     * activity shares the same view model.
     */
    private val viewModelLazy: Lazy<LoginLockViewModel> = this.activityViewModel<LoginLockViewModel>()

    /**
     * This is read on each onViewCreated; FLAG_SECURE applies to the whole window, so the fragment
     * whose view was created last decides it.
     */
    protected open val isSecureScreen: Boolean
        get() = false

    /**
     * This is passed to setLoading when the view is created and to setEnabled on every resume.
     */
    protected open val isLockEnabled: Boolean = true

    constructor(layoutId: Int) : super(layoutId)

    constructor() : super()

    protected open fun syncSavedStateHandle() {
        // Pass the current back stack entry's SavedStateHandle to the view model
        val navBackStackEntry = findNavController().currentBackStackEntry
        // If there is no current back stack entry, null is passed through.
        getViewModel().restoreState(navBackStackEntry?.savedStateHandle)
    }

    /**
     * Set up a back pressed callback that consumes back presses without further action.
     */
    protected fun setupDefaultBackAction() {
        // With an empty action, back presses are consumed and do nothing while this fragment's
        // view is active.
        addBackPressedCallback { }
    }

    /**
     * Add custom back pressed callback. Override default behavior.
     */
    protected fun addBackPressedCallback(backAction: () -> Unit) {
        // Binding to viewLifecycleOwner removes the callback with the view, so this must be called
        // once the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction()
                }

            }
        )
    }

    /**
     * Get the ViewModel instance. Always returns the same instance within the activity scope.
     */
    protected fun getViewModel(): LoginLockViewModel {
        return viewModelLazy.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity may already be detached here, hence the safe calls.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSecureScreen) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        (activity as? BaseActivity)?.apply {
            // This step only applies when the host is a BaseActivity; the colour comes from a
            // theme attribute.
            val color = resolveDataValue(StatusBarAttrs.statusBarColor)
            applyStatusBarColor(color)
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        syncSavedStateHandle()
        val viewModel = getViewModel()
        val effects = viewModel.effects
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so effects emitted while
            // stopped are not handled by this collector until then.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        Effect.Navigation.Dismissed -> {
                            // The DeepLinkSource is resolved lazily, when it is first read in the
                            // navigateToDeepLink call.
                            val source by inject<DeepLinkSource>()
                            val navigationHost = findNavController()
                            val mainGraphDestination = NavIds.nav_graph_main
                            navigationHost.navigateToDeepLink(
                                source,
                                navOptions {
                                    // Entries above the main graph are popped before the deep link
                                    // opens, using the source's own animations.
                                    popUpTo(mainGraphDestination)
                                    anim {
                                        enter = source.navOptions.enterAnim
                                        exit = source.navOptions.exitAnim
                                        popEnter = source.navOptions.popEnterAnim
                                        popExit = source.navOptions.popExitAnim
                                    }
                                }
                            )
                        }

                        Effect.Navigation.OpenSettings -> {
                            // navigateUp returns whether something was popped, and that boolean is
                            // forwarded to setKeyboardVisible.
                            val actionResult = findNavController().navigateUp()
                            viewModel.setKeyboardVisible(actionResult)
                        }

                        Effect.Navigation.Completed -> {
                            try {
                                val navController = findNavController()
                                val graphId = navController.graph.id
                                // Navigate to the graph unless its id is already the current destination
                                if (navController.currentDestination?.id != graphId) {
                                    navController.navigate(graphId)
                                }
                            } catch (e: IllegalStateException) {
                                // An IllegalStateException from finding or using the NavController
                                // is reported through the view model instead of crashing.
                                viewModel.showError(e)
                            }
                        }
                    }
                }
            }
        }
        viewModel.setLoading(isLockEnabled)
        // This passes the runtime subclass's qualified and simple names, for example
        // com.renterio.platform.view.LoginFragment and LoginFragment.
        viewModel.submitCredentials(this::class.java.name, this::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        // This re-applies the lock setting on every resume, not only on first display.
        viewModel.setEnabled(isLockEnabled)
    }

    fun requestLock() {
        val viewModel = getViewModel()
        // This only calls clearError on the shared view model.
        viewModel.clearError()
    }
}
