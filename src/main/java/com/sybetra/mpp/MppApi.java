/*
 * Static entry points for push provisioning calls. Each operation comes as an asynchronous request
 * method that reports to a listener and a synchronous fetch method that runs send on the calling
 * thread and throws MppException. Most operations first pick an endpoint from the wallet provider
 * and card data type, then build the matching JSON payload, and fail with code 505 when either
 * step yields null. Fetch methods pass a null listener and turn a failure Result into an exception
 * that carries the MppError message and code.
 */
package com.sybetra.mpp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

class MppApi {

    /**
     * Shared by every request built here; Gson instances are thread-safe, so asynchronous requests
     * that run at the same time can use it together.
     */
    private final static Gson gson = new Gson();

    public MppApi() {}

    /**
     * Starts the request with execute and returns at once; the outcome reaches handleResult of
     * TokenRequestorsRequest2, which holds the listener. fetchTokenRequestors is the synchronous
     * form.
     */
    public static void requestTokenRequestors(List list, final MppGetTokenRequestorsListener listener) {
        new TokenRequestorsRequest2(list, gson, listener).execute();
    }

    /**
     * Same pattern with TokenRequestorsRequest; fetchTokenRequestorsForCards is the synchronous
     * form.
     */
    public static void requestTokenRequestorsForCards(List list, final MppGetTokenRequestorsListener listener) {
        new TokenRequestorsRequest(list, gson, listener).execute();
    }

    /**
     * Runs on the calling thread. The endpoint comes from selectTokenCommand and the body from
     * buildTokenRequestData, and a null from either throws MppException 505 before any request is
     * made.
     */
    public static MppGetTokensResponseData fetchTokens(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters, String walletId, String walletDeviceId, Context context) throws MppException {
        RequestTag selectTokenCommand = selectTokenCommand(walletProvider, mppCardDataParameters);
        if (selectTokenCommand == null) {
            throw new MppException("Request command is null.", 505);
        }

        JsonPayload tokensRequestData = buildTokenRequestData(mppCardDataParameters, walletId, walletDeviceId, context);
        if (tokensRequestData == null) {
            throw new MppException("Request data is null.", 505);
        } else {
            // send does not call handleResult, so no listener is needed; the Result is inspected
            // here instead.
            Result send = new TokensRequest(selectTokenCommand, tokensRequestData, gson, null).send();
            if (send.isFailure()) {
                Object failure = send.getFailure();
                MppError error;
                if (failure != null) {
                    // The failure is cast to MppError, so a failure value of any other type ends
                    // in ClassCastException.
                    error = (MppError) failure;
                } else {
                    error = null;
                }
                throw new MppException(error.getMessage(), error.getCode());
            }
            // A successful call with no decoded body returns null instead of throwing.
            if (send.getSuccess() != null) {
                return (MppGetTokensResponseData) send.getSuccess();
            }

            return null;
        }
    }

    /**
     * Synchronous form of requestTokenRequestors; it returns the list from the
     * TokenRequestorsPayload, or null when the success value is null.
     */
    public static List fetchTokenRequestors(List list) throws MppException {
        Result send = new TokenRequestorsRequest2(list, gson, null).send();
        if (send.isFailure()) {
            Object failure = send.getFailure();
            MppError mppError = null;
            if (failure != null) {
                mppError = (MppError) failure;
            }
            throw new MppException(mppError.getMessage(), mppError.getCode());
        }
        if (send.getSuccess() != null) {
            return ((TokenRequestorsPayload) send.getSuccess()).getRequestors();
        }
        return null;
    }

    /**
     * Synchronous form of requestTokenRequestorsForCards; the success value is read as a
     * TokenRequestorsConfig.
     */
    public static List fetchTokenRequestorsForCards(List list) throws MppException {
        Result send = new TokenRequestorsRequest(list, gson, null).send();
        if (send.isFailure()) {
            Object failure = send.getFailure();
            MppError mppError = null;
            if (failure != null) {
                mppError = (MppError) failure;
            }
            throw new MppException(mppError.getMessage(), mppError.getCode());
        }
        if (send.getSuccess() != null) {
            return ((TokenRequestorsConfig) send.getSuccess()).getTokenRequestors();
        }
        return null;
    }

