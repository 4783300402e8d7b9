/*
 * Facade for push provisioning. A static factory first initializes the preference store, the
 * configuration and an SDK check, then builds an instance that holds a Google Pay wrapper, a card
 * registry and, when its classes load, a Samsung Pay wrapper. Static methods cover web activation,
 * wallet availability checks, backend token and activation-code requests through MppApi, and
 * activation completion. Instance methods check their arguments and delegate to the held wrappers.
 * Synchronous variants throw MppException on bad input, while asynchronous ones report through the
 * listener and only log when the listener itself is null.
 */
package com.sybetra.mpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

class MeaPushProvisioning2 {

    private static final String LOG_TAG = "";
    /**
     * Shared by ConfigReader, which receives it in create, and by extractTokenReference when
     * parsing intent payloads.
     */
    private static final Gson GSON = new Gson();

    private WrappedGooglePayManager googlePayManager;
    private WrappedSamsungPayManager samsungPayManager;
    /**
     * Backs the push-card queries and both card caching methods.
     */
    private IssuerPayTokenManager cardRegistry;

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * The order matters. PreferenceStore is initialized before the instance id is read or
     * generated, and the SDK check runs before any wrapper is built, so a failed check throws
     * before an instance exists.
     */
    public static MeaPushProvisioning2 create(Context context) throws MppException {
        // Initialize dependencies
        PreferenceStore.init(context);
        ConfigReader.initialize(context, GSON);

        int errorCode = SdkChecker.check(context, null);

        // Any value that MppErrorCode treats as an error aborts creation, and that code is carried
        // in the MppException.
        if (MppErrorCode.isErrorCode(errorCode)) {
            throw new MppException("MeaPushProvisioning initialization failed.", errorCode);
        }
        // Pregenerate paymentAppInstanceId
        getPaymentAppInstanceId(context);
        return new MeaPushProvisioning2(context);
    }

    /**
     * Private, so instances come only from create, after its checks have passed.
     */
    private MeaPushProvisioning2(Context context) {
        this.googlePayManager = new WrappedGooglePayManager(context);
        this.cardRegistry = new IssuerPayTokenManager(context);
        // NoClassDefFoundError is caught so the Google Pay side still works when Samsung Pay
        // classes are absent. In that case the field stays null, and the Samsung Pay instance
        // methods below use it without a check.
        try {
            this.samsungPayManager = new WrappedSamsungPayManager(context);
        } catch (NoClassDefFoundError e) {
            // Samsung Pay classes are not on the classpath
        }
    }

    /**
     * After this call the Google Pay instance methods dereference a null manager, so it has to be
     * the last use of the instance. The Samsung Pay wrapper and the card registry are left in
     * place.
     */
    public void shutdown() {
        PreferenceStore.getInstance().close();
        googlePayManager = null;
    }


    // Generic SDK methods
    public static void launchWebActivation(Activity context, String urlBasic, String urlAlt,
                                           String pushAccountReceipts, String urlCallback, Boolean completeIssuerAppActivation,
                                           Boolean completeWebsiteActivation) throws MppException {

        // Needs a context and at least one of the two URLs; a null context or two empty URLs throw
        // before anything starts.
        if (context == null || (TextUtils.isEmpty(urlBasic) && TextUtils.isEmpty(urlAlt))) {
            throw new MppException("Missing mandatory input data.", 505);
        }

        if (!TextUtils.isEmpty(urlBasic)) {
            final Uri url = buildActivationUri(urlBasic, pushAccountReceipts, urlCallback, completeIssuerAppActivation,
                    completeWebsiteActivation);

            Intent urlIntent = new Intent(Intent.ACTION_VIEW, url);
            final PackageManager packageManager = context.getPackageManager();

            // The basic URL is opened only if some installed activity can handle it; otherwise
            // control falls through to the alternative URL.
            final List<ResolveInfo> mResolveActivities = packageManager.queryIntentActivities(urlIntent, 0);
            if (!mResolveActivities.isEmpty()) {
                context.startActivity(urlIntent);
                return; // done
            }
            // else fall through
        }

        // Basic url was not present or not registered as url handler, fall back to alternative url
        if (!TextUtils.isEmpty(urlAlt)) {
            final Uri url = buildActivationUri(urlAlt, pushAccountReceipts, urlCallback, completeIssuerAppActivation,
                    completeWebsiteActivation);

            // Unlike the basic URL, the alternative is started without a resolution check, so
            // startActivity throws ActivityNotFoundException when nothing handles it. If the basic
            // URL was present but unresolved and the alternative is empty, the method returns
            // without opening anything.
            Intent urlIntent = new Intent(Intent.ACTION_VIEW, url);

            context.startActivity(urlIntent);
        }
    }

