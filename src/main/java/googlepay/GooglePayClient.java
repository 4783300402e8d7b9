/*
 * Payment client contract: it turns a PaymentRequest into a string and reports device status in
 * the Kotlin suspend-call form. It also exposes its environment and merchant name.
 */
package googlepay;

import com.renterio.google_pay.domain.models.DeviceStatus;
import com.renterio.google_pay.domain.models.Environment;
import com.renterio.google_pay.domain.models.PaymentRequest;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface GooglePayClient {
    @NotNull
    String buildPaymentData(@NotNull PaymentRequest paymentRequest);

    /**
     * The status arrives through the continuation. The Object return follows the Kotlin convention
     * for suspending calls.
     */
    Object getDeviceStatus(@NotNull Continuation<? super DeviceStatus> continuation);

    @NotNull
    Environment getEnvironment();

    @NotNull
    String getMerchantName();
}
