/*
 * Connects the issuer app to the Samsung Pay wallet. Static helpers check whether the wallet is
 * installed and is the default NFC payment service, open it, and answer Samsung Pay's app-to-app
 * activation by setting the calling activity's result and finishing it. Instance methods call the
 * Samsung Pay SDK through a SamsungPay or CardManager object built fresh for each call. Multi-step
 * operations chain callbacks: wallet info gives the user and device ids, the server call is made
 * with them, and the wallet's card list is read last to find or add the card. Failures at any step
 * end in the caller's listener's onFailure.
 */
package com.sybetra.mpp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.text.TextUtils;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Samsung Pay side of the SDK, on top of the Samsung Pay SDK (SamsungPay for the wallet, CardManager
 * for its cards). Every call is made as the partner service configured in the client config
 * ("samsung_pay_service_id") unless setServiceId() gave another.
 */
class WrappedSamsungPayManager {

    private static final String TAG = "WrappedSamsungPayManager";

    /**
     * Package name shared by getInstalledPackage and launch; the HCE service component below is
     * the payment service that isReady checks and startWalletActivity proposes as the default.
     */
    static final String SAMSUNG_PAY_PACKAGE = "com.samsung.android.spay";
    static final ComponentName SAMSUNG_PAY_HCE_SERVICE = new ComponentName(SAMSUNG_PAY_PACKAGE,
            "com.samsung.android.spayfw.core.hce.SPayHCEService");
    /** Samsung's app-to-app activation: the extras the issuer app answers Samsung Pay with. */
    static final String STEP_UP_RESPONSE_EXTRA = "STEP_UP_RESPONSE";
    /**
     * Sent only when openWallet is given a non-null activation code.
     */
    static final String ACTIVATION_CODE_EXTRA = "ACTIVATION_CODE";
    /**
     * Value that openWallet always puts under STEP_UP_RESPONSE_EXTRA, whether or not an activation
     * code is given.
     */
    static final String STEP_UP_ACCEPTED = "accepted";

    /**
     * Holds the application context, not the one passed in, so a long-lived manager does not keep
     * an Activity alive; the SDK objects are built from it.
     */
    private final Context context;
    /**
     * Null until setServiceId is called; while null, partnerInfo reads the id from the client
     * config on every call.
     */
    private String serviceId;

    WrappedSamsungPayManager(Context context) {
        this.context = context.getApplicationContext();
    }

    // Wallet presence

    public static PackageInfo getInstalledPackage(Context context) {
        try {
            // Flags 0 ask for the basic package info only; the caller can read the installed
            // version from it.
            return context.getPackageManager().getPackageInfo(SAMSUNG_PAY_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing Samsung Pay is reported as null, not as an exception.
            return null;
        }
    }

    /**
     * Samsung Pay is ready when the device does NFC card emulation and Samsung Pay is its default
     * payment service.
     */
    public static boolean isReady(Context context) {
        // Both checks must pass; when the device lacks HCE, the default-service check is skipped.
        return NfcUtils.hasHceFeature(context) && NfcUtils.isDefaultPaymentService(context, SAMSUNG_PAY_HCE_SERVICE);
    }

    public static void launch(Activity activity) {
        // The package manager returns null when the package is absent or has no launchable
        // activity, so no activity is started in that case.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(SAMSUNG_PAY_PACKAGE);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            MppLogger.logMessage(TAG, "Samsung Pay is not installed.");
        }
    }

