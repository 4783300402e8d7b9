/*
 * Wraps the Tap and Pay client to push a card to Google Pay and to manage its tokens there.
 * Pushing a card and finding its token both ask the client for the active wallet id and then the
 * stable hardware id, ask the server through MppApi, and then act in the wallet. Calls that open a
 * Google Pay screen keep their listener in a field until handleActivityResult() sees the matching
 * request code and takes it, so a second call of the same kind replaces the first listener.
 * Queries answer through Task completion callbacks, and static helpers check, launch and set up
 * Google Pay and answer its activation request.
 */
package com.sybetra.mpp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.cardemulation.CardEmulation;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.TapAndPayStatusCodes;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Google Pay side of the SDK, on top of the Tap and Pay issuer API. Calls that open a Google Pay
 * screen are started for a result with the request codes below; the result comes back through
 * handleActivityResult(), which the app calls from its Activity.onActivityResult.
 */
class WrappedGooglePayManager {

    private static final String TAG = "WrappedGooglePayManager";

    /**
     * Package name used to tell whether Google Pay is installed and to launch it.
     */
    static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel";
    /** The Tap and Pay HCE service of Google Play services: the NFC payment service of Google Pay. */
    static final ComponentName GOOGLE_PAY_HCE_SERVICE = new ComponentName("com.google.android.gms",
            "com.google.android.gms.tapandpay.hce.service.TpHceService");
    /** Google's app-to-app activation: the extra the issuer app answers Google Pay with. */
    static final String ACTIVATION_RESPONSE_EXTRA = "BANKING_APP_ACTIVATION_RESPONSE";
    /**
     * Value sent under ACTIVATION_RESPONSE_EXTRA when activateCard() approves.
     */
    static final String ACTIVATION_APPROVED = "approved";

    /**
     * handleActivityResult() routes results by these codes, so they must differ from each other
     * and from any request code the app uses on the same activity; otherwise the app's result
     * would be taken here.
     */
    static final int REQUEST_CODE_PUSH_CARD = 3;
    static final int REQUEST_CODE_TOKENIZE = 4;
    static final int REQUEST_CODE_SELECT_TOKEN = 5;
    static final int REQUEST_CODE_DELETE_TOKEN = 6;

    /**
     * Application context, so the manager keeps no Activity between calls.
     */
    private final Context context;
    private final TapAndPayClient client;

    /**
     * Listeners waiting for a Google Pay screen result. Each one is set when its screen opens and
     * cleared when handleActivityResult() delivers it; tokenizeTokenInfo travels with
     * tokenizeListener so that result can name the token and network.
     */
    private MppPushCardToGooglePayListener pushCardListener;
    private GooglePayTokenizeListener tokenizeListener;
    private GooglePayTokenInfo tokenizeTokenInfo;
    private GooglePayTokenSelectListener selectListener;
    private GooglePayTokenDeleteListener deleteListener;

    WrappedGooglePayManager(Context context) {
        this.context = context.getApplicationContext();
        this.client = TapAndPay.getClient(this.context);
    }

    // Wallet presence

