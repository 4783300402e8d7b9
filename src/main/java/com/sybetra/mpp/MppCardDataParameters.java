package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * <p>MppCardDataParameters</p>
 * <p>Encapsulates a PAN and security code submission data, being either raw card secret
 * or encrypted PAN</p>
 */
public class MppCardDataParameters
{
    /**
     * <p>This enum represents the card data submission approach being used</p>
     */
    public enum CardDataType
    {
        /**
         * <p>Submit card data with the card ID and raw secret</p>
         */
        SECRET,
        /**
         * <p>Submit card data with encrypted PAN and encrypted data encryption key</p>
         */
        ENCRYPTED_PAN
    }

    /**
     * Only the fields of the chosen CardDataType are set. For SECRET the four encrypted fields
     * stay null, and for ENCRYPTED_PAN cardId and cardSecret stay null.
     */
    private String cardId;
    private String cardSecret;
    /**
     * Never null, since each private constructor assigns it; it is the only reliable way to tell
     * which field group is filled.
     */
    @NonNull
    private CardDataType type;
    private String encryptedCardData;
    private String publicKeyFingerprint;
    private String encryptedKey;
    private String initialVector;

    /**
     * <p>Constructor for card ID and raw card secret payload.</p>
     *
     * @param cardId ID of the card for which to proceed with operation
     * @param cardSecret Card security code
     */
    private MppCardDataParameters(@NonNull String cardId, @NonNull String cardSecret)
    {
        // The @NonNull hints are not enforced at runtime, so a null argument is stored as given.
        this.cardId = cardId;
        this.cardSecret = cardSecret;
        this.type = CardDataType.SECRET;
    }

    /**
     * <p>Constructor for encrypted PAN payload.</p>
     *
     * @param encryptedCardData Encrypted PAN
     * @param publicKeyFingerprint Public key fingerprint used for DEK encryption
     * @param encryptedKey Used for encrypted PAN decryption
     * @param initialVector Used for encrypted PAN decryption
     */
    private MppCardDataParameters(@NonNull String encryptedCardData, @NonNull String publicKeyFingerprint,
            @NonNull String encryptedKey, @NonNull String initialVector)
    {
        this.encryptedCardData = encryptedCardData;
        this.publicKeyFingerprint = publicKeyFingerprint;
        this.encryptedKey = encryptedKey;
        this.initialVector = initialVector;
        this.type = CardDataType.ENCRYPTED_PAN;
    }

    /**
     * <p>Factory method for card data information with raw card secret payload.
     * Should not be created via constructor.</p>
     *
     * @param cardId ID of the card for which to proceed with operation
     * @param cardSecret Card secret security code
     * @return MppCardDataParameters instance with the card secret payload initialized
     */
    public static MppCardDataParameters withCardSecret(@NonNull String cardId, @NonNull String cardSecret)
    {
        // The constructors are private, so these factory methods are the only way to build an
        // instance and set its type.
        return new MppCardDataParameters(cardId, cardSecret);
    }

    /**
     * <p>Factory method for card data information with encrypted PAN payload.
     * Should not be created via constructor.</p>
     *
     * @param encryptedCardData Encrypted PAN
     * @param publicKeyFingerprint Public key fingerprint used for DEK encryption
     * @param encryptedKey Used for encrypted PAN decryption
     * @param initialVector Used for encrypted PAN decryption
     * @return MppCardDataParameters instance with the encrypted PAN payload initialized
     */
    public static MppCardDataParameters withEncryptedPan(@NonNull String encryptedCardData,
            @NonNull String publicKeyFingerprint,
            @NonNull String encryptedKey,
            @NonNull String initialVector)
    {
        // All four parameters are Strings, so swapping two arguments still compiles; the order
        // must match the constructor exactly.
        return new MppCardDataParameters(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector);
    }

    /**
     * <p>Get ID of the card for which to proceed with operation</p>
     *
     * @return card ID
     */
    public String getCardId()
    {
        // Returns null for instances built with withEncryptedPan; check getType first.
        return cardId;
    }

    /**
     * <p>Get secret of the card for which to proceed with operation</p>
     *
     * @return string with card secret
     */
    public String getCardSecret()
    {
        return cardSecret;
    }

    /**
     * <p>Get encrypted PAN of the card for which to proceed with operation</p>
     *
     * @return string with encrypted PAN
     */
    public String getEncryptedCardData()
    {
        // Returns null for instances built with withCardSecret, as do the other encrypted-payload
        // getters.
        return encryptedCardData;
    }

    /**
     * <p>Get Data Encryption Key (DEK) for encrypted PAN payload</p>
     *
     * @return string with DEK
     */
    public String getEncryptedKey()
    {
        return encryptedKey;
    }

    /**
     * <p>Get Intial Vector for encrypted PAN payload</p>
     *
     * @return string with initial vector
     */
    public String getInitialVector()
    {
        return initialVector;
    }

    /**
     * <p>Get public key fingerprint encrypted DEK encrypted payload</p>
     *
     * @return string with public key fingerprint
     */
    public String getPublicKeyFingerprint()
    {
        return publicKeyFingerprint;
    }

    /**
     * <p>Get type of the payload for submission, {@link CardDataType#SECRET} or
     * {@link CardDataType#ENCRYPTED_PAN}.</p>
     *
     * @return {@link CardDataType} with the type of the submission payload
     */
    public CardDataType getType()
    {
        return type;
    }

    @NonNull
    @Override
    public String toString()
    {
        // Always returns an empty string, so logging an instance prints none of its fields.
        return "";
    }
}