    public boolean isRegistryReady() {
        // Returns the registry's answer directly; no wallet app is queried here.
        return cardRegistry.isPushCardAvailable();
    }

    public static boolean isGooglePayInstalled(Context context) throws MppException {
        if (context == null) {
            throw new MppException("Context is null.", 505);
        }
        // Only checks that a package was found; readiness is the separate isGooglePayReady check.
        return WrappedGooglePayManager.getInstalledPackage(context) != null;
    }

    public static boolean isGooglePayReady(Context context) throws MppException {
        if (context == null) {
            throw new MppException("Context is null", 505);
        }
        return WrappedGooglePayManager.isReady(context);
    }

    public static boolean isSamsungPayInstalled(Context context) throws MppException {
        if (context == null) {
            throw new MppException("Context is null.", 505);
        }
        return WrappedSamsungPayManager.getInstalledPackage(context) != null;
    }

    public static boolean isSamsungPayReady(Context context) throws MppException {
        if (context == null) {
            throw new MppException("Context is null", 505);
        }
        return WrappedSamsungPayManager.isReady(context);
    }

    /**
     * Raw List straight from the registry's push-card activity query.
     */
    public List getRegisteredCards() {
        return cardRegistry.queryPushCardActivities();
    }

    public static MppGetTokensResponseData getTokens(WalletProvider walletProvider,
                                                     MppCardDataParameters cardDataParameters, String cardDisplayName, String cardDescription,
                                                     Context context) throws MppException {
        // Blocking variant: failed checks throw MppException, and the result comes straight from
        // MppApi.fetchTokens.
        if (cardDataParameters == null) {
            throw new MppException("MppCardDataParameters is null", 505);
        }
        if (context == null) {
            throw new MppException("Context is null", 505);
        }
        return MppApi.fetchTokens(walletProvider, cardDataParameters, cardDisplayName, cardDescription, context);
    }

