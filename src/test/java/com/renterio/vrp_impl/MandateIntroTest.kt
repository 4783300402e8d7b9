/*
 * Opens the mandate intro twice through the deep link that Koin's VrpFlowDependency builds for an
 * IntroSource, and compares the Compose texts of each. openIntro first waits for a
 * MandateIntroFragment whose "source" argument matches, then for the title text. It then returns
 * every text on the screen.
 */
package com.renterio.vrp_impl

import app.navigation.api.VrpFlowDependency
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.composeTexts
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp_impl.ui.intro.MandateIntroFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MandateIntroTest {

    @After
    fun tearDown() = stopApp()

    /** The intro that VrpFlowDependency opens tells of quick transfers in the words of where it was opened from. */
    @Test
    fun theIntroFromAnInstantDepositShowsItsOwnDescriptionAndOtherwiseTheGeneralOne() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun openIntro(source: IntroSource): List<String> {
            // parametersOf passes the source to the Koin definition, which builds the deep link
            // with it.
            host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<VrpFlowDependency> { parametersOf(source) })
            // Matching the argument matters on the second call, when the first intro is already a
            // MandateIntroFragment.
            settleUntil { (shown() as? MandateIntroFragment)?.arguments?.getString("source") == source.source }
            val intro = shown()!!.requireView()
            settleComposeUntil(intro) { "Screen title new" in intro.composeTexts() }
            return intro.composeTexts()
        }

        val fromDeposit = openIntro(IntroSource.INSTANT_DEPOSIT)
        // The message lists every text shown, so a failure reveals which variant appeared.
        assertTrue(fromDeposit.toString(), fromDeposit.containsAll(listOf("Description variant a", "First link step title", "Second link step title variant a")))
        val fromProfile = openIntro(IntroSource.PROFILE)
        assertTrue(fromProfile.toString(), fromProfile.containsAll(listOf("Description variant b", "Second link step subtitle variant b")))
    }
}
