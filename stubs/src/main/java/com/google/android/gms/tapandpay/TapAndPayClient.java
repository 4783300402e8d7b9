// Stand-in for Google Pay's push provisioning API (play-services-tapandpay, not on Maven Central):
// only the calls the app's code makes. No Google Pay wallet exists here, so every query fails with
// TAP_AND_PAY_UNAVAILABLE and the calls that would open the wallet's screens start nothing.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Listeners given to registerDataChangedListener are dropped and never called, unlike the
 * library's, which calls them when the wallet's data changes. Every query task returned here has
 * already failed, while the library's tasks finish later.
 */
public class TapAndPayClient {

    private final Context context;

    TapAndPayClient(Context context) {
        this.context = context;
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(
                new Status(TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE, "Google Pay is not available.")));
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<List<TokenInfo>> listTokens() {
        return unavailable();
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        return unavailable();
    }

    public Task<PendingIntent> viewToken(ViewTokenRequest request) {
        return unavailable();
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName,
                         int network, int requestCode) {
    }

    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }

    public void requestDeleteToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
    }

    public void removeDataChangedListener(TapAndPay.DataChangedListener listener) {
    }
}