    /**
     * Only the SECRET type takes the card route, with the id and secret wrapped as a one-element
     * list. Every other type, null included, is sent as encrypted PAN data with the four
     * encryption fields.
     */
    public static void requestCardTokens(MppCardDataParameters mppCardDataParameters, final MppGetTokenRequestorsListener listener) {
        if (MppCardDataParameters.CardDataType.SECRET == mppCardDataParameters.getType()) {
            requestTokenRequestorsForCards(Collections.singletonList(new Card(mppCardDataParameters.getCardId(), mppCardDataParameters.getCardSecret())), listener);
        } else {
            requestTokenRequestorsForPan(mppCardDataParameters.getEncryptedCardData(), mppCardDataParameters.getPublicKeyFingerprint(), mppCardDataParameters.getEncryptedKey(), mppCardDataParameters.getInitialVector(), listener);
        }
    }

    /**
     * GetTokenRequestorsTask receives the four encryption values and the listener, and execute
     * returns without waiting.
     */
    public static void requestTokenRequestorsForPan(String encryptedCardData, String publicKeyFingerprint, String encryptedKey, String initialVector, final MppGetTokenRequestorsListener listener) {
        new GetTokenRequestorsTask(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector, gson, listener).execute();
    }

    /**
     * Synchronous form; the success value is read as a TokenRequestorsResponse.
     */
    public static List fetchTokenRequestorsForPan(String encryptedCardData, String publicKeyFingerprint, String encryptedKey, String initialVector) throws MppException {
        final Result send = new GetTokenRequestorsTask(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector, gson, null).send();
        if (send.isFailure()) {
            Object failure = send.getFailure();
            MppError mppError = null;
            if (failure != null) {
                mppError = (MppError) failure;
            }
            throw new MppException(mppError.getMessage(), mppError.getCode());
        }
        if (send.getSuccess() != null) {
            return ((TokenRequestorsResponse) send.getSuccess()).getRequestors();
        }
        return null;
    }

    /**
     * Same type split as requestCardTokens, but it runs on the calling thread and returns the list
     * or throws MppException.
     */
    public static List fetchCardTokenRequestors(MppCardDataParameters mppCardDataParameters) throws MppException {
        if (MppCardDataParameters.CardDataType.SECRET == mppCardDataParameters.getType()) {
            return fetchTokenRequestorsForCards(Collections.singletonList(new Card(mppCardDataParameters.getCardId(), mppCardDataParameters.getCardSecret())));
        }
        return fetchTokenRequestorsForPan(mppCardDataParameters.getEncryptedCardData(), mppCardDataParameters.getPublicKeyFingerprint(), mppCardDataParameters.getEncryptedKey(), mppCardDataParameters.getInitialVector());
    }