    /**
     * Asks the user to make Samsung Pay the default payment application; the result goes to the
     * activity's onActivityResult with the given request code.
     */
    public static void startWalletActivity(Activity activity, int requestCode) {
        // The system's change-default dialog for the payment category, naming Samsung Pay's HCE
        // service as the proposed default.
        Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, SAMSUNG_PAY_HCE_SERVICE);
        activity.startActivityForResult(intent, requestCode);
    }

    // App-to-app activation: the issuer app was opened by Samsung Pay and answers it.

    public static void openWallet(Activity activity, String activationCode) {
        // Answers Samsung Pay, which started this activity for a result; the result reaches
        // Samsung Pay only once the activity finishes.
        Intent result = new Intent();
        result.putExtra(STEP_UP_RESPONSE_EXTRA, STEP_UP_ACCEPTED);
        if (activationCode != null) {
            result.putExtra(ACTIVATION_CODE_EXTRA, activationCode);
        }
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /**
     * A canceled result sends RESULT_CANCELED with no data; any other result sends RESULT_OK with
     * the result's code as the step-up response. For example, an accepted result gives RESULT_OK
     * with its code.
     */
    public static void completeActivation(Activity activity, MeaPushProvisioning.SamsungPay.ActivationResult result) {
        if (result == MeaPushProvisioning.SamsungPay.ActivationResult.CANCELED) {
            activity.setResult(Activity.RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(STEP_UP_RESPONSE_EXTRA, result.code);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }

    // Samsung Pay SDK

    public void setServiceId(String serviceId) {
        // Takes effect on the next SDK call, because each call builds new SDK objects through
        // partnerInfo.
        this.serviceId = serviceId;
    }

    private PartnerInfo partnerInfo() {
        // An id set through setServiceId wins over the config. If reading the config throws, the
        // error is logged and id stays null.
        String id = serviceId;
        if (id == null) {
            try {
                id = ConfigReader.getClientConfig().getMppConfig().getSamsungPayServiceId();
            } catch (MppException e) {
                MppLogger.logError(TAG, e);
            }
        }
        Bundle bundle = new Bundle();
        // Every SDK object here is created as an app-to-app partner service.
        bundle.putString(SpaySdk.PARTNER_SERVICE_TYPE, SpaySdk.ServiceType.APP2APP.toString());
        return new PartnerInfo(id, bundle);
    }

    private SamsungPay samsungPay() {
        // A new SDK object per call, so the current serviceId is always used.
        return new SamsungPay(context, partnerInfo());
    }

    private CardManager cardManager() {
        return new CardManager(context, partnerInfo());
    }

    public void getStatus(final SamsungPayStatusListener listener) {
        samsungPay().getSamsungPayStatus(new StatusListener() {
            @Override
            public void onSuccess(int status, Bundle bundle) {
                // The status code and bundle pass through unchanged, so the caller decides how to
                // handle values such as not-ready or needs-update.
                listener.onSuccess(status, bundle);
            }

            @Override
            public void onFail(int errorCode, Bundle bundle) {
                // The SDK error code is kept in the MppErrorImpl, and the error bundle is dropped.
                listener.onFailure(new MppErrorImpl(MppErrorCode.SAMSUNG_PAY_ERROR, null, null, errorCode));
            }
        });
    }

    /**
     * Activates Samsung Pay (its setup screen), for a status of SPAY_NOT_READY.
     */
    public void activate() {
        samsungPay().activateSamsungPay();
    }

    /**
     * Opens Samsung Pay's update page, for a status error ERROR_SPAY_APP_NEED_TO_UPDATE.
     */
    public void update() {
        samsungPay().goToUpdatePage();
    }

    public void getWalletInfo(final SamsungPayWalletInfoListener listener) {
        // Only these three keys are requested; getWalletInfo and pushCard use the user and device
        // ids.
        List<String> keys = Arrays.asList(SamsungPay.DEVICE_ID, SamsungPay.WALLET_USER_ID, SamsungPay.WALLET_DM_ID);
        samsungPay().getWalletInfo(keys, new StatusListener() {
            @Override
            public void onSuccess(int status, Bundle bundle) {
                // Bundle.getString gives null for a key the wallet did not return, so any field of
                // the wallet info may be null.
                listener.onSuccess(new SamsungPayWalletInfo(bundle.getString(SamsungPay.DEVICE_ID),
                        bundle.getString(SamsungPay.WALLET_USER_ID), bundle.getString(SamsungPay.WALLET_DM_ID)));
            }

            @Override
            public void onFail(int errorCode, Bundle bundle) {
                listener.onFailure(new MppErrorImpl(MppErrorCode.SAMSUNG_PAY_WALLET_ERROR, null, null, errorCode));
            }
        });
    }

    public void getRegisteredTokens(final SamsungPayRegisteredTokensListener listener) {
        // Each call reads the wallet's current card list again; nothing is cached between calls.
        cardManager().getAllCards(null, new GetCardListener() {
            @Override
            public void onSuccess(List<Card> cards) {
                // A null list from the SDK becomes an empty list, so the callers' loops need no
                // null check.
                listener.onSuccess(cards != null ? cards : new ArrayList<Card>());
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
                listener.onFailure(new MppErrorImpl(MppErrorCode.SAMSUNG_PAY_WALLET_ERROR, null, null, errorCode));
            }
        });
    }

    /**
     * Searches by exact card id, comparing with String.equals, and answers with the first match.
     * An id not in the wallet ends in SAMSUNG_PAY_TOKEN_NOT_FOUND, and a failed card listing
     * passes its own error through.
     */
    public void getToken(final String cardId, final SamsungPayTokenListener listener) {
        getRegisteredTokens(new SamsungPayRegisteredTokensListener() {
            @Override
            public void onSuccess(List<Card> registeredTokens) {
                for (Card card : registeredTokens) {
                    if (cardId.equals(card.getCardId())) {
                        listener.onSuccess(toTokenInfo(card));
                        return;
                    }
                }
                listener.onFailure(new MppErrorImpl(MppErrorCode.SAMSUNG_PAY_TOKEN_NOT_FOUND));
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * The wallet cards whose card (FPAN) ends with the given digits.
     */
    public void checkWalletForCardSuffix(final String cardSuffix, final SamsungPayTokenInfoListListener listener) {
        getRegisteredTokens(new SamsungPayRegisteredTokensListener() {
            @Override
            public void onSuccess(List<Card> registeredTokens) {
                // Unlike getToken, no match is not an error: an empty list is answered through
                // onSuccess.
                List<SamsungPayTokenInfo> found = new ArrayList<>();
                for (Card card : registeredTokens) {
                    Bundle info = card.getCardInfo();
                    // Cards with no info bundle are skipped. For example, suffix "1234" matches a
                    // card whose last-4 FPAN is "1234".
                    if (info != null && cardSuffix.equals(info.getString(Card.EXTRA_LAST4_FPAN))) {
                        found.add(toTokenInfo(card));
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

    /**
     * The wallet card of a card: the server names the card's tokens for this wallet and device,
     * and the first of them found in the wallet is answered.
     */
    public void getTokenForCard(final MppCardDataParameters cardDataParams, final SamsungPayTokenListener listener) {
        getWalletInfo(new SamsungPayWalletInfoListener() {
            @Override
            public void onSuccess(SamsungPayWalletInfo walletInfo) {
                // Step two of three: the wallet's user and device ids send the server request,
                // then findCard matches the returned token ids against the wallet.
                MppApi.requestTokens(WalletProvider.SAMSUNG_PAY, cardDataParams, walletInfo.getWalletUserId(),
                        walletInfo.getDeviceId(), context, new MppGetTokensListener() {
                            @Override
                            public void onSuccess(MppPaymentNetwork paymentNetwork, String lastFourDigits, List<String> tokens) {
                                // Of the server's answer, only the token id list is passed on.
                                findCard(tokens, listener);
                            }

                            @Override
                            public void onFailure(MppError error) {
                                listener.onFailure(error);
                            }
                        });
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    private void findCard(final List<String> tokenIds, final SamsungPayTokenListener listener) {
        getRegisteredTokens(new SamsungPayRegisteredTokensListener() {
            @Override
            public void onSuccess(List<Card> registeredTokens) {
                // A null token list gets no search and goes straight to not-found.
                if (tokenIds != null) {
                    // The wallet's order decides the winner. For example, tokens [A, B] against
                    // wallet cards [B, A] give B.
                    for (Card card : registeredTokens) {
                        if (tokenIds.contains(card.getCardId())) {
                            listener.onSuccess(toTokenInfo(card));
                            return;
                        }
                    }
                }
                listener.onFailure(new MppErrorImpl(MppErrorCode.SAMSUNG_PAY_TOKEN_NOT_FOUND));
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Pushes a card: the wallet's user and device ids identify it to the server, which answers with
     * the opaque payment card that Samsung Pay is then given.
     */
    public void pushCard(final MppCardDataParameters cardDataParams, Activity activity,
                         final MppPushCardToSamsungPayListener listener) {
        getWalletInfo(new SamsungPayWalletInfoListener() {
            @Override
            public void onSuccess(SamsungPayWalletInfo walletInfo) {
                // The server gets the same wallet user and device ids that getTokenForCard uses,
                // and answers with the data that addCard provisions.
                MppApi.requestOemTokenizationData(WalletProvider.SAMSUNG_PAY, cardDataParams, walletInfo.getWalletUserId(),
                        walletInfo.getDeviceId(), context, new MppGetOemTokenizationDataListener() {
                            @Override
                            public void onSuccess(MppGetOemTokenizationDataResponseData data) {
                                addCard(data, listener);
                            }

                            @Override
                            public void onFailure(MppError error) {
                                listener.onFailure(error);
                            }
                        });
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    private void addCard(MppGetOemTokenizationDataResponseData data, final MppPushCardToSamsungPayListener listener) {
        Bundle cardDetail = new Bundle();
        // The server's opaque payment card is passed to Samsung Pay as-is, as the provision
        // payload.
        cardDetail.putString(AddCardInfo.EXTRA_PROVISION_PAYLOAD, data.getOpaquePaymentCard());
        // The token provider comes from the payment network in the server response, so the network
        // must map to a Samsung Pay provider.
        AddCardInfo addCardInfo = new AddCardInfo(CardManager.CARD_TYPE_CREDIT_DEBIT,
                data.getPaymentNetwork().getSamsungPayTokenProvider(), cardDetail);
        cardManager().addCard(addCardInfo, new AddCardListener() {
            @Override
            public void onSuccess(int status, Card card) {
                // The card Samsung Pay created is reported through the same token-info mapping as
                // the lookups use.
                listener.onSuccess(toTokenInfo(card));
            }

            @Override
            public void onFail(int errorCode, Bundle errorData) {
                listener.onFailure(new MppErrorImpl(MppErrorCode.SAMSUNG_PAY_PUSH_ERROR, null, null, errorCode));
            }

            // Progress updates are ignored; the listener hears only success or failure.
            @Override
            public void onProgress(int currentCount, int totalCount, Bundle bundleData) {
            }
        });
    }

    /**
     * Card identity verification (IDV) for a card in the wallet.
     *
     * @throws MppException 505 when an argument is missing
     */
    public void callApi(final String functionId, final String cardId, Bundle data, final MppListener listener)
            throws MppException {
        // Arguments are checked before any SDK or server call; a failure throws at once and the
        // listener is never called.
        if (TextUtils.isEmpty(functionId) || TextUtils.isEmpty(cardId) || data == null || listener == null) {
            throw new MppException("Missing mandatory input data.", 505);
        }
        // The card is looked up first, so a missing card gives token-not-found or the wallet
        // error, not the verify-card error.
        getToken(cardId, new SamsungPayTokenListener() {
            @Override
            public void onSuccess(SamsungPayTokenInfo tokenInfo) {
                // The Samsung Pay SDK in this build offers no IDV function to call with the card.
                listener.onFailure(new MppErrorImpl(MppErrorCode.SAMSUNG_PAY_ERROR_VERIFY_CARD,
                        "IDV function " + functionId + " is not available."));
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Card status and brand are mapped to the SDK's own state and network types; the last argument
     * is always false here.
     */
    private static SamsungPayTokenInfo toTokenInfo(Card card) {
        return new SamsungPayTokenInfo(card.getCardId(), SamsungPayTokenState.fromValue(card.getCardStatus()),
                MppPaymentNetwork.getSamsungPaymentNetwork(card.getCardBrand()), false);
    }
}