    public static void getTokensAsync(WalletProvider walletProvider,
                                      MppCardDataParameters cardDataParameters,
                                      String cardDisplayName, String cardDescription, Context context, MppGetTokensListener listener) {
        // Asynchronous counterpart of getTokens. With a null listener the request is dropped after
        // logging, and failed checks go to listener.onFailure instead of throwing. The OEM
        // tokenization data and activation code methods below follow the same pattern.
        if (listener == null) {
            MppLogger.logMessage(LOG_TAG, "getTokens is null");
            return;
        }
        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorImpl(505, "MppCardDataParameters is null"));
            return;
        }
        if (context == null) {
            listener.onFailure(new MppErrorImpl(505, "Context is null"));
            return;
        }
        MppApi.requestTokens(walletProvider, cardDataParameters, cardDisplayName, cardDescription, context, listener);
    }

    public static MppGetOemTokenizationDataResponseData getOemTokenizationData(
            WalletProvider walletProvider,
            MppCardDataParameters cardDataParameters,
            String cardDisplayName, String cardDescription, Context context) throws MppException {
        if (cardDataParameters == null) {
            throw new MppException("MppCardDataParameters is null", 505);
        }
        if (context == null) {
            throw new MppException("Context is null", 505);
        }
        return MppApi.fetchOemTokenizationData(walletProvider, cardDataParameters, cardDisplayName,
                cardDescription, context);
    }

    public static void getOemTokenizationDataAsync(WalletProvider walletProvider,
                                                   MppCardDataParameters cardDataParameters,
                                                   String cardDisplayName, String cardDescription, Context context, MppGetOemTokenizationDataListener listener) {
        if (listener == null) {
            MppLogger.logMessage(LOG_TAG, "MppGetOemTokenizationDataListener is null");
            return;
        }
        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorImpl(505, "MppCardDataParameters is null"));
            return;
        }
        if (context == null) {
            listener.onFailure(new MppErrorImpl(505, "Context is null"));
            return;
        }
        MppApi.requestOemTokenizationData(walletProvider, cardDataParameters, cardDisplayName,
                cardDescription, context, listener);
    }


    public static void getActivationCodeAsync(WalletProvider walletProvider, MppCardDataParameters cardDataParameters,
                                              String cardDisplayName, String cardDescription, Context context,
                                              MppActivationCodeListener listener) {
        if (listener == null) {
            MppLogger.logMessage(LOG_TAG, "MppGetOemTokenizationActivationCodeListener is null");
            return;
        }
        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorImpl(505, "MppCardDataParameters is null"));
            return;
        }
        if (context == null) {
            listener.onFailure(new MppErrorImpl(505, "Context is null"));
            return;
        }
        MppApi.requestActivationCode(walletProvider, cardDataParameters, cardDisplayName, cardDescription,
                context, listener);
    }

    public static String getActivationCode(WalletProvider walletProvider, MppCardDataParameters cardDataParameters,
                                           String cardDisplayName, String cardDescription, Context context) throws MppException {
        if (cardDataParameters == null) {
            throw new MppException("MppCardDataParameters is null", 505);
        }
        if (context == null) {
            throw new MppException("Context is null", 505);
        }
        return MppApi.fetchActivationCode(walletProvider, cardDataParameters, cardDisplayName, cardDescription,
                context);
    }

    // Google Pay methods

    public void pushCardToGooglePay(MppCardDataParameters cardDataParams,
                                    String cardDisplayName, UserAddress userAddress, Activity activity,
                                    MppPushCardToGooglePayListener listener) {
        // Checks run in this order, and only the first failure is reported. An empty display name
        // is rejected, while a null userAddress is passed through to the manager.
        if (listener == null) {
            MppLogger.logMessage(LOG_TAG, "MppPushCardToGooglePayListener is null");
            return;
        }
        if (cardDataParams == null) {
            listener.onFailure(new MppErrorImpl(505, "MppCardDataParameters is null"));
            return;
        }
        if (TextUtils.isEmpty(cardDisplayName)) {
            listener.onFailure(new MppErrorImpl(505, "CardDisplayName value is null"));
            return;
        }
        if (activity == null) {
            listener.onFailure(new MppErrorImpl(505, "Activity is null"));
            return;
        }
        googlePayManager.pushCard(cardDataParams, cardDisplayName, userAddress, activity, listener);
    }

    public boolean checkGooglePayStatus(int gpayStatus) {
        return googlePayManager.checkStatus(gpayStatus);
    }

    public void isGooglePayTokenized(String cardId, String tokenId, MppPaymentNetwork network,
                                     GooglePayIsTokenizedListener listener) {
        googlePayManager.isTokenized(cardId, tokenId, network, listener);
    }

    public void getGooglePayRegisteredTokens(GooglePayRegisteredTokensListener listener) {
        googlePayManager.getRegisteredTokens(listener);
    }

    public void findGooglePayRegisteredTokens(String value, GooglePayRegisteredTokensListener listener) {
        googlePayManager.findRegisteredTokens(value, listener);
    }

    public void getGooglePayPendingIntent(
            String tokenId, MppPaymentNetwork network,
            GooglePayPendingIntentListener listener) {
        googlePayManager.getPendingIntent(tokenId, network, listener);
    }

    public void tokenizeGooglePayCard(
            GooglePayTokenInfo tokenInfo, String pushCardData,
            Activity activity, GooglePayTokenizeListener listener) {
        googlePayManager.tokenize(tokenInfo, pushCardData, activity, listener);
    }

    public void getGooglePayTokenForCard(MppCardDataParameters cardDataParams, GooglePayTokenListener listener) {
        if (listener == null) {
            // A null listener is logged with an error code rather than a plain message, and the
            // call is dropped.
            MppLogger.logErrorCode(LOG_TAG, 505, "GooglePayTokenListener is null", new Object[0]);
            return;
        }
        if (cardDataParams == null) {
            listener.onFailure(new MppErrorImpl(505, "MppCardDataParameters is null"));
            return;
        }
        googlePayManager.getTokenForCard(cardDataParams, listener);
    }

    public void getGooglePayTokenByNetwork(MppPaymentNetwork network, String tokenId,
                                      GooglePayTokenListener listener) {
        if (listener == null) {
            MppLogger.logErrorCode(LOG_TAG, 505, "GooglePayTokenListener is null", new Object[0]);
            return;
        }
        // Both a network and a non-empty token id are required before the manager is called.
        if (network == null) {
            listener.onFailure(new MppErrorImpl(505, "MppPaymentNetwork is null"));
            return;
        }
        if (TextUtils.isEmpty(tokenId)) {
            listener.onFailure(new MppErrorImpl(505, "TokenId is null"));
            return;
        }
        googlePayManager.getTokenByNetwork(network, tokenId, listener);
    }

    public void selectGooglePayToken(Activity activity, GooglePayTokenInfo tokenInfo,
                                     GooglePayTokenSelectListener listener) {
        if (listener == null) {
            MppLogger.logErrorCode(LOG_TAG, 505, "GooglePayTokenSelectListener is null", new Object[0]);
            return;
        }
        // A null activity returns silently, so the listener gets no callback at all;
        // deleteGooglePayToken behaves the same way.
        if (activity == null) {
            return;
        }
        if (tokenInfo == null) {
            listener.onFailure(new MppErrorImpl(505, "GooglePayToken is null"));
            return;
        }
        googlePayManager.selectToken(activity, tokenInfo, listener);
    }

    public void deleteGooglePayToken(Activity activity, GooglePayTokenInfo tokenInfo,
                                     GooglePayTokenDeleteListener listener) {
        if (listener == null) {
            MppLogger.logErrorCode(LOG_TAG, 505, "GooglePayTokenDeleteListener is null", new Object[0]);
            return;
        }
        if (activity == null) {
            return;
        }
        if (tokenInfo == null) {
            listener.onFailure(new MppErrorImpl(505, "GooglePayToken is null"));
            return;
        }
        googlePayManager.deleteToken(activity, tokenInfo, listener);
    }

    public void cacheCardDetails(
            Activity activity, String alias, String mppCardId, String cardDisplayName) {
        // Both caching methods hand their arguments to the card registry unchanged and in the same
        // order.
        cardRegistry.pushCard(activity, alias, mppCardId, cardDisplayName);
    }

    public void cacheCardTokenDetails(Activity activity, String first, String second, String third,
                                      String fourth, String fifth) {
        cardRegistry.pushCardWithDetails(activity, first, second, third, fourth, fifth);
    }

    public List findRegisteredCards(String alias) throws MppException {
        return cardRegistry.getIssuerPayTokens(alias);
    }

    public void addGooglePayDataChangedListener(
            GooglePayDataChangedListener listener) {
        // Null listeners are ignored on both add and remove, without logging.
        if (listener == null) {
            return;
        }
        googlePayManager.addDataChangedListener(listener);
    }

    public void removeGooglePayDataChangedListener(
            GooglePayDataChangedListener listener) {
        if (listener == null) {
            return;
        }
        googlePayManager.removeDataChangedListener(listener);
    }

    public boolean handleGooglePayResult(int requestCode, int resultCode, Intent data, Activity activity) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }
        // Returns the manager's answer on whether it handled the result; only a null activity is
        // checked here.
        return googlePayManager.handleActivityResult(requestCode, resultCode, data, activity);
    }

    // Samsung Pay methods
    public void getSamsungPayStatus(SamsungPayStatusListener listener) throws MppException {
        // No null checks in this method or the other plain Samsung Pay delegators; arguments go to
        // the manager as given.
        samsungPayManager.getStatus(listener);
    }

    public void getSamsungPayToken(String cardId, SamsungPayTokenListener listener) throws MppException {
        if (listener == null) {
            MppLogger.logErrorCode(LOG_TAG, 505, "SamsungPayTokenListener is null", new Object[0]);
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            listener.onFailure(new MppErrorImpl(505, "TokenId is null"));
            return;
        }
        samsungPayManager.getToken(cardId, listener);
    }

    public void pushCardToSamsungPay(MppCardDataParameters cardDataParams, Activity activity,
                                     MppPushCardToSamsungPayListener listener) throws MppException {
        if (listener == null) {
            MppLogger.logMessage(LOG_TAG, "MppPushCardToSamsungPayListener is null");
            return;
        }
        if (cardDataParams == null) {
            listener.onFailure(new MppErrorImpl(505, "MppCardDataParameters is null"));
            return;
        }
        if (activity == null) {
            listener.onFailure(new MppErrorImpl(505, "Activity is null"));
            return;
        }
        samsungPayManager.pushCard(cardDataParams, activity, listener);
    }

    public void getSamsungPayCard
            (Intent cardRequestIntent,
             final SamsungPayCardListener listener) throws MppException {
        // The token reference comes from the intent's Base64 JSON text extra. Without one, the
        // call throws before any wallet query is made.
        final String tokenReference = extractTokenReference(cardRequestIntent);
        if (tokenReference == null) {
            throw new MppException("Token unique reference is missing.", 505);
        }
        // Scans every registered Samsung Pay token for one whose card id equals the reference. The
        // first match wins, and no match reports MppErrorImpl with code 802.
        getSamsungPayRegisteredTokens(new SamsungPayRegisteredTokensListener() {
            @Override
            public void onSuccess(List list) {
                // The list from the callback is cast to Samsung Pay Card elements, so any other
                // element type throws ClassCastException in this loop.
                for (com.samsung.android.sdk.samsungpay.v2.card.Card card
                        : (List<com.samsung.android.sdk.samsungpay.v2.card.Card>) list) {
                    if (tokenReference.equals(card.getCardId())) {
                        listener.onSuccess(card);
                        return;
                    }
                }
                listener.onFailure(new MppErrorImpl(802));
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    public void getSamsungPayWalletInfo(SamsungPayWalletInfoListener listener) throws MppException {
        samsungPayManager.getWalletInfo(listener);
    }

    public void checkSamsungPayWalletForCardSuffix(String cardSuffix,
                                                   SamsungPayTokenInfoListListener listener) throws MppException {
        samsungPayManager.checkWalletForCardSuffix(cardSuffix, listener);
    }

    public void setSamsungPayInstanceId(String serviceId) {
        samsungPayManager.setServiceId(serviceId);
    }

    public void getSamsungPayRegisteredTokens(SamsungPayRegisteredTokensListener listener) throws MppException {
        samsungPayManager.getRegisteredTokens(listener);
    }

    public void getSamsungPayTokenForCard(
            MppCardDataParameters cardDataParams,
            SamsungPayTokenListener listener) throws MppException {
        if (listener == null) {
            MppLogger.logErrorCode(LOG_TAG, 505, "SamsungPayTokenListener is null", new Object[0]);
            return;
        }
        if (cardDataParams == null) {
            listener.onFailure(new MppErrorImpl(505, "MppCardDataParameters is null"));
            return;
        }
        samsungPayManager.getTokenForCard(cardDataParams, listener);
    }

    public void callSamsungPayApi(String methodName, String cardId,
                                  Bundle data, MppListener listener) throws MppException {
        samsungPayManager.callApi(methodName, cardId, data, listener);
    }

    public static void completeGooglePayActivation(Activity activity,
        MeaPushProvisioning.GooglePay.ActivationResult result) throws MppException {
        // Static so it can run without an instance, as the activate listeners' decline helpers do;
        // both arguments are required.
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }
        if (result == null) {
            throw new MppException("Activation result is null", 505);
        }
        WrappedGooglePayManager.completeActivation(activity, result);
    }

    public static void completeSamsungPayActivation(Activity activity,
                                                    MeaPushProvisioning.SamsungPay.ActivationResult result) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }
        if (result == null) {
            throw new MppException("Activation result is null", 505);
        }
        WrappedSamsungPayManager.completeActivation(activity, result);
    }

    public static void notifyGooglePayResult(
            Activity activity, int status) {
        // A null activity is ignored silently here and in the launch methods below, unlike
        // openSamsungPayWallet, which throws.
        if (activity == null) {
            return;
        }
        WrappedGooglePayManager.notifyResult(activity, status);
    }

    public static void launchGooglePay(Activity activity) {
        if (activity == null) {
            return;
        }
        WrappedGooglePayManager.launch(activity);
    }

    public static void launchSamsungPay(Activity activity) {
        if (activity == null) {
            return;
        }
        WrappedSamsungPayManager.launch(activity);
    }

    public static void openSamsungPayWallet(Activity activity,
                                            String cardToSelect) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }
        WrappedSamsungPayManager.openWallet(activity, cardToSelect);
    }

    public static String getPaymentAppInstanceId(Context context) {
        // Initializes the store itself, so this works even before create has run. The first call
        // stores a new id, and later calls return the stored one.
        PreferenceStore.init(context);
        PreferenceStore store = PreferenceStore.getInstance();
        return store.contains("PAYMENT_APP_INSTANCE_ID")
                ? store.getString("PAYMENT_APP_INSTANCE_ID")
                : generatePaymentAppInstanceId(store);
    }

    public void shutdownSamsungPay() throws MppException {
        samsungPayManager.activate();
    }

    public void disposeSamsungPay() throws MppException {
        samsungPayManager.update();
    }

    public static Uri buildActivationUri(String url, String pushAccountReceipts,
                                         String urlCallback, Boolean completeIssuerAppActivation, Boolean completeWebsiteActivation) {
        // encodedQuery replaces any query already in url and is not escaped, while the optional
        // parameters are appended after it with encoding. A null pushAccountReceipts becomes the
        // text null through concatenation. For example, receipts R, callback C and
        // completeIssuerAppActivation true give
        // pushAccountReceipts=R&callbackURL=C&completeIssuerAppActivation=true.
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon().encodedQuery("pushAccountReceipts=" + pushAccountReceipts);

        if (!TextUtils.isEmpty(urlCallback)) {
            uriBuilder.appendQueryParameter("callbackURL", urlCallback);
        }
        // Boolean objects let null leave out the parameter, while false is still sent as false.
        if (completeIssuerAppActivation != null) {
            uriBuilder.appendQueryParameter("completeIssuerAppActivation", String.valueOf(completeIssuerAppActivation));
        }
        if (completeWebsiteActivation != null) {
            uriBuilder.appendQueryParameter("completeWebsiteActivation", String.valueOf(completeWebsiteActivation));
        }

        return uriBuilder.build();
    }

    public static void activateGooglePayCard(Activity activity, String walletAccountId) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }
        // A null walletAccountId is accepted and passed on, which is what
        // GooglePayActivateListener supplies.
        WrappedGooglePayManager.activateCard(activity, walletAccountId);
    }

    public void getGooglePayTokenInfo(Intent intent, final GooglePayTokenInfoListener listener) throws MppException {
        // Same flow as getSamsungPayCard, but it matches on the Google Pay issuer token id and
        // reports code 702 when nothing matches.
        final String tokenReference = extractTokenReference(intent);
        if (tokenReference == null) {
            throw new MppException("Token unique reference is missing.", 505);
        }
        getGooglePayRegisteredTokens(new GooglePayRegisteredTokensListener() {
            @Override
            public void onSuccess(List list) {
                for (TokenInfo info : (List<TokenInfo>) list) {
                    if (tokenReference.equals(info.getIssuerTokenId())) {
                        listener.onSuccess(info);
                        return;
                    }
                }
                listener.onFailure(new MppErrorImpl(702));
            }

            @Override
            public void onFailure(MppError error) {
                listener.onFailure(error);
            }
        });
    }

    public static void activateGooglePayToken(TokenInfo tokenInfo, Activity activity,
        MppActivateListener mppActivateListener) {
        // The token's network value is mapped to an MppPaymentNetwork name, and the caller's
        // listener is wrapped so that a UI task runs after each callback. tokenInfo must be
        // non-null.
        MppApi.activate(MppPaymentNetwork.getPaymentNetwork(tokenInfo.getNetwork()).toString(),
                "GOOGLE_PAY", null, tokenInfo.getIssuerTokenId(),
                new GooglePayActivateListener(mppActivateListener, activity));
    }

    public static String extractTokenReference(Intent intent) {
        // A null intent throws NullPointerException here; a missing extra gives null.
        String encoded = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (encoded == null) {
            return null;
        }
        try {
            // Bad Base64 raises IllegalArgumentException and malformed JSON raises
            // JsonSyntaxException; both are caught below and give null.
            String json = new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
            JsonObject object = GSON.fromJson(json, JsonObject.class);
            if (object == null) {
                return null;
            }
            JsonObject members = object;
            // tokenUniqueReference takes precedence, and tokenReferenceID is read only when the
            // first key is absent. A JSON null for the first key makes getAsString throw
            // UnsupportedOperationException, so null is returned without trying the second key.
            JsonElement uniqueReference = members.get("tokenUniqueReference");
            if (uniqueReference != null) {
                return uniqueReference.getAsString();
            }
            JsonElement referenceId = members.get("tokenReferenceID");
            if (referenceId != null) {
                return referenceId.getAsString();
            }
            return null;
        } catch (JsonSyntaxException | UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
            e.getMessage();
            return null;
        }
    }

    public static void activateSamsungPayCard(com.samsung.android.sdk.samsungpay.v2.card.Card card,
        Activity activity, MppActivateListener mppActivateListener) {
        // Same flow as activateGooglePayToken, but it uses the card brand for the network and the
        // card id as the reference, wrapped in SamsungPayActivateListener.
        MppApi.activate(MppPaymentNetwork.getSamsungPaymentNetwork(card.getCardBrand()).toString(),
                "SAMSUNG_PAY", null, card.getCardId(),
                new SamsungPayActivateListener(mppActivateListener, activity));
    }

    public static void startSamsungPayActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        WrappedSamsungPayManager.startWalletActivity(activity, requestCode);
    }

    private static String generatePaymentAppInstanceId(PreferenceStore store) {
        // 16 random bytes become a 32-character lowercase hex string, which is stored before being
        // returned.
        String instanceId = HexUtils.toHex(generateRandomBytes(16));
        store.putString("PAYMENT_APP_INSTANCE_ID", instanceId);
        return instanceId;
    }

    private static byte[] generateRandomBytes(int length) {
        byte[] bytes = new byte[length];
        try {
            SecureRandom random = SecureRandom.getInstance("");
            random.nextBytes(new byte[1]);
            random.nextBytes(bytes);
        } catch (NoSuchAlgorithmException e) {
            // When getInstance throws NoSuchAlgorithmException, a default SecureRandom fills the
            // buffer instead.
            new SecureRandom().nextBytes(bytes);
        }
        return bytes;
    }

}