    /**
     * The payment app instance id is looked up before the type check, so it is fetched even when
     * the type matches neither case and null is returned. Only the SECRET payload carries
     * mppIntent; the PAN payload gets neither a device id nor the intent.
     */
    private static JsonPayload buildTokenizationRequestData(String walletId, MppCardDataParameters mppCardDataParameters, MppIntent mppIntent, Context context) {
        String paymentAppInstanceId = MeaPushProvisioning2.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
            return new TokenizationRequest(mppCardDataParameters.getCardId(), mppCardDataParameters.getCardSecret(), walletId, paymentAppInstanceId, mppIntent);
        }
        if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
            return new PanRequest(mppCardDataParameters.getEncryptedCardData(), mppCardDataParameters.getPublicKeyFingerprint(), mppCardDataParameters.getEncryptedKey(), mppCardDataParameters.getInitialVector(), walletId, paymentAppInstanceId);
        }
        return null;
    }

    /**
     * Unlike the tokenization payload, both variants here carry the device id. A type other than
     * SECRET or ENCRYPTED_PAN gives null, which callers report as "Request data is null."
     */
    private static JsonPayload buildTokenRequestData(MppCardDataParameters mppCardDataParameters, String walletId, String deviceId, Context context) {
        String paymentAppInstanceId = MeaPushProvisioning2.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
            return new ActivationRequest(mppCardDataParameters.getCardId(), mppCardDataParameters.getCardSecret(), walletId, deviceId, paymentAppInstanceId);
        }
        if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
            return new PaymentRequest2(mppCardDataParameters.getEncryptedCardData(), mppCardDataParameters.getPublicKeyFingerprint(), mppCardDataParameters.getEncryptedKey(), mppCardDataParameters.getInitialVector(), walletId, deviceId, paymentAppInstanceId);
        }
        return null;
    }

    public static void requestTokenizationReceipt(String walletId, MppCardDataParameters mppCardDataParameters, MppIntent mppIntent, Context context, final MppGetTokenizationReceiptListener listener) {
        // A null card data object is rejected first because selectCardCommand and the payload
        // builder both dereference it; this path uses the notifyError overload without message
        // text.
        if (mppCardDataParameters == null) {
            ListenerNotifier.notifyError(listener, 505);
            return;
        }
        RequestTag selectCardCommand = selectCardCommand(mppCardDataParameters);
        // The payload is built before the command is checked, but a null command is still reported
        // first when both are null.
        JsonPayload requestData = buildTokenizationRequestData(walletId, mppCardDataParameters, mppIntent, context);
        if (selectCardCommand == null) {
            ListenerNotifier.notifyError(listener, 505, "Request command is null.");
        } else if (requestData == null) {
            ListenerNotifier.notifyError(listener, 505, "Request data is null.");
        } else {
            // The listener is handed to ReceiptRequest, and execute returns without waiting.
            new ReceiptRequest(selectCardCommand, requestData, gson, listener).execute();
        }
    }

    /**
     * Blocking form of requestOemTokenizationData. The payload is CardSecretRequestData or
     * EncryptedPanRequestData, so an empty card secret fails inside BaseRequest.send with 505
     * "Card secret is empty." and is rethrown here as MppException with that code and message.
     */
    public static MppGetOemTokenizationDataResponseData fetchOemTokenizationData(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters, String walletId, String deviceId, Context context) throws MppException {
        RequestTag oemTokenizationCommand = selectOemTokenizationCommand(walletProvider, mppCardDataParameters);
        if (oemTokenizationCommand == null) {
            throw new MppException("Request command is null.", 505);
        }
        JsonPayload oemTokenizationRequestData = buildOemTokenizationRequestData(mppCardDataParameters, walletId, deviceId, context);
        if (oemTokenizationRequestData == null) {
            throw new MppException("Request data is null.", 505);
        } else {
            Result send = new GetOemTokenizationDataRequest(oemTokenizationCommand, oemTokenizationRequestData, gson, null).send();
            if (send.isFailure()) {
                Object failure = send.getFailure();
                MppError mppError = null;
                if (failure != null) {
                    mppError = (MppError) failure;
                }
                throw new MppException(mppError.getMessage(), mppError.getCode());
            }
            if (send.getSuccess() != null) {
                return (MppGetOemTokenizationDataResponseData) send.getSuccess();
            }
            return null;
        }
    }

    /**
     * Same checks as requestTokenizationReceipt, thrown as MppException 505; the success value is
     * cast without a null check, so a null success returns null.
     */
    public static MppGetTokenizationReceiptResponseData fetchTokenizationReceipt(String walletId, MppCardDataParameters mppCardDataParameters, MppIntent mppIntent, Context context) throws MppException {
        if (mppCardDataParameters == null) {
            throw new MppException("Card data object is null.", 505);
        }
        RequestTag selectCardCommand = selectCardCommand(mppCardDataParameters);
        JsonPayload requestData = buildTokenizationRequestData(walletId, mppCardDataParameters, mppIntent, context);
        if (selectCardCommand == null) {
            throw new MppException("Request command is null.", 505);
        } else if (requestData == null) {
            throw new MppException("Request data is null.", 505);
        } else {
            final Result send = new ReceiptRequest(selectCardCommand, requestData, gson, null).send();
            if (send.isFailure()) {
                Object failure = send.getFailure();
                MppError mppError = null;
                if (failure != null) {
                    mppError = (MppError) failure;
                }
                throw new MppException(mppError.getMessage(), mppError.getCode());
            }
            return (MppGetTokenizationReceiptResponseData) send.getSuccess();
        }
    }

    /**
     * Maps provider and card type to one of four endpoints; for example, SAMSUNG_PAY with
     * ENCRYPTED_PAN gives samsungPayWithEncryptedPanEndpoint. Any other provider or type, null
     * included, gives null, and the card data is read only for the two known providers.
     */
    private static RequestTag selectOemTokenizationCommand(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters) {
        if (walletProvider == WalletProvider.GOOGLE_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
                return Endpoints.googlePayWithSecretEndpoint;
            }
            if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
                return Endpoints.googlePayWithEncryptedPanEndpoint;
            }
        } else if (walletProvider == WalletProvider.SAMSUNG_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
                return Endpoints.samsungPayWithSecretEndpoint;
            }
            if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
                return Endpoints.samsungPayWithEncryptedPanEndpoint;
            }
            return null;
        }
        return null;
    }

    /**
     * The receipt endpoint depends only on the card data type, not on a wallet provider.
     */
    private static RequestTag selectCardCommand(MppCardDataParameters mppCardDataParameters) {
        if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
            return Endpoints.receiptWithSecretEndpoint;
        }
        if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
            return Endpoints.receiptWithEncryptedPanEndpoint;
        }

        return null;
    }

    /**
     * Setup errors go to listener.onFailure directly on the calling thread before any request
     * starts, so the listener must not be null here.
     */
    public static void requestTokens(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters, String walletId, String deviceId, Context context, final MppGetTokensListener listener) {
        RequestTag selectTokenCommand = selectTokenCommand(walletProvider, mppCardDataParameters);
        if (selectTokenCommand != null) {
            JsonPayload tokensRequestData = buildTokenRequestData(mppCardDataParameters, walletId, deviceId, context);
            if (tokensRequestData == null) {
                listener.onFailure(new MppErrorImpl(505, "Request data is null."));
            } else {
                new TokensRequest(selectTokenCommand, tokensRequestData, gson, listener).execute();
            }
        } else {
            listener.onFailure(new MppErrorImpl(505, "Request command is null."));
        }
    }

    /**
     * Same provider and type table as selectOemTokenizationCommand, but it points at the check
     * endpoints; unknown combinations give null.
     */
    private static RequestTag selectTokenCommand(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters) {
        if (walletProvider == WalletProvider.GOOGLE_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
                return Endpoints.googlePayCheckWithSecretEndpoint;
            }
            if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
                return Endpoints.googlePayCheckWithEncryptedPanEndpoint;
            }
        } else if (walletProvider == WalletProvider.SAMSUNG_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
                return Endpoints.samsungPayCheckWithSecretEndpoint;
            }
            if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
                return Endpoints.samsungPayCheckWithEncryptedPanEndpoint;
            }
            return null;
        }
        return null;
    }

    /**
     * Builds the same payload as buildActivationRequestData; the OEM tokenization and activation
     * code flows differ only in endpoint and request class.
     */
    private static JsonPayload buildOemTokenizationRequestData(MppCardDataParameters mppCardDataParameters, String walletId, String deviceId, Context context) {
        String paymentAppInstanceId = MeaPushProvisioning2.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
            return new CardSecretRequestData(mppCardDataParameters.getCardId(), mppCardDataParameters.getCardSecret(), walletId, deviceId, paymentAppInstanceId);
        }
        if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
            return new EncryptedPanRequestData(mppCardDataParameters.getEncryptedCardData(), mppCardDataParameters.getPublicKeyFingerprint(), mppCardDataParameters.getEncryptedKey(), mppCardDataParameters.getInitialVector(), walletId, deviceId, paymentAppInstanceId);
        }
        return null;
    }

    /**
     * Reports setup errors the same way as requestTokens, then starts
     * GetOemTokenizationDataRequest.
     */
    public static void requestOemTokenizationData(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters, String walletId, String deviceId, Context context, final MppGetOemTokenizationDataListener listener) {
        RequestTag selectOemTokenizationCommand = selectOemTokenizationCommand(walletProvider, mppCardDataParameters);
        if (selectOemTokenizationCommand != null) {
            JsonPayload oemTokenizationRequestData = buildOemTokenizationRequestData(mppCardDataParameters, walletId, deviceId, context);
            if (oemTokenizationRequestData == null) {
                listener.onFailure(new MppErrorImpl(505, "Request data is null."));
            } else {
                new GetOemTokenizationDataRequest(selectOemTokenizationCommand, oemTokenizationRequestData, gson, listener).execute();
            }
        } else {
            listener.onFailure(new MppErrorImpl(505, "Request command is null."));
        }
    }

    /**
     * @param walletProvider {@link WalletProvider#GOOGLE_PAY} or {@link WalletProvider#SAMSUNG_PAY}
     * @param mppCardDataParameters {@link MppCardDataParameters}
     */
    public static void requestActivationCode(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters, String walletIdentifier, String walletDeviceIdentifier, Context context, final MppActivationCodeListener listener) {
        // Endpoint selection comes first, so an unsupported provider is reported before the
        // payment app instance id is looked up.
        RequestTag selectActivationCommand = selectActivationCommand(walletProvider, mppCardDataParameters);
        if (selectActivationCommand != null) {
            JsonPayload activationCodeRequestData = buildActivationRequestData(mppCardDataParameters, walletIdentifier, walletDeviceIdentifier, context);
            if (activationCodeRequestData == null) {
                listener.onFailure(new MppErrorImpl(505, "Request data is null."));
            } else {
                new ActivationCodeRequest(selectActivationCommand, activationCodeRequestData, gson, listener).execute();
            }
        } else {
            listener.onFailure(new MppErrorImpl(505, "Request command is null."));
        }
    }

    /**
     * Returns only the activation code string from the ActivationCodeData success value, or null
     * when the call succeeds with no body; setup and transport errors are thrown as MppException.
     */
    public static String fetchActivationCode(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters, String walletId, String deviceId, Context context) throws MppException {
        RequestTag selectActivationCommand = selectActivationCommand(walletProvider, mppCardDataParameters);
        if (selectActivationCommand == null) {
            throw new MppException("Request command is null.", 505);
        }
        JsonPayload activationCodeRequestData = buildActivationRequestData(mppCardDataParameters, walletId, deviceId, context);
        if (activationCodeRequestData == null) {
            throw new MppException("Request data is null.", 505);
        } else {
            Result send = new ActivationCodeRequest(selectActivationCommand, activationCodeRequestData, gson, null).send();
            if (send.isFailure()) {
                Object failure = send.getFailure();
                MppError mppError = null;
                if (failure != null) {
                    mppError = (MppError) failure;
                }
                throw new MppException(mppError.getMessage(), mppError.getCode());
            }
            if (send.getSuccess() != null) {
                return ((ActivationCodeData) send.getSuccess()).getActivationCode();
            }
            return null;
        }
    }

    /**
     * Third copy of the provider and type table, pointing at the activation code endpoints; for
     * example, GOOGLE_PAY with SECRET gives googlePayActivationCodeWithSecretEndpoint.
     */
    private static RequestTag selectActivationCommand(WalletProvider walletProvider, MppCardDataParameters mppCardDataParameters) {
        if (walletProvider == WalletProvider.GOOGLE_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
                return Endpoints.googlePayActivationCodeWithSecretEndpoint;
            }
            if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
                return Endpoints.googlePayActivationCodeWithEncryptedPanEndpoint;
            }
        } else if (walletProvider == WalletProvider.SAMSUNG_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
                return Endpoints.samsungPayActivationCodeWithSecretEndpoint;
            }
            if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
                return Endpoints.samsungPayActivationCodeWithEncryptedPanEndpoint;
            }
            return null;
        }
        return null;
    }

    /**
     * The returned payloads' getBody checks run in BaseRequest.send, so invalid lengths or empty
     * ids fail with 505 before anything is sent.
     */
    private static JsonPayload buildActivationRequestData(MppCardDataParameters mppCardDataParameters, String walletId, String deviceId, Context context) {
        String paymentAppInstanceId = MeaPushProvisioning2.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(mppCardDataParameters.getType())) {
            return new CardSecretRequestData(mppCardDataParameters.getCardId(), mppCardDataParameters.getCardSecret(), walletId, deviceId, paymentAppInstanceId);
        }
        if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(mppCardDataParameters.getType())) {
            return new EncryptedPanRequestData(mppCardDataParameters.getEncryptedCardData(), mppCardDataParameters.getPublicKeyFingerprint(), mppCardDataParameters.getEncryptedKey(), mppCardDataParameters.getInitialVector(), walletId, deviceId, paymentAppInstanceId);
        }
        return null;
    }

    /**
     * Takes only encrypted PAN values; there is no card secret variant and no endpoint selection.
     */
    public static void activate(String encryptedCardData, String publicKeyFingerprint, String encryptedKey, String initialVector, final MppActivateListener listener) {
        new ActivateRequest(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector, gson, listener).execute();
    }

    /**
     * Succeeds by returning normally. Besides transport failures, it requires a ResultResponse
     * whose isSuccess is true.
     */
    public static void activate(String encryptedCardData, String publicKeyFingerprint, String encryptedKey, String initialVector) throws MppException {
        Result send = new ActivateRequest(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector, gson, null).send();
        if (send.isFailure()) {
            Object failure = send.getFailure();
            MppError mppError = null;
            if (failure != null) {
                mppError = (MppError) failure;
            }
            throw new MppException(mppError.getMessage(), mppError.getCode());
        }
        ResultResponse success = (ResultResponse) send.getSuccess();
        // A missing body and a negative server answer both throw code 507, the second with the
        // server's own message.
        if (success == null) {
            throw new MppException("Empty response from server.", 507);
        } else if (!success.isSuccess()) {
            throw new MppException(success.getMessage(), 507);
        }
    }

    /**
     * A null or empty asset id fails through ListenerNotifier with 505, and no request is made.
     */
    public static void requestAsset(String assetId, final MppGetAssetListener listener) {
        if (TextUtils.isEmpty(assetId)) {
            ListenerNotifier.notifyFailure(listener, new MppErrorImpl(505, "Asset Id is empty."));
        } else {
            new GetAssetRequest(assetId, gson, listener).execute();
        }
    }

    /**
     * Same id check, thrown as MppException; on success it returns the media contents array, or
     * null when no success value came back.
     */
    public static MppMediaContent[] fetchAssetMedia(String assetId) throws MppException {
        if (TextUtils.isEmpty(assetId)) {
            throw new MppException("Asset Id is empty.", 505);
        }
        Result send = new GetAssetRequest(assetId, gson, null).send();
        if (send.isFailure()) {
            Object failure = send.getFailure();
            MppError mppError = null;
            if (failure != null) {
                mppError = (MppError) failure;
            }
            throw new MppException(mppError.getMessage(), mppError.getCode());
        }
        if (send.getSuccess() != null) {
            return ((MediaContentsResponse) send.getSuccess()).getMediaContents();
        }
        return null;
    }
}
