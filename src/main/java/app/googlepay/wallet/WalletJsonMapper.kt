/*
 * Turns a WalletConfiguration into a single Google Pay CARD payment method object, holding card
 * parameters and a PAYMENT_GATEWAY tokenization specification. GooglePayClient wraps this object
 * in a one-element allowedPaymentMethods array.
 */
package app.googlepay.wallet

import com.renterio.google_pay_impl.domain.models.WalletConfiguration
import org.json.JSONArray
import org.json.JSONObject

internal object WalletJsonMapper {
    fun toJson(configuration: WalletConfiguration): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")
            val cardConfiguration = configuration.cardConfiguration
            val parameters = JSONObject().apply {
                // Each list is written as its elements' toString text, so the JSON strings are
                // exactly what each auth method and card network returns from toString.
                put("allowedAuthMethods", JSONArray(cardConfiguration.allowedAuthenticationMethods.map { it.toString() }))
                put("allowedCardNetworks", JSONArray(cardConfiguration.allowedCardNetworks.map { it.toString() }))
                put("billingAddressRequired", cardConfiguration.isBillingAddressRequired)
                put("allowCreditCards", cardConfiguration.areCreditCardsAllowed)
                put("allowPrepaidCards", cardConfiguration.arePrepaidCardsAllowed)
            }
            put("parameters", parameters)
            val gatewayConfig = configuration.gatewayConfig
            val tokenization = JSONObject().apply {
                put("type", "PAYMENT_GATEWAY")
                // The map becomes the tokenization parameters object, carrying the configuration's
                // gateway name and merchantId under the keys Google Pay expects.
                val tokenizationParameters = mapOf("gateway" to gatewayConfig.gateway, "gatewayMerchantId" to gatewayConfig.merchantId)
                put("parameters", JSONObject(tokenizationParameters))
            }
            put("tokenizationSpecification", tokenization)
        }
    }
}
