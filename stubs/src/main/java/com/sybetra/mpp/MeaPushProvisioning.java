// Stand-in for the push-provisioning SDK's entry point (com.sybetra.mpp): the SDK fronts the Google Pay
// wallet and its own provisioning server, whose address and keys come only from its encrypted client
// configuration, which is not here and is not read. It starts without it; it asks the wallet through
// the wallet stand-in (com.google.android.gms.tapandpay), which answers unavailable, and a push or a
// tokenization answers the same; it starts no wallet screen, so no activity result is its own. Before
// initialize, its calls fail as not initialized.
package com.sybetra.mpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.TapAndPayStatusCodes;
import com.google.android.gms.tapandpay.issuer.UserAddress;

public class MeaPushProvisioning {
    private static Context appContext;

    private MeaPushProvisioning() {
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    private static void checkInitialized() throws MppException {
        if (appContext == null) {
            throw new MppException("MeaPushProvisioning is not initialized", MppErrorCode.NOT_INITIALIZED);
        }
    }

    public static class GooglePay {
        private static TapAndPayClient wallet() {
            return TapAndPay.getClient(appContext);
        }

        /** A wallet failure: its status code as the wallet error code. */
        private static MppError walletError(Exception e) {
            int status = e instanceof ApiException ? ((ApiException) e).getStatusCode() : 0;
            return new MppErrorImpl(MppErrorCode.GOOGLE_PAY_ERROR, e.getMessage(), null, status);
        }

        /** A push or a tokenization opens the wallet's screens, which are not here: unavailable, as its queries answer. */
        private static MppError walletUnavailable() {
            return new MppErrorImpl(MppErrorCode.GOOGLE_PAY_ERROR, "Google Pay is not available.", null,
                    TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE);
        }

        /** No push request was started, so the result is not the SDK's: false, for the caller to handle. */
        public static boolean handleOnActivityResult(int requestCode, int resultCode, Intent data, Activity activity)
                throws MppException {
            checkInitialized();
            return false;
        }

        public static void getRegisteredTokens(GooglePayRegisteredTokensListener listener) throws MppException {
            checkInitialized();
            wallet().listTokens().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    listener.onSuccess(task.getResult());
                } else {
                    listener.onFailure(walletError(task.getException()));
                }
            });
        }

        public static void pushCard(MppCardDataParameters cardDataParameters, String walletAddress,
                                    UserAddress userAddress, Activity activity,
                                    MppPushCardToGooglePayListener listener) throws MppException {
            checkInitialized();
            listener.onFailure(walletUnavailable());
        }

        public static void tokenize(GooglePayTokenInfo tokenInfo, String cardId, Activity activity,
                                    GooglePayTokenizeListener listener) throws MppException {
            checkInitialized();
            listener.onFailure(walletUnavailable());
        }

        public static void registerDataChangedListener(GooglePayDataChangedListener listener) throws MppException {
            checkInitialized();
            wallet().registerDataChangedListener(listener);
        }

        public static void removeDataChangedListener(GooglePayDataChangedListener listener) throws MppException {
            checkInitialized();
            wallet().removeDataChangedListener(listener);
        }

        /** There is no wallet app to open. */
        public static void sendUserToGooglePay(Activity activity) {
        }
    }
}
