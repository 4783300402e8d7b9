/*
 * Adapts a composer callback to one of eight top bar or button composables, picked by kind. Each
 * receives the same elevation, flags, composer and click handler. Kinds 0 to 6 map to fixed
 * composables, and every other value falls to NewEditTopBar.
 */
package com.renterio.banks_impl.ui.institutionconnection

import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerTopBar
import com.renterio.investments.onBoarding.ui.intro.IntroAppBar
import com.renterio.sipp.fundselection.ui.compose.ContributeButton
import com.renterio.sipp.ui.onboarding.combinepastpensions.TopBar
import com.renterio.dorvavio.stocks.ui.StocksAppBar
import com.renterio.vrp_impl.ui.manage.consent.MandateConsentTopBar
import com.renterio.vrp_impl.ui.manage.edit.NewEditTopBar

// Recomposition callback for top bars taking an elevation and a click handler; kind selects the bar.
class ScreenContentLambda(
    val elevation: Float,
    val onClick: Function0<Unit>,
    val changed: Int,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Takes onClick before elevation and forwards both to the primary constructor in its own
     * order.
     */
    constructor(onClick: Function0<Unit>, elevation: Float, changed: Int, kind: Int) :
        this(elevation, onClick, changed, kind)

    override fun invoke(p0: Any?, p1: Any?) {
        val composer = p0 as B0.j_2
        // Only the cast is done here; a non-Int value throws ClassCastException.
        p1 as Int
        when (kind) {
            // The low bit of changed is always set before it is passed on; for example, 4 becomes
            // 5.
            0 -> InstitutionConnectingTopBar(elevation, B0.c_2.I(changed or 1), composer, onClick)

            1 -> ExplainerTopBar(elevation, B0.c_2.I(changed or 1), composer, onClick)

            2 -> IntroAppBar(elevation, B0.c_2.I(changed or 1), composer, onClick)

            3 -> ContributeButton(elevation, B0.c_2.I(changed or 1), composer, onClick)

            4 -> TopBar(elevation, B0.c_2.I(changed or 1), composer, onClick)

            5 -> StocksAppBar(elevation, B0.c_2.I(changed or 1), composer, onClick)

            6 -> MandateConsentTopBar(elevation, B0.c_2.I(changed or 1), composer, onClick)

            else -> NewEditTopBar(elevation, B0.c_2.I(changed or 1), composer, onClick)
        }
    }
}