    public static PackageInfo getInstalledPackage(Context context) {
        try {
            // Flag 0 asks only for basic package info; NameNotFoundException means not installed
            // and comes back as null.
            return context.getPackageManager().getPackageInfo(GOOGLE_PAY_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Google Pay is ready when the device does NFC card emulation and Google Pay is its default
     * payment service.
     */
    public static boolean isReady(Context context) {
        // Both must hold; on a device without HCE the default payment service check is skipped.
        return NfcUtils.hasHceFeature(context) && NfcUtils.isDefaultPaymentService(context, GOOGLE_PAY_HCE_SERVICE);
    }

    public static void launch(Activity activity) {
        // getLaunchIntentForPackage gives null when the package is missing or has no launcher
        // activity, and then only a log line is written.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            MppLogger.logMessage(TAG, "Google Pay is not installed.");
        }
    }

    /**
     * Asks the user to make Google Pay the default payment application; the result goes to the
     * activity's onActivityResult with the given request code.
     */
    public static void notifyResult(Activity activity, int requestCode) {
        // Opens the system dialog that makes GOOGLE_PAY_HCE_SERVICE the default in the payment
        // category.
        Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, GOOGLE_PAY_HCE_SERVICE);
        activity.startActivityForResult(intent, requestCode);
    }

    // App-to-app activation: the issuer app was opened by Google Pay and answers it.

    public static void activateCard(Activity activity, String walletAccountId) {
        // Answers Google Pay with RESULT_OK and the approved extra, then finish() returns the user
        // to Google Pay.
        Intent result = new Intent();
        result.putExtra(ACTIVATION_RESPONSE_EXTRA, ACTIVATION_APPROVED);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    public static void completeActivation(Activity activity, MeaPushProvisioning.GooglePay.ActivationResult result) {
        // CANCELED answers RESULT_CANCELED with no extra; every other result sends its code as the
        // activation response.
        if (result == MeaPushProvisioning.GooglePay.ActivationResult.CANCELED) {
            activity.setResult(Activity.RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ACTIVATION_RESPONSE_EXTRA, result.code);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }

    // Push provisioning

    /**
     * Pushes a card: the wallet id and stable hardware id identify this device's wallet to the
     * server, which answers with the opaque payment card that Google Pay is then given.
     */
    public void pushCard(final MppCardDataParameters cardDataParams, final String cardDisplayName,
                         final UserAddress userAddress, final Activity activity,
                         final MppPushCardToGooglePayListener listener) {
        // Checked first so that a missing wallet fails at once, with no Tap and Pay or server
        // call.
        if (getInstalledPackage(context) == null) {
            listener.onFailure(new MppErrorImpl(MppErrorCode.GOOGLE_PAY_ERROR, "Google Pay is not installed."));
            return;
        }
        // Each step runs in the previous task's callback: wallet id, then hardware id, then the
        // server call. A failure at any step ends the chain with one onFailure.
        client.getActiveWalletId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> walletTask) {
                // A successful task with a null id also fails; getException() is then null, so
                // toError() builds an error without a message.
                if (!walletTask.isSuccessful() || walletTask.getResult() == null) {
                    listener.onFailure(toError(walletTask.getException(), MppErrorCode.GOOGLE_PAY_ERROR));
                    return;
                }
                final String walletId = walletTask.getResult();
                client.getStableHardwareId().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> hardwareTask) {
                        if (!hardwareTask.isSuccessful() || hardwareTask.getResult() == null) {
                            // Hardware id failures carry their own code, STABLE_HARDWARE_ID_ERROR,
                            // so the caller can tell which step failed.
                            listener.onFailure(toError(hardwareTask.getException(), MppErrorCode.STABLE_HARDWARE_ID_ERROR));
                            return;
                        }
                        // The server receives the card, wallet id and hardware id and answers with
                        // the opaque card, its network and its last digits.
                        MppApi.requestOemTokenizationData(WalletProvider.GOOGLE_PAY, cardDataParams, walletId,
                                hardwareTask.getResult(), context, new MppGetOemTokenizationDataListener() {
                                    @Override
                                    public void onSuccess(MppGetOemTokenizationDataResponseData data) {
                                        pushTokenize(data, cardDisplayName, userAddress, activity, listener);
                                    }

                                    @Override
                                    public void onFailure(MppError error) {
                                        listener.onFailure(error);
                                    }
                                });
                    }
                });
            }
        });
    }

    private void pushTokenize(MppGetOemTokenizationDataResponseData data, String cardDisplayName,
                              UserAddress userAddress, Activity activity, MppPushCardToGooglePayListener listener) {
        MppPaymentNetwork network = data.getPaymentNetwork();
        // The opaque card string goes in as its UTF-8 bytes. Network and token provider both come
        // from the server's payment network, so Google Pay sees the same network the server used.
        PushTokenizeRequest request = new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(data.getOpaquePaymentCard().getBytes(StandardCharsets.UTF_8))
                .setNetwork(network.getGooglePayCardNetwork())
                .setTokenServiceProvider(network.getGooglePayTokenProvider())
                .setDisplayName(cardDisplayName)
                .setLastDigits(data.getLastFourDigits())
                .setUserAddress(userAddress)
                .build();
        // Stored before the screen opens so handleActivityResult() finds it when the
        // REQUEST_CODE_PUSH_CARD result comes back.
        pushCardListener = listener;
        client.pushTokenize(activity, request, REQUEST_CODE_PUSH_CARD);
    }

    /**
     * Finishes a yellow-path token (one that needs identity verification) in Google Pay.
     */
    public void tokenize(GooglePayTokenInfo tokenInfo, String cardDisplayName, Activity activity,
                         GooglePayTokenizeListener listener) {
        // Both are kept until the REQUEST_CODE_TOKENIZE result, which reports this tokenInfo's
        // token id and network.
        tokenizeListener = listener;
        tokenizeTokenInfo = tokenInfo;
        MppPaymentNetwork network = tokenInfo.getPaymentNetwork();
        client.tokenize(activity, tokenInfo.getTokenId(), network.getGooglePayTokenProvider(), cardDisplayName,
                network.getGooglePayCardNetwork(), REQUEST_CODE_TOKENIZE);
    }

    public void selectToken(Activity activity, GooglePayTokenInfo tokenInfo, GooglePayTokenSelectListener listener) {
        // Kept until the REQUEST_CODE_SELECT_TOKEN result; deleteToken() below does the same with
        // its own code.
        selectListener = listener;
        client.requestSelectToken(activity, tokenInfo.getTokenId(),
                tokenInfo.getPaymentNetwork().getGooglePayTokenProvider(), REQUEST_CODE_SELECT_TOKEN);
    }

    public void deleteToken(Activity activity, GooglePayTokenInfo tokenInfo, GooglePayTokenDeleteListener listener) {
        deleteListener = listener;
        client.requestDeleteToken(activity, tokenInfo.getTokenId(),
                tokenInfo.getPaymentNetwork().getGooglePayTokenProvider(), REQUEST_CODE_DELETE_TOKEN);
    }

    public boolean checkStatus(int requestCode) {
        // True only for the push card code; the tokenize, select and delete codes give false.
        return requestCode == REQUEST_CODE_PUSH_CARD;
    }

    /**
     * Delivers the result of a Google Pay screen this manager started.
     *
     * @return true when the request code was one of this manager's (the result is consumed)
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        switch (requestCode) {
            case REQUEST_CODE_PUSH_CARD: {
                // Read and cleared before the listener is called, so it runs at most once, and a
                // new push started from inside it is not wiped out.
                MppPushCardToGooglePayListener listener = pushCardListener;
                pushCardListener = null;
                if (listener != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure(resultError(resultCode));
                    }
                }
                // The code counts as handled even when no listener is waiting, so the app does not
                // handle it a second time.
                return true;
            }
            case REQUEST_CODE_TOKENIZE: {
                GooglePayTokenizeListener listener = tokenizeListener;
                GooglePayTokenInfo tokenInfo = tokenizeTokenInfo;
                tokenizeListener = null;
                tokenizeTokenInfo = null;
                if (listener != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The wallet's token id comes from the result extra and is null without an
                        // intent. For a stored tokenInfo with id "T1", the call is
                        // onSuccess(extra, "T1", its network).
                        String token = data != null ? data.getStringExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID) : null;
                        listener.onSuccess(token, tokenInfo != null ? tokenInfo.getTokenId() : null,
                                tokenInfo != null ? tokenInfo.getPaymentNetwork() : null);
                    } else {
                        listener.onFailure(resultError(resultCode));
                    }
                }
                return true;
            }
            case REQUEST_CODE_SELECT_TOKEN: {
                GooglePayTokenSelectListener listener = selectListener;
                selectListener = null;
                if (listener != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure(resultError(resultCode));
                    }
                }
                return true;
            }
            case REQUEST_CODE_DELETE_TOKEN: {
                GooglePayTokenDeleteListener listener = deleteListener;
                deleteListener = null;
                if (listener != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure(resultError(resultCode));
                    }
                }
                return true;
            }
            default:
                // Any other code belongs to the caller and is left for it to handle.
                return false;
        }
    }

    // Token queries

    public void getRegisteredTokens(final GooglePayRegisteredTokensListener listener) {
        client.listTokens().addOnCompleteListener(new OnCompleteListener<List<TokenInfo>>() {
            @Override
            public void onComplete(Task<List<TokenInfo>> task) {
                if (task.isSuccessful()) {
                    // A null list from a successful task becomes an empty list, so onSuccess here
                    // never gets null.
                    List<TokenInfo> tokens = task.getResult();
                    listener.onSuccess(tokens != null ? tokens : new ArrayList<TokenInfo>());
                } else {
                    listener.onFailure(toError(task.getException(), MppErrorCode.GOOGLE_PAY_ERROR));
                }
            }
        });
    }

    /**
     * The registered tokens whose card (FPAN) ends with the given digits.
     */
    public void findRegisteredTokens(final String cardSuffix, final GooglePayRegisteredTokensListener listener) {
        getRegisteredTokens(new GooglePayRegisteredTokensListener() {
            @Override
            public void onSuccess(List<TokenInfo> registeredTokens) {
                List<TokenInfo> found = new ArrayList<>();
                for (TokenInfo token : registeredTokens) {
                    // Exact string match on the FPAN's last four: a suffix "1234" keeps only
                    // tokens whose last four are "1234". An empty result is still onSuccess, not
                    // an error.
                    if (cardSuffix.equals(token.getFpanLastFour())) {
                        found.add(token);
                    }
                }
                listener.onSuccess(found);
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    public void isTokenized(String cardSuffix, String tokenId, MppPaymentNetwork network,
                            final GooglePayIsTokenizedListener listener) {
        // The card suffix is the identifier Google Pay matches; network and token provider both
        // come from the one payment network.
        IsTokenizedRequest request = new IsTokenizedRequest.Builder()
                .setIdentifier(cardSuffix)
                .setNetwork(network.getGooglePayCardNetwork())
                .setTokenServiceProvider(network.getGooglePayTokenProvider())
                .build();
        client.isTokenized(request).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // Boolean.TRUE.equals turns a null result into false.
                    listener.onSuccess(Boolean.TRUE.equals(task.getResult()));
                } else {
                    listener.onFailure(toError(task.getException(), MppErrorCode.GOOGLE_PAY_ERROR));
                }
            }
        });
    }

    public void getPendingIntent(String tokenId, MppPaymentNetwork network, final GooglePayPendingIntentListener listener) {
        // The PendingIntent for the token's page in Google Pay is handed back, not started, so the
        // caller decides when to open it.
        ViewTokenRequest request = new ViewTokenRequest.Builder()
                .setIssuerTokenId(tokenId)
                .setTokenServiceProvider(network.getGooglePayTokenProvider())
                .build();
        client.viewToken(request).addOnCompleteListener(new OnCompleteListener<PendingIntent>() {
            @Override
            public void onComplete(Task<PendingIntent> task) {
                // A null PendingIntent counts as failure even when the task succeeded.
                if (task.isSuccessful() && task.getResult() != null) {
                    listener.onSuccess(task.getResult());
                } else {
                    listener.onFailure(toError(task.getException(), MppErrorCode.GOOGLE_PAY_ERROR));
                }
            }
        });
    }

    /**
     * The wallet token with the given issuer token id on the given network.
     */
    public void getTokenByNetwork(final MppPaymentNetwork network, final String tokenId,
                                  final GooglePayTokenListener listener) {
        getRegisteredTokens(new GooglePayRegisteredTokensListener() {
            @Override
            public void onSuccess(List<TokenInfo> registeredTokens) {
                for (TokenInfo token : registeredTokens) {
                    // Issuer token id and network must both match; the first match is answered and
                    // no match gives GOOGLE_PAY_TOKEN_NOT_FOUND.
                    if (tokenId.equals(token.getIssuerTokenId())
                            && MppPaymentNetwork.getPaymentNetwork(token.getNetwork()) == network) {
                        listener.onSuccess(toTokenInfo(token));
                        return;
                    }
                }
                listener.onFailure(new MppErrorImpl(MppErrorCode.GOOGLE_PAY_TOKEN_NOT_FOUND));
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * The wallet token of a card: the server names the card's tokens for this wallet and device,
     * and the first of them found in the wallet is answered.
     */
    public void getTokenForCard(final MppCardDataParameters cardDataParams, final GooglePayTokenListener listener) {
        client.getActiveWalletId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> walletTask) {
                if (!walletTask.isSuccessful() || walletTask.getResult() == null) {
                    listener.onFailure(toError(walletTask.getException(), MppErrorCode.GOOGLE_PAY_ERROR));
                    return;
                }
                final String walletId = walletTask.getResult();
                client.getStableHardwareId().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> hardwareTask) {
                        if (!hardwareTask.isSuccessful() || hardwareTask.getResult() == null) {
                            listener.onFailure(toError(hardwareTask.getException(), MppErrorCode.STABLE_HARDWARE_ID_ERROR));
                            return;
                        }
                        // Only the token ids from the server are used; its network and last digits
                        // are ignored here.
                        MppApi.requestTokens(WalletProvider.GOOGLE_PAY, cardDataParams, walletId, hardwareTask.getResult(),
                                context, new MppGetTokensListener() {
                                    @Override
                                    public void onSuccess(MppPaymentNetwork paymentNetwork, String lastFourDigits,
                                                          final List<String> tokens) {
                                        findToken(tokens, listener);
                                    }

                                    @Override
                                    public void onFailure(MppError error) {
                                        listener.onFailure(error);
                                    }
                                });
                    }
                });
            }
        });
    }

    private void findToken(final List<String> tokenIds, final GooglePayTokenListener listener) {
        getRegisteredTokens(new GooglePayRegisteredTokensListener() {
            @Override
            public void onSuccess(List<TokenInfo> registeredTokens) {
                // A null id list finds nothing and ends as GOOGLE_PAY_TOKEN_NOT_FOUND. The
                // wallet's order decides: for server ids [A, B] and a wallet listing B before A, B
                // is answered.
                if (tokenIds != null) {
                    for (TokenInfo token : registeredTokens) {
                        if (tokenIds.contains(token.getIssuerTokenId())) {
                            listener.onSuccess(toTokenInfo(token));
                            return;
                        }
                    }
                }
                listener.onFailure(new MppErrorImpl(MppErrorCode.GOOGLE_PAY_TOKEN_NOT_FOUND));
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    // Data changes

    public void addDataChangedListener(GooglePayDataChangedListener listener) {
        // The listener goes to the client as it is, so removal must pass the same instance.
        client.registerDataChangedListener(listener);
    }

    public void removeDataChangedListener(GooglePayDataChangedListener listener) {
        client.removeDataChangedListener(listener);
    }

    // Helpers

    private static GooglePayTokenInfo toTokenInfo(TokenInfo token) {
        // A state code no GooglePayTokenState has becomes TOKEN_STATE_NOT_FOUND.
        return new GooglePayTokenInfo(token.getIssuerTokenId(), GooglePayTokenState.getTokenState(token.getTokenState()),
                MppPaymentNetwork.getPaymentNetwork(token.getNetwork()), token.isDefaultToken());
    }

    /**
     * A failed Tap and Pay call: its status code goes along as the wallet error code; a missing
     * token is GOOGLE_PAY_TOKEN_NOT_FOUND.
     */
    private static MppError toError(Exception exception, int code) {
        // Only an ApiException carries a status code, kept as the last argument. For example,
        // TAP_AND_PAY_TOKEN_NOT_FOUND on a call passed GOOGLE_PAY_ERROR gives
        // GOOGLE_PAY_TOKEN_NOT_FOUND with that status kept.
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).getStatusCode();
            if (statusCode == TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_NOT_FOUND) {
                code = MppErrorCode.GOOGLE_PAY_TOKEN_NOT_FOUND;
            }
            return new MppErrorImpl(code, exception.getMessage(), null, statusCode);
        }
        // Other exceptions keep only their message; a null exception gives a null message.
        return new MppErrorImpl(code, exception != null ? exception.getMessage() : null);
    }

    private static MppError resultError(int resultCode) {
        // RESULT_CANCELED becomes OPERATION_CANCELLED_BY_USER; any other result that is not OK
        // becomes GOOGLE_PAY_ERROR with the result code kept.
        if (resultCode == Activity.RESULT_CANCELED) {
            return new MppErrorImpl(MppErrorCode.OPERATION_CANCELLED_BY_USER);
        }
        return new MppErrorImpl(MppErrorCode.GOOGLE_PAY_ERROR, null, null, resultCode);
    }
}
