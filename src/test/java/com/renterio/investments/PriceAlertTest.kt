package com.renterio.investments

import android.net.Uri
import android.widget.EditText
import app.pricealert.PriceAlertLink
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.utilities.Amount
import java.util.Currency
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceAlertTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aPriceAlertIsSetAboveTheCurrentPriceAndKeptByTheBackend() {
        val (_, host) = startSignedIn()
        host.navController.navigate(Uri.parse(PriceAlertLink("AAPL", AssetType.STOCK, "Apple", Amount(189.30, Currency.getInstance("GBP")), "test").url))
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == R.id.setPriceAlertFragment }?.view
        settleUntil { screen() != null }
        val cta = screen()!!.findViewById<android.view.View>(R.id.pmb_cta)
        screen()!!.findViewById<EditText>(R.id.tie_amount_text_input_layout).setText("200")
        settleUntil { cta.isEnabled }
        cta.performClick()
        settleUntil { host.navController.currentDestination?.id != R.id.setPriceAlertFragment }
        val alerts = http("GET", "/price-alerts")
        assertTrue(alerts, alerts.contains("\"AAPL\"") && alerts.contains("200.00"))
    }
}
