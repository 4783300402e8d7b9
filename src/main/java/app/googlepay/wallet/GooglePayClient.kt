/*
 * Builds Google Pay request JSON from a WalletConfigFactory and asks the Play services
 * PaymentsClient whether the device can pay. At construction the card and gateway configuration is
 * serialized once into walletConfiguration, which is null if building the JSON fails, and a
 * payments client is created for the configured environment. buildPaymentData copies that base
 * object, replaces the existing-method flag with merchant and transaction info, and returns the
 * result as text. getDeviceStatus sends the same base object as an IsReadyToPayRequest and
 * suspends until the task callback resumes it with a DeviceStatus.
 */
package app.googlepay.wallet

import android.content.Context
import logging.Logger
import app.payments.GooglePayClientFactory
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.renterio.google_pay.domain.models.DeviceStatus
import com.renterio.google_pay.domain.models.Environment
import com.renterio.google_pay.domain.models.PaymentRequest
import googlepay.GooglePayClient as GooglePayService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayClient(
    context: Context,
    configurationSource: WalletConfigFactory,
) : GooglePayService {

    private val environment: Environment =
        configurationSource.environment

    override fun getEnvironment(): Environment = environment
    private val paymentsClient: PaymentsClient
    private val merchantName = "Example Merchant"

    /**
     * Built once and shared by both requests. A JSONException is logged and leaves this null,
     * which makes buildPaymentData throw and getDeviceStatus report Unavailable.
     */
    private val walletConfiguration: JSONObject? = run {
        val walletConfiguration = configurationSource.createWalletConfiguration()
        try {
            JSONObject().apply {
                put("apiVersion", walletConfiguration.apiVersion.major)
                put("apiVersionMinor", walletConfiguration.apiVersion.minor)
                put("existingPaymentMethodRequired", walletConfiguration.shouldHaveExistingPaymentMethod)
                put(
                    "allowedPaymentMethods", JSONArray().put(
                        WalletJsonMapper.toJson(walletConfiguration)
                    )
                )
            }
        } catch (jsonException: JSONException) {
            Logger.error(jsonException)
            null
        }
    }

    /**
     * Holds only the one-element allowed payment methods array as text, built from a separately
     * created configuration.
     */
    private val walletConfigurationString = run {
        val walletConfiguration = configurationSource.createWalletConfiguration()
        val mappedConfig = WalletJsonMapper.toJson(walletConfiguration)
        JSONArray().put(mappedConfig).toString()
    }

    /**
     * Property initializers and init blocks run in declaration order, so environment is already
     * set when the client is created here.
     */
    init {
        paymentsClient = GooglePayClientFactory.createPaymentsClient(context, environment.googlePayEnvironment)
    }

    override fun getMerchantName(): String = walletConfigurationString

    override fun buildPaymentData(paymentRequest: PaymentRequest): String {
        val configuration = walletConfiguration
        // Throws IllegalStateException when the base configuration could not be built.
        check(configuration != null) { "No valid wallet configuration" }
        // Copying by re-parsing the text keeps the removal and additions below from altering the
        // shared walletConfiguration that getDeviceStatus reuses.
        val paymentDataRequestJson = JSONObject(configuration.toString())
        // existingPaymentMethodRequired is an IsReadyToPayRequest field, so it is dropped from the
        // payment data request.
        paymentDataRequestJson.remove("existingPaymentMethodRequired")
        val mspInfo = JSONObject().apply {
            put("merchantName", merchantName)
        }
        paymentDataRequestJson.put("merchantInfo", mspInfo)

        val transactionInfo = JSONObject().apply {
            // Whole amounts are sent without decimals, others with exactly two
            val price = paymentRequest.amount.amount.let {
                // For example, 25.0 leaves remainder 0.0 and becomes "25", and 25.5 becomes
                // "25.50". Java's %.2f rounds half up, so 25.555 gives "25.56". Locale.ROOT keeps
                // a dot as the separator on any device, and intValueExact throws
                // ArithmeticException for whole amounts beyond Int range.
                if (it % 1.0 == 0.0) {
                    BigDecimal.valueOf(it).intValueExact().toString()
                } else {
                    "%.2f".format(Locale.ROOT , it)
                }
            }
            // Only digits with an optional two-digit fraction pass. Negative amounts such as "-5",
            // or NaN formatted as "NaN", fail with IllegalStateException.
            check(price.matches(Regex("^[0-9]+(\\.[0-9][0-9])?$"))) { "Invalid amount $price used for payment." }
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", paymentRequest.countryCode)
            put("currencyCode", paymentRequest.amount.expandedCurrency.currencyCode)
            put("transactionId", paymentRequest.transactionId)
            put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")
        }
        paymentDataRequestJson.put("transactionInfo", transactionInfo)
        return paymentDataRequestJson.toString().also { message ->
            Logger.debug("Serialized payment request: $message")
        }

    }

    /**
     * Without a configuration, this returns at once and makes no Play services call.
     */
    override suspend fun getDeviceStatus(): DeviceStatus {
        val configuration = walletConfiguration
            ?: return DeviceStatus.Unavailable("No valid wallet configuration")

        Logger.debug("Making Google Pay request: $configuration")
        val isReadyToPayRequest: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(configuration.toString())

        // Suspends the coroutine until IsReadyCallback resumes the continuation from the task's
        // completion listener.
        return suspendCoroutine { continuation ->
            val task = paymentsClient.isReadyToPay(isReadyToPayRequest)
            task.addOnCompleteListener(IsReadyCallback(continuation))
        }
    }

    private class IsReadyCallback(private val continuation: Continuation<DeviceStatus>) :
        OnCompleteListener<Boolean> {
        /**
         * getResult with ApiException rethrows a task failure of that type. It is caught below and
         * reported as Unavailable with the exception message, while a true result maps to
         * Available and false to Unavailable.
         */
        override fun onComplete(completedTask: Task<Boolean>) {
            try {
                completedTask.getResult(ApiException::class.java)?.let { result ->
                    Logger.debug("Google Pay result: $result")
                    val deviceStatus = when (result) {
                        true -> DeviceStatus.Available
                        false -> DeviceStatus.Unavailable("Google Pay is not available")
                    }
                    continuation.resume(deviceStatus)
                }
            } catch (exception: ApiException) {
                Logger.debug("Google Pay failed ${exception.printStackTrace()}")
                continuation.resume(DeviceStatus.Unavailable("Google Pay failed: ${exception.message}"))
            }
        }
    }

}
