package com.sybetra.mpp;

import static com.sybetra.mpp.WalletProvider.GOOGLE_PAY;
import static com.sybetra.mpp.WalletProvider.SAMSUNG_PAY;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;

import androidx.annotation.NonNull;

import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.UserAddress;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The static entry point for accessing the MEA Wallet Push Provisioning API.
 */
@SuppressWarnings("WeakerAccess")
public class MeaPushProvisioning {

    /**
     * getSimpleName() drops the package, so the tag reads "MeaPushProvisioning". Every caller that
     * logs through getLogTag() shares this one tag.
     */
    private static final String logTag = MeaPushProvisioning.class.getSimpleName();

    /**
     * Process-wide singleton, where null means not initialized. setInstance() writes it, and
     * getInstance() and isInitialized() read it, so all module methods that go through
     * getInstance() see the same instance.
     */
    private static MeaPushProvisioning2 core;
    /**
     * Only the application context from initialize() is kept here, so a static field never holds
     * on to a short-lived Activity.
     */
    private static Context appContext;

    /**
     * A single permit, so at most one thread runs the body of initialize() at a time.
     */
    private static Semaphore initLock = new Semaphore(1);

    /**
     * Static access only.
     */
    private MeaPushProvisioning() {

    }

    public static String getLogTag() {

        return MeaPushProvisioning.logTag;
    }

