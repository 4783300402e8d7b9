/*
 * Collects the request labels for the token-management calls as shared constants. ReceiptRequest
 * and TokensRequest take one in their constructor and return it from getRequestLabel, and
 * BaseTokenRequest.getUrl appends its tag after the base URL. Most tokenization calls come in
 * pairs, one path ending withSecret and one withEncryptedPan.
 */
package com.sybetra.mpp;

final class Endpoints {
    static final RequestTag tokenRequestorsEndpoint = new RequestTag("tokenization/tokenRequestors", false);
    static final RequestTag tokenRequestorsWithSecretEndpoint = new RequestTag("tokenization/tokenRequestorsWithSecret", false);
    static final RequestTag tokenRequestorsWithEncryptedPanEndpoint = new RequestTag("tokenization/tokenRequestorsWithEncryptedPan", false);
    static final RequestTag receiptWithSecretEndpoint = new RequestTag("tokenization/receipt/withSecret", false);
    static final RequestTag receiptWithEncryptedPanEndpoint = new RequestTag("tokenization/receipt/withEncryptedPan", false);
    /**
     * The Google Pay and Samsung Pay groups mirror each other: a check call, the main call and an
     * activation code call, each in both variants.
     */
    static final RequestTag googlePayCheckWithSecretEndpoint = new RequestTag("tokenization/oem/googlepay/checkWithSecret", false);
    static final RequestTag googlePayCheckWithEncryptedPanEndpoint = new RequestTag("tokenization/oem/googlepay/checkWithEncryptedPan", false);
    static final RequestTag googlePayWithSecretEndpoint = new RequestTag("tokenization/oem/googlepay/withSecret", false);
    static final RequestTag googlePayWithEncryptedPanEndpoint = new RequestTag("tokenization/oem/googlepay/withEncryptedPan", false);
    static final RequestTag googlePayActivationCodeWithSecretEndpoint = new RequestTag("tokenization/oem/googlepay/activationcode/withSecret", false);
    static final RequestTag googlePayActivationCodeWithEncryptedPanEndpoint = new RequestTag("tokenization/oem/googlepay/activationcode/withEncryptedPan", false);
    static final RequestTag samsungPayCheckWithSecretEndpoint = new RequestTag("tokenization/oem/samsungpay/checkWithSecret", false);
    static final RequestTag samsungPayCheckWithEncryptedPanEndpoint = new RequestTag("tokenization/oem/samsungpay/checkWithEncryptedPan", false);
    static final RequestTag samsungPayWithSecretEndpoint = new RequestTag("tokenization/oem/samsungpay/withSecret", false);
    static final RequestTag samsungPayWithEncryptedPanEndpoint = new RequestTag("tokenization/oem/samsungpay/withEncryptedPan", false);
    static final RequestTag samsungPayActivationCodeWithSecretEndpoint = new RequestTag("tokenization/oem/samsungpay/activationcode/withSecret", false);
    static final RequestTag samsungPayActivationCodeWithEncryptedPanEndpoint = new RequestTag("tokenization/oem/samsungpay/activationcode/withEncryptedPan", false);

    /**
     * Asset and activate stand alone, without withSecret or withEncryptedPan variants.
     */
    static final RequestTag assetEndpoint = new RequestTag("asset", false);
    static final RequestTag activateEndpoint = new RequestTag("tokenization/activate", false);

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private Endpoints() {

    }
}
