package com.renterio.crypto_impl.ui.coindetails

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.renterio.toast.showSuccess

// type 0 handles the "price alert set" result, any other type reopens the price alerts flow
class FragmentResultListener(
    val fragment: CryptoCoinDetailsFragment,
    val type: Int
) : Function2<String, Bundle, Unit> {
    override fun invoke(key: String, result: Bundle) {
        // Posting defers reopening to a later main-thread pass instead of running inside the
        // result callback.
        when (type) {
            0 -> {
                // When the payload key is missing or null, no message is shown.
                val success = result.getString("PRICE_ALERT_SET_PAYLOAD")
                if (success != null) {
                    fragment.showSuccess(success)
                }
            }
            else -> Handler(Looper.getMainLooper()).post(PriceAlertsRunnable(fragment))
        }
    }
}
