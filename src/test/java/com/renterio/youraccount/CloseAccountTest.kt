/*
 * Drives the account closure through the app's real screens against the stub backend and checks
 * what the backend and the stored session hold afterwards. Both helpers are extensions on the nav
 * host: openTheSurvey walks from the account menu through the close-account screens and the
 * cancellation flow's pages to the survey, and chooseAReasonAndContinue picks the first reason and
 * moves on to the confirmation. Tests call them in that order, then fill in the answer and
 * confirm. The refused-closure case starts the stub backend itself so a pending request exists
 * before the app signs in.
 */
package com.renterio.youraccount

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.navigation.api.YourAccountDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.R
import com.renterio.app.features.home.view.fragments.YourAccountFragment
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.youraccount.view.viewmodels.CancellationSurveyUserFeedbackViewModel
import com.renterio.app.http
import com.renterio.app.laidOutRows
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import org.junit.After
import com.renterio.sharedprefs.SharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CloseAccountTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun closingTheAccountLeadsThroughTheCancellationFlowAndItsFeedbackToTheRequestAndTheLogOut() {
        // The returned activity is needed later to read the activity started after log-out.
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        fun at(destination: Int) = host.navController.currentDestination?.id == destination && shown() != null
        host.openTheSurvey()
        host.chooseAReasonAndContinue()
        settleUntil { at(R.id.cancellationConfirmFeedbackFragment) }

        // Confirming sends the closure request and the survey's answer, then logs the user out: the
        // session is cleared and the app is sent to the splash.
        shown()!!.findViewById<EditText>(R.id.tie_question_answer).setText("Moving abroad")
        shown()!!.findViewById<View>(R.id.pmb_confirm).performClick()
        var splash: Intent? = null
        // nextStartedActivity hands each started intent out once, so it is kept in a var as soon
        // as it appears.
        settleUntil { splash = shadowOf(activity.application).nextStartedActivity; splash != null }
        assertTrue(http("GET", "/_stub/closure_requests").contains("closure-"))
        assertTrue(http("GET", "/_stub/cancellation_surveys").contains("\"response\":\"Moving abroad\""))
        // The session flag is read from the same Koin-provided prefs repository the app uses.
        assertFalse(GlobalContext.get().get<SharedPrefsRepository>().getBoolean("logged_in"))
        // The splash's link opens the main graph at its start, the splash.
        val opened = Robolectric.buildActivity(MainActivity::class.java, splash).create().get()
        assertEquals(R.id.splashFragment, (opened.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id)
    }

    @Test
    fun theSurveysContinueWithoutAReasonShowsItsErrorAndStays() {
        val (activity, host) = startSignedIn()
        host.openTheSurvey()
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        // The expected error is read from resources so the check follows the app's own string.
        val error = activity.getString(R.string.cancellationSurveyNoSelectionErrorKey)
        settleUntil { activity.window.decorView.texts().any { it.text == error } }
        assertTrue(activity.window.decorView.texts().any { it.text == error })
        assertEquals(R.id.cancellationSurveyUserFeedbackFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aClosureThatTheBackendRefusesShowsItsErrorAndNeitherSendsTheSurveyNorLogsOut() {
        // A closure request already pending: the backend refuses another.
        StubBackend.start()
        // One closure request made directly before the app starts, so the app's own request is the
        // second and is refused.
        http("POST", "/v1/closure_requests")
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        host.openTheSurvey()
        host.chooseAReasonAndContinue()
        settleUntil { host.navController.currentDestination?.id == R.id.cancellationConfirmFeedbackFragment && shown()?.findViewById<View>(R.id.pmb_confirm) != null }

        // The refusal's error shows, the button can be tapped again, and the user stays signed in.
        shown()!!.findViewById<EditText>(R.id.tie_question_answer).setText("Moving abroad")
        shown()!!.findViewById<View>(R.id.pmb_confirm).performClick()
        val error = activity.getString(R.string.closeAccountSnackBarKey)
        settleUntil { activity.window.decorView.texts().any { it.text == error } }
        assertTrue(activity.window.decorView.texts().any { it.text == error })
        assertTrue(shown()!!.findViewById<View>(R.id.pmb_confirm).isEnabled)
        assertEquals(R.id.cancellationConfirmFeedbackFragment, host.navController.currentDestination?.id)
        // Exactly one match means the refused request left nothing new behind.
        assertEquals(1, Regex("closure-").findAll(http("GET", "/_stub/closure_requests")).count())
        // The survey's answer is sent only after a successful closure, so none is recorded here.
        assertFalse(http("GET", "/_stub/cancellation_surveys").contains("survey-"))
        assertTrue(GlobalContext.get().get<SharedPrefsRepository>().getBoolean("logged_in"))
    }

    /** The survey's first question chosen, and its Continue. */
    private fun NavHostFragment.chooseAReasonAndContinue() {
        val survey = childFragmentManager.primaryNavigationFragment!!
        // Taps the radio button of the first laid-out row, which has to be attached for
        // findViewById to reach it.
        survey.requireView().findViewById<RecyclerView>(R.id.rv_questions).laidOutRows()[0].findViewById<View>(R.id.rb_menu).performClick()
        // Reads the survey fragment's own ViewModel; ViewModelProvider on the same owner returns
        // the existing instance, so this waits until the tap has recorded a selection and Continue
        // will not show the no-selection error.
        settleUntil { ViewModelProvider(survey)[CancellationSurveyUserFeedbackViewModel::class.java].selectedQuestionLiveData.value != null }
        survey.requireView().findViewById<View>(R.id.pmb_continue).performClick()
    }

    /** The account menu's Close account, its request, and the cancellation flow's pages turned: the survey, with its questions. */
    private fun NavHostFragment.openTheSurvey() {
        fun shown() = childFragmentManager.primaryNavigationFragment?.view
        fun at(destination: Int) = navController.currentDestination?.id == destination && shown() != null
        // The account menu's destination comes from Koin, built with the parameter false.
        navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        // A non-empty greeting subtitle marks the account data as loaded, before the close row is
        // tapped.
        settleUntil { childFragmentManager.primaryNavigationFragment is YourAccountFragment && shown()?.findViewById<TextView>(R.id.tv_hey_subtitle)?.text?.isNotEmpty() == true }
        shown()!!.findViewById<View>(R.id.pmr_close_account).performClick()
        settleUntil { at(R.id.closeAccountFragment) }
        // Same row id, but on the close-account screen rather than the menu.
        shown()!!.findViewById<View>(R.id.pmr_close_account).performClick()
        settleUntil { at(R.id.closeAccountRequestFragment) }
        shown()!!.findViewById<View>(R.id.mb_close_account).performClick()

        // The cancellation flow's pages, then its survey.
        settleUntil { at(R.id.cancellationFlowFragment) && shown()?.findViewById<TextView>(R.id.tv_bottom_cta)?.text?.isNotEmpty() == true }
        // Each tap of the bottom button turns the page; the last one's leads on to the survey.
        fun page() = shown()?.findViewById<ViewPager2>(R.id.vp_intro)?.currentItem
        // Twelve is only an upper bound: once the flow has left its pages, the remaining rounds do
        // nothing.
        repeat(12) {
            if (at(R.id.cancellationFlowFragment)) {
                val before = page()
                shown()?.findViewById<View>(R.id.tv_bottom_cta)?.performClick()
                // Waits for either the page to change or the flow to move on, so the last tap does
                // not wait on a page that never turns.
                settleUntil { !at(R.id.cancellationFlowFragment) || page() != before }
            }
        }
        // The survey is ready only once its questions list has rows.
        settleUntil { at(R.id.cancellationSurveyUserFeedbackFragment) && (shown()?.findViewById<RecyclerView>(R.id.rv_questions)?.adapter?.itemCount ?: 0) > 0 }
    }
}
