/*
 * Turns the outcome of a Google Pay request into UI actions for the transfer set-up screen. As an
 * OnCompleteListener it hands the finished Task to an activity result launcher. As that launcher's
 * callback it gets the ApiTaskResult back and either parses the PaymentData JSON into
 * GooglePayMetadata or forwards the status code as a failure. Both roles cast the single `$tmp0`
 * value, so each instance works only in the role whose cast holds.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.renterio.google_pay.domain.models.GooglePayMetadata
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import org.json.JSONObject
import timber.log.Timber

class GooglePayResultHandler(private val `$tmp0`: Any) :
    ActivityResultCallback<ApiTaskResult<PaymentData>>,
    OnCompleteListener<PaymentData> {

    override fun onActivityResult(result: ApiTaskResult<PaymentData>) {
        // The cast throws ClassCastException unless `$tmp0` is a TransferSetupFragment.
        val fragment = `$tmp0` as TransferSetupFragment
        if (result.status.isSuccess) {
            val paymentData = result.result as PaymentData
            val viewModel = fragment.viewModel
            Timber.d("Mapping PaymentData following successful payment authorization")
            // The payment token is itself a JSON document inside the tokenization data
            val paymentMethodData = JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
            // A missing key at any of these levels makes getJSONObject or getString throw
            // JSONException, which nothing here catches.
            val token = JSONObject(paymentMethodData.getJSONObject("tokenizationData").getString("token"))
            val metadata = GooglePayMetadata(
                token.getString("signature"),
                token.getString("protocolVersion"),
                token.getString("signedMessage"),
            )
            viewModel.onUiAction(TransferSetupView.UIAction.GooglePaySuccess(metadata))
        } else {
            val viewModel = fragment.viewModel
            viewModel.onUiAction(TransferSetupView.UIAction.GooglePayFailure(result.status.statusCode))
        }
    }

    /**
     * Here `$tmp0` must be the launcher, and launching it with the finished task sends the result
     * to the launcher's registered callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<PaymentData>) {
        (`$tmp0` as ActivityResultLauncher<Task<PaymentData>>).launch(task)
    }
}
