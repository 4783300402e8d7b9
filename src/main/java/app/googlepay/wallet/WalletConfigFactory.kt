/*
 * Builds a fixed WalletConfiguration for API version 2.0 that requires an existing payment method.
 * The allowed auth methods, the credit-card flag and the gateway merchant id come from the given
 * Environment, and every CardNetwork entry is allowed.
 */
package app.googlepay.wallet

import com.renterio.google_pay.domain.models.Environment
import com.renterio.google_pay_impl.domain.models.ApiVersion
import com.renterio.google_pay_impl.domain.models.CardConfiguration
import com.renterio.google_pay_impl.domain.models.CardNetwork
import com.renterio.google_pay_impl.domain.models.GatewayConfig
import com.renterio.google_pay_impl.domain.models.WalletConfiguration

class WalletConfigFactory(
    val environment: Environment
) {
    fun createWalletConfiguration(): WalletConfiguration {
        return WalletConfiguration(
            apiVersion = ApiVersion(major = 2, minor = 0),
            shouldHaveExistingPaymentMethod = true,
            cardConfiguration = CardConfiguration(
                environment.allowedAuthMethods,
                CardNetwork.entries,
                environment.areCreditCardsAllowed,
                true,
                false
            ),
            gatewayConfig = GatewayConfig(
                gateway = "checkoutltd",
                merchantId = environment.checkoutApiKey
            )
        )
    }
}
