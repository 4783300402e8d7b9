package com.renterio.security

import account.AccountRepository
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.onboarding.auth.SmsOtpAuthorizer
import app.onboarding.auth.TokenIssuer
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.security.ui.ActionAuthorizationFragment
import com.renterio.security.ui.ActionAuthorizationState.ShowPinAuthState
import com.renterio.security.ui.PinState
import com.renterio.sharedprefs.SharedPrefsRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ActionAuthorizationTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun aProtectedActionGoesOnOnlyWithTheUsersPinAndBackRefuses() {
        val backend = StubBackend.start()
        val koin = GlobalContext.get()
        runBlocking {
            val authorization = (koin.get<SmsOtpAuthorizer>().requestSmsOtp("+447700900123") as Either.Right).value
            koin.get<TokenIssuer>().issueTokenForData(
                IssueTokenRequestData(code = authorization.code, codeVerifier = authorization.codeVerifier,
                    mobileNumber = "+447700900123", otpCode = backend.onboarding.lastOtp, sessionId = authorization.sessionId),
            )
            koin.get<AccountRepository>().submitCode("2468")
        }
        koin.get<SharedPrefsRepository>().setBoolean("logged_in", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val results = mutableListOf<Boolean>()
        host.childFragmentManager.setFragmentResultListener("isReturningFromAuthorization", activity) { _, bundle ->
            results += bundle.getBoolean("authorization_result")
        }
        fun openScreen(): ActionAuthorizationFragment {
            host.navController.navigate(R.id.action_global_actionAuthorizationGraph)
            settleUntil { (host.childFragmentManager.primaryNavigationFragment as? ActionAuthorizationFragment)?.view != null }
            return host.childFragmentManager.primaryNavigationFragment as ActionAuthorizationFragment
        }
        val screen = openScreen()
        fun enter(pin: String) = pin.forEach {
            screen.requireView().findViewById<View>(activity.resources.getIdentifier("sfl_key_$it", "id", activity.packageName)).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }

        enter("1357")
        settleUntil { (screen.viewModel.viewState.value as? ShowPinAuthState)?.pinState == PinState.RESET }
        assertEquals(R.id.actionAuthorizationFragment, host.navController.currentDestination?.id)
        assertTrue(results.isEmpty())

        enter("2468")
        settleUntil { results.isNotEmpty() }
        assertEquals(listOf(true), results)
        assertTrue(host.navController.currentDestination?.id != R.id.actionAuthorizationFragment)

        openScreen()
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { results.size == 2 }
        assertEquals(listOf(true, false), results)
    }
}