    /**
     * Gets the SDK instance.
     *
     * @return SDK instance
     * @throws MppException if SDK is not initialized (thrown without being declared)
     */
    public static MeaPushProvisioning2 getInstance() {

        // MppException is rethrown through sneakyThrow, so this accessor needs no throws clause.
        // Callers still receive the checked exception unchanged.
        try {
            // The field is read once into a local, so the null check and the return see the same
            // reference even if setInstance() runs on another thread in between.
            MeaPushProvisioning2 instance = MeaPushProvisioning.core;
            if (instance == null) {
                // Code 101 marks the not-initialized case. Every module method that goes through
                // getInstance() fails with it before initialize() has run, and again after
                // delete().
                throw new MppException("MeaPushProvisioning is not initialized", 101);
            }

            return instance;
        } catch (Throwable thrown) {
            // The catch also passes unchecked exceptions through unchanged. Writing "throw" in
            // front tells the compiler this path ends, because sneakyThrow itself never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    /*
     * Releases the initialization lock
     */
    private static void releaseInitLock() {

        // A permit is released only when none is available, so the count never rises above one. A
        // call from a thread that holds no permit therefore cannot let two initializers in at
        // once.
        if (initLock.availablePermits() == 0) {
            MeaPushProvisioning.initLock.release();
        }
    }

    /*
     * Acquires the initialization lock
     * <br/>
     * This will block the thread in waits of up to 15 seconds each until the permit is obtained.
     */
    private static void acquireInitLock() {

        initLock.availablePermits();

        boolean acquired = false;
        boolean interrupted = false;
        while (!acquired) {
            try {
                acquired = initLock.tryAcquire(15L, TimeUnit.SECONDS);
            } catch (InterruptedException ex) {
                MppLogger.logError(logTag, ex);
                interrupted = true;
            }
        }
        if (interrupted) {
            // The interrupt flag is restored once the permit is held, so code further up the
            // stack can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Disposes the SDK and resets the core instance.
     * <p>
     * A subsequent attempt to call the {@link MeaPushProvisioning#initialize(Context, String)} is allowed.
     *
     * @throws MppException if SDK is not initialized
     */
    public static void delete() throws MppException {

        // getInstance() throws code 101 when not initialized, so calling delete() on an
        // uninitialized SDK fails rather than passing quietly.
        MeaPushProvisioning2 instance = getInstance();
        // Shutdown runs before the field is cleared. If shutdown throws, the instance stays
        // registered and isInitialized() keeps returning true.
        instance.shutdown();
        // Clearing the field lets a later initialize() pass its isInitialized() check and build a
        // fresh instance.
        setInstance(null);
    }

    /**
     * Gets an asset synchronously.
     *
     * @param assetId asset identifier
     * @return asset media
     * @throws MppException                 on invalid assetId or SDK errors
     * @throws NetworkOnMainThreadException if invoked on the main thread
     */
    public static MppMediaContent[] getAsset(@NonNull String assetId) throws MppException, NetworkOnMainThreadException {

        // Goes straight to MppApi, not through getInstance(), so no not-initialized check is made
        // at this level.
        return MppApi.fetchAssetMedia(assetId);
    }

    /**
     * Downloads an asset.
     *
     * @param assetId  asset identifier
     * @param listener listener
     */
    public static void getAsset(String assetId, MppGetAssetListener listener) {

        // Asynchronous counterpart of the overload above: the media or the error arrives through
        // the listener instead of a return value or exception.
        MppApi.requestAsset(assetId, listener);
    }

    /**
     * Fetches token requestors asynchronously.
     *
     * @param tokenRequestorIds list of token requestor ids
     * @param listener          listener
     */
    public static void getTokenRequestors(@NonNull List<String> tokenRequestorIds,
                                          MppGetTokenRequestorsListener listener) {

        if (tokenRequestorIds != null) {
            Arrays.toString(tokenRequestorIds.toArray());
        }

        // The list goes to MppApi as given, including a null list, since no check at this level
        // rejects it.
        MppApi.requestTokenRequestors(tokenRequestorIds, listener);
    }

    /**
     * Fetches token requestors synchronously.
     *
     * @param tokenRequestorIds list of token requestor ids
     * @return list of token requestors
     * @throws MppException                 on service provider errors
     * @throws NetworkOnMainThreadException if invoked on the main thread
     */
    public static List<MppTokenRequestor> getTokenRequestors(@NonNull List<String> tokenRequestorIds) throws MppException,
            NetworkOnMainThreadException {

        if (tokenRequestorIds != null) {
            Arrays.toString(tokenRequestorIds.toArray());
        }

        return MppApi.fetchTokenRequestors(tokenRequestorIds);
    }

    /**
     * Fetches token requestors asynchronously.
     *
     * @param encryptedCards list of card data
     * @param listener       listener
     */
    public static void getTokenRequestorsWithSecret(@NonNull List<Card> encryptedCards,
                                                    MppGetTokenRequestorsListener listener) {

        if (encryptedCards != null) {
            Arrays.toString(encryptedCards.toArray());
        }

        MppApi.requestTokenRequestorsForCards(encryptedCards, listener);
    }

    /**
     * Fetches token requestors synchronously.
     *
     * @param encryptedCards list of card data
     * @return list of token requestors
     * @throws MppException                 on service provider errors
     * @throws NetworkOnMainThreadException if invoked on the main thread
     */
    public static List<MppTokenRequestor> getTokenRequestorsWithSecret(@NonNull List<Card> encryptedCards) throws MppException,
            NetworkOnMainThreadException {

        if (encryptedCards != null) {
            Arrays.toString(encryptedCards.toArray());
        }

        return MppApi.fetchTokenRequestorsForCards(encryptedCards);
    }

    /**
     * Fetches token requestors asynchronously.
     *
     * @param encryptedPan      encrypted card's Primary Account Number (PAN)
     * @param publicKeyFp       MPP server public key fingerprint
     * @param encryptedKey      encrypted secret key
     * @param iv                initialization vector
     * @param listener          listener
     */
    public static void getTokenRequestorsWithEncryptedPan(@NonNull String encryptedPan,
                                                          @NonNull String publicKeyFp,
                                                          @NonNull String encryptedKey,
                                                          @NonNull String iv,
                                                          MppGetTokenRequestorsListener listener) {

        // The four strings go through in the same order as declared. They share one type, so
        // swapping two of them still compiles but sends the wrong values.
        MppApi.requestTokenRequestorsForPan(encryptedPan, publicKeyFp, encryptedKey, iv, listener);
    }

    /**
     * Fetches token requestors synchronously.
     *
     * @param encryptedPan      encrypted card's Primary Account Number (PAN)
     * @param publicKeyFp       MPP server public key fingerprint
     * @param encryptedKey      encrypted secret key
     * @param iv                initialization vector
     * @return list of token requestors
     * @throws MppException                 on service provider errors
     * @throws NetworkOnMainThreadException if invoked on the main thread
     */
    public static List<MppTokenRequestor> getTokenRequestorsWithEncryptedPan(@NonNull String encryptedPan,
                                                                             @NonNull String publicKeyFp,
                                                                             @NonNull String encryptedKey,
                                                                             @NonNull String iv) throws MppException, NetworkOnMainThreadException {

        return MppApi.fetchTokenRequestorsForPan(encryptedPan, publicKeyFp, encryptedKey, iv);
    }

    /**
     * Fetches token requestors for a specific card asynchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param listener           listener
     */
    public static void getTokenRequestors(@NonNull MppCardDataParameters cardDataParameters,
                                          MppGetTokenRequestorsListener listener) {

        // Overloaded with getTokenRequestors(List, listener). Passing a bare null literal as the
        // first argument is ambiguous between the two and does not compile.
        MppApi.requestCardTokens(cardDataParameters, listener);
    }

    /**
     * Fetches token requestors for a specific card synchronously.
     *
     * @param cardDataParameters instance holding card data
     * @return list of token requestors
     * @throws MppException                 on service provider errors
     * @throws NetworkOnMainThreadException if invoked on the main thread
     */
    public static List<MppTokenRequestor> getTokenRequestors(@NonNull MppCardDataParameters cardDataParameters) throws MppException,
            NetworkOnMainThreadException {

        return MppApi.fetchCardTokenRequestors(cardDataParameters);
    }

    /**
     * Extracts the token unique reference from the given intent.
     *
     * @param intent intent
     * @return token unique reference
     */
    public static String getTokenUniqueReference(Intent intent) {

        // Static helper call, so this works whether or not the singleton has been created.
        return MeaPushProvisioning2.extractTokenReference(intent);
    }

    /**
     * Sends the user to the token requestor.
     *
     * @param activity any activity
     */
    public static void sendUserToTokenRequestor(@NonNull Activity activity, String tokenRequestorId,
                                                String tokenUniqueReference, String pushAccountReceipt,
                                                String callbackUrl, Boolean sendTokenReference,
                                                Boolean sendReceipt) throws MppException {

        // The Boolean flags are boxed, so null is accepted here and passed on as is.
        MeaPushProvisioning2.launchWebActivation(activity, tokenRequestorId, tokenUniqueReference,
                pushAccountReceipt, callbackUrl, sendTokenReference, sendReceipt);
    }

    /**
     * Fetches receipt asynchronously from support provider.
     *
     * @param tokenId            unique token identifier
     * @param cardDataParameters instance holding card data
     * @param context            application context
     * @param listener           listener
     */
    public static void getTokenizationReceipt(@NonNull String tokenId, @NonNull MppCardDataParameters cardDataParameters,
                                              @NonNull Context context, MppGetTokenizationReceiptListener listener) {

        // The overload without an intent passes null as the MppIntent. It behaves like the
        // four-argument form given no intent.
        MppApi.requestTokenizationReceipt(tokenId, cardDataParameters, null, context, listener);
    }

    /**
     * Fetches receipt synchronously from support provider.
     *
     * @param tokenId            unique token identifier
     * @param cardDataParameters instance holding card data
     * @param context            application context
     * @throws MppException                 on service provider errors
     * @throws NetworkOnMainThreadException if invoked on the main thread
     */
    public static MppGetTokenizationReceiptResponseData
    getTokenizationReceipt(@NonNull String tokenId, @NonNull MppCardDataParameters cardDataParameters,
                           @NonNull Context context) throws MppException, NetworkOnMainThreadException {

        // Same null MppIntent as the asynchronous form above, but errors surface as MppException
        // on the calling thread.
        return MppApi.fetchTokenizationReceipt(tokenId, cardDataParameters, null, context);
    }

    /**
     * Fetches receipt asynchronously from support provider.
     *
     * @param tokenId            unique token identifier
     * @param cardDataParameters instance holding card data
     * @param intent             intent data
     * @param context            application context
     * @param listener           listener
     */
    public static void getTokenizationReceipt(@NonNull String tokenId, @NonNull MppCardDataParameters cardDataParameters,
                                              MppIntent intent, @NonNull Context context, MppGetTokenizationReceiptListener listener) {

        // The intent may be null here, since only tokenId, cardDataParameters and context are
        // marked @NonNull.
        MppApi.requestTokenizationReceipt(tokenId, cardDataParameters, intent, context, listener);
    }

    /**
     * Fetches receipt synchronously from support provider.
     *
     * @param tokenId            unique token identifier
     * @param cardDataParameters instance holding card data
     * @param intent             intent data
     * @param context            application context
     * @return receipt
     * @throws MppException                 on service provider errors
     * @throws NetworkOnMainThreadException if invoked on the main thread
     */
    public static MppGetTokenizationReceiptResponseData
    getTokenizationReceipt(@NonNull String tokenId, @NonNull MppCardDataParameters cardDataParameters,
                           MppIntent intent, @NonNull Context context) throws MppException, NetworkOnMainThreadException {

        return MppApi.fetchTokenizationReceipt(tokenId, cardDataParameters, intent, context);
    }

    /**
     * Gets the Samsung Pay module.
     */
    public static class SamsungPay {

        /**
         * Checks if a Samsung Pay payment application is available.
         *
         * @param context any context like activity context or application context
         * @return {@code true} if payment application is available, {@code false} otherwise
         * @throws MppException on internal error
         */
        public static boolean isWalletAvailable(@NonNull Context context) throws MppException {

            // Methods in this module that call MeaPushProvisioning2 statically skip the
            // getInstance() check. Those that call getInstance() fail with code 101 until
            // initialize() has run.
            return MeaPushProvisioning2.isSamsungPayInstalled(context);
        }

        /**
         * Checks if Samsung Pay is marked as default payment application.
         *
         * @param context any context like activity context or application context
         * @return {@code true} if Samsung Pay payment application is selected
         * @throws MppException on internal error
         */
        public static boolean isDefaultPaymentApplication(@NonNull Context context) throws MppException {

            return MeaPushProvisioning2.isSamsungPayReady(context);
        }

        /**
         * Sends the user to Samsung Pay.
         *
         * @param activity any activity
         */
        public static void sendUserToSamsungPay(@NonNull Activity activity) {

            MeaPushProvisioning2.launchSamsungPay(activity);
        }

        /**
         * Displays the Samsung Pay set as default payment application dialog.
         * <p>
         * The method result can be handled in the
         * {@link Activity#onActivityResult(int, int, android.content.Intent)} method.
         *
         * @param activity    any activity
         * @param requestCode a request code to identify result
         */
        public static void setAsDefaultPaymentApplication(@NonNull Activity activity, int requestCode) {

            // requestCode comes back in onActivityResult. Pick one that differs from other
            // requests started by the same activity, so this result can be told apart.
            MeaPushProvisioning2.startSamsungPayActivity(activity, requestCode);
        }

        /**
         * Adds a card to a Samsung Pay wallet.
         *
         * @param cardDataParameters instance holding card data
         * @param activity           any activity
         * @param listener           listener
         */
        public static void pushCard(@NonNull MppCardDataParameters cardDataParameters,
                                    @NonNull Activity activity,
                                    @NonNull MppPushCardToSamsungPayListener listener) throws MppException {

            // Goes through getInstance(), so it throws MppException with code 101 when the SDK is
            // not initialized.
            getInstance().pushCardToSamsungPay(cardDataParameters, activity, listener);
        }

        /**
         * Fetches the ActivationCode synchronously from support provider.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @throws MppException                 on service provider errors
         * @throws NetworkOnMainThreadException if invoked on the main thread
         */
        public static String getActivationCode(@NonNull MppCardDataParameters cardDataParameters,
                                               String tokenRequestorId, String assetKey, @NonNull Context context)
                                                    throws MppException, NetworkOnMainThreadException {

            // SAMSUNG_PAY selects the wallet inside the shared helper. The GooglePay module calls
            // the same helper with GOOGLE_PAY, so changes there affect both wallets.
            return MeaPushProvisioning2.getActivationCode(SAMSUNG_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context);
        }

        /**
         * Fetches the ActivationCode asynchronously from support provider.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @param listener           listener
         */
        public static void getActivationCode(@NonNull MppCardDataParameters cardDataParameters,
                                             String tokenRequestorId, String assetKey, @NonNull Context context,
                                             @NonNull MppActivationCodeListener listener) {

            // Same wallet constant as the synchronous form. The result comes back through the
            // listener instead of a return value.
            MeaPushProvisioning2.getActivationCodeAsync(SAMSUNG_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context, listener);
        }

        /**
         * Informs Wallet Push Provisioning server that user declined Samsung Pay activation.
         *
         * @param activity any activity
         * @param result   the reason for rejection
         * @throws MppException on invalid result type specified
         */
        public static void declineActivation(@NonNull Activity activity, ActivationResult result) throws MppException {

            // Takes SamsungPay.ActivationResult, the only one of the two enums that has
            // APP_NOT_READY.
            MeaPushProvisioning2.completeSamsungPayActivation(activity, result);
        }

        /**
         * Performs the Samsung Pay activation without an asset key.
         *
         * @param activity any activity
         */
        public static void activate(@NonNull Activity activity) throws MppException {

            // A null asset key selects the path in openSamsungPayWallet that has no asset key. The
            // overload below passes a non-null one.
            MeaPushProvisioning2.openSamsungPayWallet(activity, null);
        }

        /**
         * Performs the Samsung Pay card activation.
         *
         * @param activity any activity
         * @param assetKey asset key for identifying token requestor
         */
        public static void activate(@NonNull Activity activity, @NonNull String assetKey) throws MppException {

            MeaPushProvisioning2.openSamsungPayWallet(activity, assetKey);
        }

        /**
         * Fetches the Samsung Pay tokenization data synchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @return tokenization data
         */
        public static MppGetOemTokenizationDataResponseData getTokenizationData(@NonNull MppCardDataParameters cardDataParameters,
                                                                                String tokenRequestorId, String assetKey, @NonNull Context context)
                                                                                        throws MppException, NetworkOnMainThreadException {

            return MeaPushProvisioning2.getOemTokenizationData(SAMSUNG_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context);
        }

        /**
         * Fetches the Samsung Pay tokenization data asynchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @param listener           listener
         */
        public static void getTokenizationData(@NonNull MppCardDataParameters cardDataParameters,
                                               String tokenRequestorId, String assetKey, @NonNull Context context,
                                               @NonNull MppGetOemTokenizationDataListener listener) {

            MeaPushProvisioning2.getOemTokenizationDataAsync(SAMSUNG_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context, listener);
        }

        /**
         * Fetches the Samsung Pay tokens synchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @return tokens
         */
        public static MppGetTokensResponseData getTokens(@NonNull MppCardDataParameters cardDataParameters,
                                                         String tokenRequestorId, String assetKey, @NonNull Context context)
                                                                 throws MppException, NetworkOnMainThreadException {

            return MeaPushProvisioning2.getTokens(SAMSUNG_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context);
        }

        /**
         * Fetches the Samsung Pay tokens asynchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @param listener           listener
         */
        public static void getTokens(@NonNull MppCardDataParameters cardDataParameters,
                                     String tokenRequestorId, String assetKey, @NonNull Context context,
                                     @NonNull MppGetTokensListener listener) {

            MeaPushProvisioning2.getTokensAsync(SAMSUNG_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context, listener);
        }

        /**
         * Activates Samsung Pay.
         *
         * @deprecated Please use {@link #activatePay()}.
         */
        @Deprecated
        public static void activate() throws MppException {

            // Kept as a forwarder, so both names run exactly the same code.
            activatePay();
        }

        /**
         * Activates Samsung Pay.
         *
         * @throws MppException if SDK is not initialized
         */
        public static void activatePay() throws MppException {

            getInstance().shutdownSamsungPay();
        }

        /**
         * Processes card IDV.
         *
         * @param functionId document scanning identifier
         * @param cardId     card identifier for support provider
         * @param bundle     Samsung Pay bundle
         * @param listener   listener
         * @throws MppException on invalid arguments
         */
        public static void verifyCardIdv(@NonNull String functionId, @NonNull String cardId,
                                         @NonNull Bundle bundle, @NonNull MppListener listener) throws MppException {

            // Goes through getInstance(), so it fails with code 101 before initialize() even when
            // all arguments are valid.
            getInstance().callSamsungPayApi(functionId, cardId, bundle, listener);
        }

        /**
         * Sets the Samsung Pay Service ID to be used for initializing the Samsung Pay SDK.
         *
         * @param serviceId Samsung Pay Service ID as a string
         */
        public static void setServiceId(String serviceId) throws MppException {

            // Needs an initialized SDK because it goes through getInstance(). Call it after
            // initialize() and before the Samsung Pay work that relies on the service ID.
            getInstance().setSamsungPayInstanceId(serviceId);
        }

        /**
         * Updates Samsung Pay.
         */
        public static void update() throws MppException {

            getInstance().disposeSamsungPay();
        }

        /**
         * Asynchronously calculates and returns the Samsung Pay SDK status.
         *
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void getStatus(SamsungPayStatusListener listener) throws MppException {

            // The status arrives through the listener. Only the not-initialized and
            // invalid-argument cases throw here.
            getInstance().getSamsungPayStatus(listener);
        }

        /**
         * Fetches Samsung Pay card.
         *
         * @param intent   intent
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void getCard(@NonNull Intent intent, @NonNull SamsungPayCardListener listener) throws MppException {

            getInstance().getSamsungPayCard(intent, listener);
        }

        /**
         * Asynchronously calculates the available wallet and cards information.
         *
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void getWalletInfo(@NonNull SamsungPayWalletInfoListener listener) throws MppException {

            getInstance().getSamsungPayWalletInfo(listener);
        }

        /**
         * Returns information about a Samsung Pay token for the specified card.
         *
         * @param cardDataParameters instance holding card data
         * @param listener           listener
         * @throws MppException on invalid argument
         */
        public static void checkWalletForCardToken(@NonNull MppCardDataParameters cardDataParameters,
                                                   @NonNull SamsungPayTokenListener listener) throws MppException {

            getInstance().getSamsungPayTokenForCard(cardDataParameters, listener);
        }

        /**
         * Returns a list of Samsung Pay tokens with designated account number ending digits.
         *
         * @param lastDigits last 4 digits of Card PAN
         * @param listener   listener
         * @throws MppException on invalid argument
         */
        public static void checkWalletForCardSuffix(@NonNull String lastDigits,
                                                    @NonNull SamsungPayTokenInfoListListener listener) throws MppException {

            getInstance().checkSamsungPayWalletForCardSuffix(lastDigits, listener);
        }

        /**
         * Returns information about a registered Samsung Pay token.
         *
         * @param tokenId  PAN unique reference
         * @param listener listener
         * @throws MppException on invalid argument
         */
        public static void checkWalletForToken(@NonNull String tokenId, @NonNull SamsungPayTokenListener listener) throws MppException {

            getInstance().getSamsungPayToken(tokenId, listener);
        }

        /**
         * Asynchronously fetches payment network tokens.
         *
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void getRegisteredTokens(@NonNull SamsungPayRegisteredTokensListener listener) throws MppException {

            getInstance().getSamsungPayRegisteredTokens(listener);
        }

        /**
         * Represents what action was taken by the user upon push card to Samsung Pay.
         *
         * @see SamsungPay#declineActivation(Activity, ActivationResult)  SamsungPay.declineActivation(Activity context, ActivationResult result)
         */
        public enum ActivationResult {
            /**
             * Indicates that the sent push message to wallet application was declined.
             */
            DECLINED("declined"),
            /**
             * Indicates that the sent push message activation failed on wallet application.
             */
            FAILURE("failure"),
            /**
             * Indicates that the Samsung Pay app was not ready.
             */
            APP_NOT_READY("appNotReady"),
            /**
             * Indicates that the Samsung Pay activation was canceled.
             */
            CANCELED("canceled");

            /**
             * code keeps the string form separate from the constant name. For example,
             * APP_NOT_READY pairs with "appNotReady", and renaming a constant leaves its code
             * unchanged.
             */
            final String code;

            ActivationResult(String code) {

                this.code = code;
            }
        }

        /**
         * Device activation request.
         *
         * @param cardId           card id received on push card action
         * @param perferredNetwork the payment network
         */
        public static void activate(String cardId, MppPaymentNetwork perferredNetwork) throws MppException {

            MppApi.activate(perferredNetwork.toString(), "GOOGLE_PAY", null, cardId);
        }

        /**
         * Device activation request
         *
         * @param cardId    card id received on push card action
         * @param preferredNetwork The payment network. Use {@link MppPaymentNetwork#values()} to provide parameter.
         * @param listener  request listener
         */
        public static void activate(String cardId, MppPaymentNetwork preferredNetwork, MppActivateListener listener) {

            MppApi.activate(preferredNetwork.toString(), "GOOGLE_PAY", null, cardId, listener);
        }

        /**
         * Activates Samsung Pay card.
         *
         * @param card SDK card object
         * @param activity any activity
         * @param listener request listener
         */
        public static void activate(@NonNull com.samsung.android.sdk.samsungpay.v2.card.Card card, Activity activity,
                                    MppActivateListener listener) {

            // Fully qualified to keep the Samsung SDK Card apart from com.sybetra.mpp.Card,
            // which the unqualified name in getTokenRequestorsWithSecret resolves to.
            MeaPushProvisioning2.activateSamsungPayCard(card, activity, listener);
        }
    }

    /**
     * Gets the GooglePay module.
     */
    public static class GooglePay {

        /**
         * Checks if the Google Pay payment application is selected as default payment application.
         *
         * @param context any context like activity context or application context
         * @return {@code true} if Google Pay payment application is selected
         * @throws MppException on internal error
         */
        public static boolean isDefaultPaymentApplication(@NonNull Context context) throws MppException {

            // Static helper call, so no not-initialized check is made at this level, unlike
            // pushCard and the token methods in this module.
            return MeaPushProvisioning2.isGooglePayReady(context);
        }

        /**
         * Checks if a Google Pay payment application is available.
         *
         * @param context any context like activity context or application context
         * @return {@code true} if payment application is available, {@code false} otherwise
         * @throws MppException on internal error
         */
        public static boolean isWalletAvailable(@NonNull Context context) throws MppException {

            return MeaPushProvisioning2.isGooglePayInstalled(context);
        }

        /**
         * Sends the user to Google Pay.
         *
         * @param activity any activity
         */
        public static void sendUserToGooglePay(@NonNull Activity activity) {

            MeaPushProvisioning2.launchGooglePay(activity);
        }

        /**
         * Performs the Google Pay card activation.
         *
         * @param activity any activity
         * @param cardId   card identifier for support provider
         */
        public static void activate(@NonNull Activity activity, @NonNull String cardId) throws MppException {

            MeaPushProvisioning2.activateGooglePayCard(activity, cardId);
        }

        /**
         * Performs the Google Pay activation without a card identifier.
         *
         * @param activity any activity
         */
        public static void activate(@NonNull Activity activity) throws MppException {

            // Null card identifier. This is the same helper the two-argument activate calls with a
            // real cardId.
            MeaPushProvisioning2.activateGooglePayCard(activity, null);
        }

        /**
         * Fetches the ActivationCode asynchronously from support provider.
         *
         * @param cardDataParameters instance holding card data
         * @param context            application context
         * @param listener           callback executed upon asynchronous method execution
         */
        public static void getActivationCode(@NonNull MppCardDataParameters cardDataParameters, @NonNull Context context,
                                             @NonNull MppActivationCodeListener listener) {

            // Without a token requestor or asset key, both go to the shared helper as null.
            MeaPushProvisioning2.getActivationCodeAsync(GOOGLE_PAY, cardDataParameters, null, null, context, listener);
        }

        /**
         * Fetches the ActivationCode asynchronously from support provider.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @param listener           listener
         */
        public static void getActivationCode(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                             String assetKey, @NonNull Context context,
                                             @NonNull MppActivationCodeListener listener) {

            MeaPushProvisioning2.getActivationCodeAsync(GOOGLE_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context, listener);
        }

        /**
         * Fetches the ActivationCode synchronously from support provider.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @throws MppException                 on service provider errors
         * @throws NetworkOnMainThreadException if invoked on the main thread
         */
        public static String getActivationCode(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                               String assetKey, @NonNull Context context) throws MppException,
                                                                                                NetworkOnMainThreadException {

            // Errors arrive as MppException on the calling thread, so this must not run on the
            // main thread.
            return MeaPushProvisioning2.getActivationCode(GOOGLE_PAY, cardDataParameters, tokenRequestorId, assetKey, context);
        }

        /**
         * Informs Wallet Push Provisioning server that user declined Google Pay activation.
         *
         * @param activity any activity
         * @param result   the reason for rejection
         * @throws MppException on invalid result type specified
         */
        public static void declineActivation(@NonNull Activity activity, @NonNull ActivationResult result) throws MppException {

            // Takes GooglePay.ActivationResult, which has no APP_NOT_READY value.
            MeaPushProvisioning2.completeGooglePayActivation(activity, result);
        }

        /**
         * Fetches the Google Pay tokenization data synchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         */
        public static MppGetOemTokenizationDataResponseData getTokenizationData(@NonNull MppCardDataParameters cardDataParameters,
                                                                                String tokenRequestorId, String assetKey, @NonNull Context context)
                                                                                        throws MppException, NetworkOnMainThreadException {

            return MeaPushProvisioning2.getOemTokenizationData(GOOGLE_PAY,
                    cardDataParameters, tokenRequestorId, assetKey, context);
        }

        /**
         * Fetches the Google Pay tokenization data asynchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @param listener           listener
         */
        public static void getTokenizationData(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                               String assetKey, @NonNull Context context, @NonNull MppGetOemTokenizationDataListener listener) {

            MeaPushProvisioning2.getOemTokenizationDataAsync(GOOGLE_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context, listener);
        }

        /**
         * Fetches the Google Pay tokens synchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         */
        public static MppGetTokensResponseData getTokens(@NonNull MppCardDataParameters cardDataParameters,
                                                         String tokenRequestorId, String assetKey, @NonNull Context context)
                                                                 throws MppException, NetworkOnMainThreadException {

            return MeaPushProvisioning2.getTokens(GOOGLE_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context);
        }

        /**
         * Fetches the Google Pay tokens asynchronously.
         *
         * @param cardDataParameters instance holding card data
         * @param tokenRequestorId   token requestor identifier
         * @param assetKey           optional parameter for mapping token requestor id to the correct asset
         * @param context            application context
         * @param listener           listener
         */
        public static void getTokens(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                     String assetKey, @NonNull Context context, @NonNull MppGetTokensListener listener) {

            MeaPushProvisioning2.getTokensAsync(GOOGLE_PAY, cardDataParameters,
                    tokenRequestorId, assetKey, context, listener);
        }

        /**
         * Adds a card to the Google Pay wallet.
         *
         * @param cardDataParameters instance holding card data
         * @param walletAddress      Google wallet address
         * @param userAddress        user address
         * @param activity           an activity
         * @param listener           request listener
         */
        public static void pushCard(@NonNull MppCardDataParameters cardDataParameters,
                                    @NonNull String walletAddress, UserAddress userAddress,
                                    @NonNull Activity activity, @NonNull MppPushCardToGooglePayListener listener) throws MppException {

            // Goes through getInstance(), so it throws code 101 before initialize(). userAddress
            // is the only argument not marked @NonNull.
            getInstance().pushCardToGooglePay(cardDataParameters, walletAddress, userAddress, activity, listener);
        }

        /**
         * Handles processing of Intent data returned by the Wallet.
         *
         * @param requestCode activity request code
         * @param resultCode  integer to differentiate different results
         * @param data        intent data
         * @param activity    The activity that was used to start the GooglePay SDK
         * @throws MppException on invalid resultCode type
         */
        public static boolean handleOnActivityResult(int requestCode, int resultCode, Intent data, @NonNull Activity activity)
                                                                                                                   throws MppException {

            // Returns the helper's boolean. The deprecated handlePushCardOnActivityResult runs the
            // same call but discards that value.
            return getInstance().handleGooglePayResult(requestCode, resultCode, data, activity);
        }

        /**
         * Handles processing of Intent data returned by the Wallet after push card.
         *
         * @deprecated Please use {@link #handleOnActivityResult(int, int, Intent, Activity)}.
         */
        @Deprecated
        public static void handlePushCardOnActivityResult(int requestCode, int resultCode, Intent data,
                                                          @NonNull Activity activity) throws MppException {

            // The boolean from handleGooglePayResult is dropped. Callers that need it use
            // handleOnActivityResult.
            getInstance().handleGooglePayResult(requestCode, resultCode, data, activity);
        }

        /**
         * Checks if the given request code belongs to the push card request.
         *
         * @param requestCode activity request code
         * @return {@code true} if it is the push card request code
         */
        @Deprecated
        public static boolean isPushCardRequestCode(int requestCode) throws MppException {

            return getInstance().checkGooglePayStatus(requestCode);
        }

        /**
         * Returns information about a registered token.
         *
         * @param data     intent data
         * @param listener listener
         * @throws MppException on invalid argument
         */
        public static void getTokenInfo(@NonNull Intent data, @NonNull GooglePayTokenInfoListener listener) throws MppException {

            getInstance().getGooglePayTokenInfo(data, listener);
        }

        /**
         * Asynchronously fetches payment network tokens.
         *
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void getRegisteredTokens(@NonNull GooglePayRegisteredTokensListener listener) throws MppException {

            getInstance().getGooglePayRegisteredTokens(listener);
        }

        /**
         * Asynchronously fetches payment network tokens with given card suffix.
         *
         * @param id       id
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void checkWalletForCardSuffix(@NonNull String id, @NonNull GooglePayRegisteredTokensListener listener)
                                                                                                                  throws MppException {

            getInstance().findGooglePayRegisteredTokens(id, listener);
        }

        /**
         * Views a registered token.
         *
         * @param tokenId  token id
         * @param network  payment network
         * @param listener listener
         * @throws MppException on invalid argument
         */
        public static void viewToken(@NonNull String tokenId, @NonNull MppPaymentNetwork network,
                                     @NonNull GooglePayPendingIntentListener listener) throws MppException {

            getInstance().getGooglePayPendingIntent(tokenId, network, listener);
        }

        /**
         * Returns information about a registered token.
         *
         * @param network  payment network
         * @param tokenId  PAN unique reference
         * @param listener listener
         * @throws MppException on invalid argument
         */
        public static void checkWalletForToken(@NonNull MppPaymentNetwork network, @NonNull String tokenId,
                                               @NonNull GooglePayTokenListener listener) throws MppException {

            getInstance().getGooglePayTokenByNetwork(network, tokenId, listener);
        }

        /**
         * Returns information about a registered card token.
         *
         * @param cardDataParameters instance holding card data
         * @param listener           listener
         * @throws MppException on invalid argument
         */
        public static void checkWalletForCardToken(@NonNull MppCardDataParameters cardDataParameters,
                                                   @NonNull GooglePayTokenListener listener) throws MppException {

            getInstance().getGooglePayTokenForCard(cardDataParameters, listener);
        }

        /**
         * Requests Google Pay to be set as the default payment application.
         *
         * @param activity    any activity
         * @param requestCode a request code to identify result
         */
        public static void setAsDefaultPaymentApplication(@NonNull Activity activity, int requestCode) {

            // requestCode returns in onActivityResult and lets the caller match this request to
            // its result.
            MeaPushProvisioning2.notifyGooglePayResult(activity, requestCode);
        }

        /**
         * Opens a token delete dialog.
         *
         * @param activity any activity
         * @param args     token details
         * @param listener will be notified upon action completion or failure
         * @throws MppException on invalid arguments
         */
        public static void requestTokenDeleteDialog(@NonNull Activity activity, @NonNull GooglePayTokenInfo args,
                                                    @NonNull GooglePayTokenDeleteListener listener)
                                                                                   throws MppException {

            getInstance().deleteGooglePayToken(activity, args, listener);
        }

        /**
         * Asynchronously calculates if a card is tokenized.
         *
         * @param id            card id
         * @param deviceCardId  device card id
         * @param preferredNetwork    network provider
         * @param listener      listener
         * @throws MppException on invalid arguments
         */
        public static void isTokenized(@NonNull String id, @NonNull String deviceCardId,
                                       @NonNull MppPaymentNetwork preferredNetwork,
                                       @NonNull GooglePayIsTokenizedListener listener) throws MppException {

            getInstance().isGooglePayTokenized(id, deviceCardId, preferredNetwork, listener);
        }

        /**
         * Opens a token select dialog.
         *
         * @param activity    an activity
         * @param args        token details
         * @param taskCore    listener
         * @throws MppException on invalid arguments
         */
        public static void requestTokenSelectDialog(@NonNull Activity activity, @NonNull GooglePayTokenInfo args,
                                                    @NonNull GooglePayTokenSelectListener taskCore) throws MppException {

            getInstance().selectGooglePayToken(activity, args, taskCore);
        }

        /**
         * Registers a listener for Google Pay data changes.
         *
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void registerDataChangedListener(@NonNull GooglePayDataChangedListener listener) throws MppException {

            getInstance().addGooglePayDataChangedListener(listener);
        }

        /**
         * Removes data changed listener.
         *
         * @param listener listener
         * @throws MppException on invalid arguments
         */
        public static void removeDataChangedListener(@NonNull GooglePayDataChangedListener listener) throws MppException {

            getInstance().removeGooglePayDataChangedListener(listener);
        }

        /**
         * Tokenizes a card in Google Pay.
         *
         * @param tokenInfo token details
         * @param cardId    card id to be tokenized
         * @param activity  an activity
         * @param listener  listener
         * @throws MppException on invalid request parameters
         */
        public static void tokenize(@NonNull GooglePayTokenInfo tokenInfo,
                                    @NonNull String cardId, @NonNull Activity activity,
                                    @NonNull GooglePayTokenizeListener listener) throws MppException {
            getInstance().tokenizeGooglePayCard(tokenInfo, cardId, activity, listener);
        }

        /**
         * Activates a Google Pay token.
         *
         * @param activationData Token Information
         * @param activity       an Activity
         * @param listener       request listener
         */
        public static void activate(@NonNull TokenInfo activationData, Activity activity, MppActivateListener listener) {

            MeaPushProvisioning2.activateGooglePayToken(activationData, activity, listener);
        }

        /**
         * Device activation request.
         *
         * @param cardId           card id received on push card action
         * @param preferredNetwork the payment network
         * @param listener         request listener
         */
        public static void activate(@NonNull String cardId, @NonNull MppPaymentNetwork preferredNetwork,
                                    MppActivateListener listener) {

            // preferredNetwork.toString() runs before any request is made, so a null network
            // throws NullPointerException here instead of reaching the listener.
            MppApi.activate(preferredNetwork.toString(), "GOOGLE_PAY", null, cardId, listener);
        }

        /**
         * Device activation request.
         *
         * @param cardId           card id received on push card action
         * @param preferredNetwork the payment network
         */
        public static void activate(@NonNull String cardId, @NonNull MppPaymentNetwork preferredNetwork) throws MppException {

            // Synchronous form with the same string conversion. Failures arrive as MppException
            // rather than through a listener.
            MppApi.activate(preferredNetwork.toString(), "GOOGLE_PAY", null, cardId);
        }

        /**
         * Represents what action was taken by the user upon push card to wallet application.
         *
         * @see GooglePay#declineActivation(Activity, ActivationResult)  GooglePay.declineActivation(Activity context, ActivationResult result)
         */
        public enum ActivationResult {
            /**
             * Indicates that the sent push message to wallet application was declined.
             */
            DECLINED("declined"),
            /**
             * Indicates that the sent push message activation failed on wallet application.
             */
            FAILURE("failure"),
            /**
             * Indicates that the GooglePay activation was canceled.
             */
            CANCELED("canceled");

            /**
             * The same codes as SamsungPay.ActivationResult except APP_NOT_READY, which exists
             * only there.
             */
            final String code;

            ActivationResult(String code) {

                this.code = code;
            }
        }
    }

    /**
     * Gets the Issuer Pay module.
     */
    public static class IssuerPay {

        /**
         * Checks if push provisioning is available.
         *
         * @return {@code true} if supported, {@code false} otherwise
         * @throws MppException on internal error
         */
        public static boolean isPushAvailable() throws MppException {

            MeaPushProvisioning.getLogTag();
            // Before initialize(), getInstance() throws code 101 rather than this method returning
            // false.
            return getInstance().isRegistryReady();
        }

        /**
         * Pushes card details to Issuer Pay.
         *
         * @param activity          any activity
         * @param cardId            card identifier
         * @param cardholder        name on card
         * @param imageReference    image reference to load for the card
         */
        public static void pushCard(@NonNull Activity activity, String cardId,
                                    @NonNull String cardholder, @NonNull String imageReference) throws MppException {

            MeaPushProvisioning.getLogTag();
            // cardId is not marked @NonNull and is passed on as is.
            getInstance().cacheCardDetails(activity, cardId, cardholder, imageReference);
        }

        /**
         * Pushes card details to Issuer Pay.
         *
         * @param activity          any activity
         * @param cardId            card identifier
         * @param cardholder        name on card
         * @param imageReference    image reference to load for the card
         * @param publicKeyFp       public key fingerprint
         * @param encryptedDataJwt  encrypted card data object
         */
        public static void pushCard(@NonNull Activity activity,
                                    String cardId,
                                    @NonNull String cardholder,
                                    @NonNull String imageReference,
                                    @NonNull String publicKeyFp,
                                    @NonNull String encryptedDataJwt) throws MppException {

            MeaPushProvisioning.getLogTag();
            getInstance().cacheCardTokenDetails(activity, cardId, cardholder, imageReference, publicKeyFp, encryptedDataJwt);
        }

        /**
         * Returns a list of registered tokens for the given card ID.
         *
         * @param cardId arbitrary card identifier
         * @return found tokens
         * @throws MppException if SDK is not initialized or on internal error
         */
        public static List<IssuerPayTokenInfo> getRegisteredTokens(@NonNull String cardId) throws MppException {

            MeaPushProvisioning.getLogTag();
            return getInstance().findRegisteredCards(cardId);
        }

        /**
         * Returns the list of applications available for push provisioning.
         *
         * @return list of applications
         * @throws MppException if SDK is not initialized or on internal error
         */
        public static List<ResolveInfo> getPushApps() throws MppException {

            MeaPushProvisioning.getLogTag();
            return getInstance().getRegisteredCards();
        }

        /**
         * Returns the number of applications available for push provisioning.
         *
         * @return count
         * @throws MppException if SDK is not initialized or on internal error
         */
        public static int getPushAppsCount() throws MppException {

            MeaPushProvisioning.getLogTag();
            // Uses the same source as getPushApps(), but queries it again on each call rather than
            // reusing a list returned earlier.
            return getInstance().getRegisteredCards().size();
        }
    }

    /**
     * Exposes the SDK configuration.
     */
    public static class Configuration {

        /**
         * Loads the Wallet Push Provisioning server service configuration.
         *
         * @param assetName configuration name
         * @throws MppException on configuration error
         */
        public static void loadConfig(@NonNull String assetName) throws MppException {

            // The same loader initialize() uses with its configPath argument.
            ConfigReader.loadClientConfig(assetName);
        }

        /**
         * Returns the Wallet Push Provisioning server service configuration hash.
         *
         * @return configuration hash string
         */
        public static String hash() {

            return ConfigReader.getConfigHash();
        }

        /**
         * Returns current SDK version name.
         *
         * @return SDK version info string
         */
        public static String versionName() {

            // The version name ends in the version code, 168. Change the two together.
            return "mpp-prod-1.11.0-168";
        }

        /**
         * Returns current SDK version code.
         *
         * @return SDK version
         */
        public static int versionCode() {

            // Must equal the trailing number of versionName(), currently 168.
            return 168;
        }

        /**
         * Returns the current SDK build type.
         *
         * @return the build type string
         */
        public static String buildType() {

            return "release";
        }

        /**
         * Sets SDK properties.
         *
         * @param properties properties to set
         */
        public static void setSdkProperties(Map<String, String> properties) {

            // A null map leaves both header values as they were.
            if (properties != null) {
                // Map.get gives null for an absent key. A map holding only "sdkVersion" therefore
                // sets sdkPlatform to null.
                SecureHeadersProvider.sdkVersion = properties.get("sdkVersion");
                SecureHeadersProvider.sdkPlatform = properties.get("sdkPlatform");
            }
        }
    }

    /**
     * Sets the singleton instance.
     *
     * @param instance singleton instance
     */
    public static void setInstance(MeaPushProvisioning2 instance) {

        // Takes no lock. initialize() calls it while holding initLock, and delete() calls it
        // without.
        MeaPushProvisioning.core = instance;
    }

    /**
     * Checks if the SDK is initialized.
     *
     * @return {@code true} if the SDK is initialized, else {@code false}
     */
    public static boolean isInitialized() {

        // True from the moment setInstance() stores a non-null instance until delete() clears it.
        return MeaPushProvisioning.core != null;
    }

    /**
     * Initializes the MPP SDK without specifying custom configuration.
     *
     * @param context application context
     * @throws MppException on unrecoverable error
     */
    public static void initialize(@NonNull Context context) throws MppException {

        // A null configPath stands for the default configuration, as the two-argument form
        // documents.
        MeaPushProvisioning.initialize(context, null);
    }

    /**
     * Initializes the MEA Wallet Push Provisioning SDK.
     *
     * @param context    application context
     * @param configPath configuration path or {@code null} to use the default configuration
     * @throws MppException on unrecoverable error
     */
    public static void initialize(@NonNull Context context, String configPath) throws MppException {

        try {
            // The permit is taken before the isInitialized() check, so two threads cannot both see
            // null and both create an instance.
            acquireInitLock();

            if (isInitialized()) {
                // Repeat calls return quietly. Once initialized, a different context or configPath
                // passed later is ignored.
                return;
            }

            // When dependencies are missing, this returns without an exception and leaves the SDK
            // uninitialized. isInitialized() is the way to tell.
            if (!MppDependencyChecker.checkDependencies(context, (CoreListener) null)) {
                return;
            }

            // Only the application context is stored, so an Activity passed in is not kept alive
            // by the static field.
            appContext = context.getApplicationContext();
            setInstance(MeaPushProvisioning2.create(appContext));

            try {
                ConfigReader.loadClientConfig(configPath);
                ConfigReader.getClientConfig();
            } catch (Throwable thrown) {
                setInstance(null);
                throw thrown;
            }
        } finally {
            // finally returns the permit on every exit: the early returns, the dependency failure
            // and exceptions alike.
            releaseInitLock();
        }
    }

    /**
     * Fetches the Samsung Pay tokenization data asynchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @param listener           listener
     */
    @Deprecated
    public static void getSamsungPayTokenizationData(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                                     String assetKey, @NonNull Context context, @NonNull MppGetOemTokenizationDataListener listener) {

        // These deprecated top-level forms make the same calls as the SamsungPay and GooglePay
        // module methods with matching names.
        MeaPushProvisioning2.getOemTokenizationDataAsync(SAMSUNG_PAY, cardDataParameters,
                tokenRequestorId, assetKey, context, listener);
    }

    /**
     * Fetches the Samsung Pay tokenization data synchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @return tokenization data
     * @throws MppException on service provider errors
     */
    @Deprecated
    public static MppGetOemTokenizationDataResponseData getSamsungPayTokenizationData(@NonNull MppCardDataParameters cardDataParameters,
                                                                                      String tokenRequestorId, String assetKey, @NonNull Context context)
                                                                                              throws MppException, NetworkOnMainThreadException {

        return MeaPushProvisioning2.getOemTokenizationData(SAMSUNG_PAY, cardDataParameters, tokenRequestorId, assetKey, context);
    }

    /**
     * Fetches the Samsung Pay tokens asynchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @param listener           listener
     */
    @Deprecated
    public static void getSamsungPayTokens(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                           String assetKey, @NonNull Context context, @NonNull MppGetTokensListener listener) {

        MeaPushProvisioning2.getTokensAsync(SAMSUNG_PAY, cardDataParameters, tokenRequestorId, assetKey, context, listener);
    }

    /**
     * Fetches the Samsung Pay tokens synchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @return tokens
     * @throws MppException on service provider errors
     */
    @Deprecated
    public static MppGetTokensResponseData getSamsungPayTokens(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                                               String assetKey, @NonNull Context context) throws MppException, NetworkOnMainThreadException {

        return MeaPushProvisioning2.getTokens(SAMSUNG_PAY, cardDataParameters, tokenRequestorId, assetKey, context);
    }

    /**
     * Fetches the Google Pay tokenization data synchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @return tokenization data
     * @throws MppException on service provider errors
     */
    @Deprecated
    public static MppGetOemTokenizationDataResponseData getGooglePayTokenizationData(@NonNull MppCardDataParameters cardDataParameters,
                                                                                     String tokenRequestorId, String assetKey, @NonNull Context context)
                                                                                             throws MppException, NetworkOnMainThreadException {

        // Same helper and wallet constant as GooglePay.getTokenizationData.
        return MeaPushProvisioning2.getOemTokenizationData(GOOGLE_PAY, cardDataParameters, tokenRequestorId, assetKey, context);
    }

    /**
     * Fetches the Google Pay tokenization data asynchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @param listener           listener
     */
    @Deprecated
    public static void getGooglePayTokenizationData(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                                    String assetKey, @NonNull Context context, @NonNull MppGetOemTokenizationDataListener listener) {

        MeaPushProvisioning2.getOemTokenizationDataAsync(GOOGLE_PAY, cardDataParameters,
                tokenRequestorId, assetKey, context, listener);
    }

    /**
     * Fetches the Google Pay tokens asynchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @param listener           listener
     */
    @Deprecated
    public static void getGooglePayTokens(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                          String assetKey, @NonNull Context context, @NonNull MppGetTokensListener listener) {

        MeaPushProvisioning2.getTokensAsync(GOOGLE_PAY, cardDataParameters, tokenRequestorId, assetKey, context, listener);
    }

    /**
     * Fetches the Google Pay tokens synchronously.
     *
     * @param cardDataParameters instance holding card data
     * @param tokenRequestorId   token requestor identifier
     * @param assetKey           optional asset key
     * @param context            application context
     * @return tokens
     * @throws MppException on service provider errors
     */
    @Deprecated
    public static MppGetTokensResponseData getGooglePayTokens(@NonNull MppCardDataParameters cardDataParameters, String tokenRequestorId,
                                                              String assetKey, @NonNull Context context) throws MppException, NetworkOnMainThreadException {

        return MeaPushProvisioning2.getTokens(GOOGLE_PAY, cardDataParameters, tokenRequestorId, assetKey, context);
    }

    /*
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. The cast is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type is never produced; it only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
