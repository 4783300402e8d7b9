package app.payments

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

/** A factory class to create Google Pay Payment client. */
object GooglePayClientFactory {
    /** A helper method to create a [PaymentsClient] */
    fun createPaymentsClient(context: Context, environment: Int): PaymentsClient {
        // Require Google Pay environment to be TEST or PRODUCTION.
        require(environment == WalletConstants.ENVIRONMENT_TEST || environment == WalletConstants.ENVIRONMENT_PRODUCTION) {
            "Invalid Google Pay environment: $environment"
        }
        // The options carry only the environment, which the check above has already limited to
        // TEST or PRODUCTION.
        val params = Wallet.WalletOptions.Builder()
            .setEnvironment(environment)
            .build()

        // Each call builds a new client; nothing here caches it.
        return Wallet.getPaymentsClient(context, params)
    }
}
