/*
 * Base fragment that ties every screen to an activity-shared login-lock view model. When the view
 * is created it resets the status bar through the host BaseActivity, sets resize keyboard mode,
 * passes the current back stack entry's saved state handle to the view model, then observes
 * navigation events and requests a login check. Each resume repeats a lockout check. Navigation
 * events map to the graph's start destination, a back stack pop, or a home deep link. Helpers
 * register back-press callbacks, switch keyboard adjust mode and pass results back through
 * BaseActivity.
 */
package com.renterio.app.platform.lifecycle

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.login.view.viewmodels.LoginLockViewModel
import com.renterio.ui.utils.findNavController
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.KoinComponent

abstract class BaseFragment : Fragment, KoinComponent {
    /**
     * sharedViewModel scopes the instance to the host activity, so fragments in the same activity
     * share one lock state and one stream of navigation events.
     */
    protected val loginLockViewModel: LoginLockViewModel by sharedViewModel()

    /**
     * Subclasses override this with false for screens open without login; the same value goes to
     * both the login check and the lockout check.
     */
    open val needsToBeLoggedIn: Boolean = true

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetStatusBarColor()
        showKeyboardUIChanges()
        // Runs before initViewModel so the state handle is already set when the login check is
        // requested.
        checkSavedState()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not only when the view is
        // created.
        loginLockViewModel.checkIfLockedOut(needsToBeLoggedIn)
    }

    private fun initViewModel() {
        loginLockViewModel.apply {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not add a second one.
            navigateActions.observe(viewLifecycleOwner, Observer {
                onNavigationAction(it)
            })
            checkIfLoggedIn(needsToBeLoggedIn = needsToBeLoggedIn)
            // javaClass resolves at runtime, so the concrete subclass's names are tracked, not
            // BaseFragment.
            trackScreen(javaClass.name, javaClass.simpleName)
        }
    }

    private fun onNavigationAction(navigationEvent: LoginLockViewModel.NavigationEvent) {
        when (navigationEvent) {
            LoginLockViewModel.NavigationEvent.StartDestination -> {
                navigateToStart()
            }
            LoginLockViewModel.NavigationEvent.Pop -> {
                navigateByPop()
            }
            LoginLockViewModel.NavigationEvent.Home -> {
                navigateToHome()
            }
        }
    }

    private fun navigateToHome() {
        context?.deepLinkNavigate(DeepLinkActions.HOME)
    }

    private fun navigateByPop() {
        // popBackStack returns false when nothing could be popped, and that result is reported to
        // the view model.
        val isPopped = findNavController().popBackStack()
        loginLockViewModel.updateNavigationByPop(isPopped)
    }

    private fun resetStatusBarColor() {
        // as? yields null for a host that is not a BaseActivity, and the status bar is then left
        // unchanged.
        val activity = activity as? BaseActivity

        activity?.resetStatusBarColor()
    }

    open fun checkSavedState() {
        val currentBackStackEntry = findNavController().currentBackStackEntry
        loginLockViewModel.setStateHandle(currentBackStackEntry?.savedStateHandle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the default soft input mode in case this fragment changed it.
        showKeyboardUIChanges()
    }

    /**
     * For initializing back press callback for the fragment where it has been called
     * @param backAction - Pass actions to be performed as back press
     */
    fun initializeBackPressCallback(backAction: () -> Unit) {
        // The callback is tied to the view lifecycle, so it is removed together with the view.
        requireActivity().initializeBackPressCallback(viewLifecycleOwner) {
            backAction()
        }
    }

    // Handles back swipe gesture listener
    private fun FragmentActivity.initializeBackPressCallback(
        lifecycleOwner: LifecycleOwner,
        backAction: () -> Unit
    ) {
        // Enabled from the start, the callback takes over back presses while registered, so
        // default back navigation happens only if backAction performs it.
        onBackPressedDispatcher.addCallback(lifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction.invoke()
            }
        })
    }

    fun hideKeyboardUIChanges() {
        // ADJUST_PAN pans the window over the keyboard instead of resizing it;
        // showKeyboardUIChanges switches back to ADJUST_RESIZE.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun showKeyboardUIChanges() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    /**
     * Navigates to the start destination of the current graph unless it is already shown
     */
    open fun navigateToStart() {
        try {
            val graph = findNavController().graph
            val startDestination = graph.startDestinationId

            val currentDestination = findNavController().currentDestination
            val currentDestinationId = currentDestination?.id
            // Example: with start id 10, a current id of 10 skips navigation, while a current id
            // of 12 or no destination navigates to 10.
            if (currentDestinationId == null || currentDestinationId != startDestination) {
                findNavController().navigate(startDestination)
            }
        } catch (e: IllegalStateException) {
            // findNavController throws IllegalStateException when no NavController is available;
            // the message is logged instead of crashing.
            loginLockViewModel.postLog(e.message.orEmpty())
        }
    }

    fun finishActivity() {
        activity?.finish()
    }

    @Deprecated(
        message = "Use new FragmentResultOwner to pass results.",
        replaceWith = ReplaceWith(
            "setFragmentResult(" +
                "requestKey = requestKey, " +
                "result = bundle)" +
                "findNavController().popBackStack()",
            "androidx.fragment.app.setFragmentResult",
            "androidx.navigation.fragment.findNavController",
        )
    )
    /**
     * Requires the host to be a BaseActivity; otherwise the cast throws ClassCastException.
     */
    fun setFragmentResultDpr(
        requestKey: String = String.empty(),
        bundle: Bundle = Bundle(),
        destination: Int? = null
    ) {
        (activity as BaseActivity).navigateBackWithResult(bundle, destination)
    }

    /**
     * Defaults to true; subclasses may override it to return false.
     */
    open fun isScreenEligibleForLock() = true
}
