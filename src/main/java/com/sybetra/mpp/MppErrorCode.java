package com.sybetra.mpp;

/**
 * <p>Error codes that could be used to match the {@link MppError#getCode()}</p>
 */
public class MppErrorCode
{
    /**
     * Each descriptor pairs a numeric code with its text. Codes must stay unique because fromCode
     * returns the first match.
     */
    public enum ErrorDescriptor
    {
        /**
         * Negative, so isErrorCode(-1) is false.
         */
        NO_ERROR(-1, "No error."),
        OPERATION_CANCELLED_BY_USER(1, "Operation cancelled by user."),
        STABLE_HARDWARE_ID_ERROR(2, "Failed to retrieve Google Pay Stable Hardware Id."),
        NOT_INITIALIZED(101, "Library is not initialized."),
        OS_VERSION_NOT_SUPPORTED(102, "Android versions below 4.4 (KitKat) is not supported."),
        NOT_REGISTERED(103, "App instance not registered. Invoke register first."),
        DEBUGGER_ATTACHED(106, "Debugger is attached. Debugger usage is not allowed."),
        NO_NETWORK_CONNECTION(109, "No network connectivity is available."),
        SDK_DEBUG_IN_APP_RELEASE_NOT_ALLOWED(112, "SDK debug mode in release applications is not allowed."),
        GENERIC_NETWORK_PROBLEM(201, "Generic network problem occurred."),
        NETWORK_TIMEOUT(202, "Network connection timeout error."),
        UNKNOWN_HOST(204, "Host not found, please check internet connection and host URL."),
        SSL_HANDSHAKE_FAILED(207, "SSL handshake have failed, certificate is wrong or expired."),
        INCORRECT_SERVER_RESPONSE_CODE(208, "Data received from the server is corrupted or in a wrong format."),
        INTERNAL_ERROR(501, "Internal library error."),
        VERSION_ROLLBACK(503, "Library version rollback. Usage of later library versions is not allowed."),
        INCORRECT_INPUT_DATA(505, "Some input data is incorrect."),
        REMOTE_DATA_ERROR(507, "Library failed to process remote data."),
        INTERNAL_SERVER_ERROR(508, "Issue on the server side."),
        REMOTE_VALIDATION_ERROR(509, "Data validation error received from backend."),
        DATA_VALIDATION_ERROR(601, "Data validation error received from Example Vault Service."),
        HEADER_API_KEY_ID_ERROR(603, "Request header API key processing error received " +
                "from Example Vault Service."),
        HEADER_TRACE_ID_ERROR(604, "Request header trace key processing error received " +
                "from Example Vault Service."),
        HEADER_SECRET_ERROR(605, "Request header secret processing error received " +
                "from Example Vault Service."),
        REMOTE_GATEWAY_TIMEOUT_ERROR(606, "Gateway timeout error received from Example Vault Service."),
        MASTERCARD_TEMPORARY_UNAVAILABLE(607, "Mastercard is temporary unavailable."),
        MASTERCARD_SETUP_ERROR(608, "Wrong protocol implementation between MPP and Mastercard " +
                "or Issuer has been onboarded with invalid certificates."),
        GOOGLE_PAY_ERROR(701, "Google Pay error."),
        GOOGLE_PAY_TOKEN_NOT_FOUND(702, "Google Pay token for card not found."),
        GOOGLE_PAY_TOKEN_ALREADY_EXISTS(703, "Google Pay token for card already exists in the Wallet."),
        SAMSUNG_PAY_ERROR(801, "Samsung Pay error"),
        SAMSUNG_PAY_TOKEN_NOT_FOUND(802, "Samsung Pay token for card not found"),
        SAMSUNG_PAY_TOKEN_ALREADY_EXISTS(803, "Samsung Pay token for card already exists"),
        SAMSUNG_PAY_WALLET_ERROR(804, "General Samsung Pay wallet error"),
        SAMSUNG_PAY_PUSH_ERROR(805, "General Samsung Pay push error"),
        SAMSUNG_PAY_ERROR_VERIFY_CARD(806, "Samsung card verification error occurred");

        /**
         * Package-visible and final; set once per constant.
         */
        final int code;
        final String description;

        ErrorDescriptor(int code, String description)
        {
            this.code = code;
            this.description = description;
        }

        public int getCode()
        {
            return code;
        }

        public String getDescription()
        {
            return description;
        }

        /**
         * A linear scan over values(), which builds a new array on every call. Returns null, not
         * NO_ERROR, for a code with no entry.
         */
        public static ErrorDescriptor fromCode(int code)
        {
            for (ErrorDescriptor errorDescriptor : ErrorDescriptor.values())
            {
                if (errorDescriptor.getCode() == code)
                {
                    return errorDescriptor;
                }
            }
            return null;
        }
    }

    /**
     * Code value to indicate that operation was cancelled by user in the GUI
     */
    public static final int OPERATION_CANCELLED_BY_USER = 1;
    /**
     * Failed to retrieve Google Pay Stable Hardware Id.
     */
    public static final int STABLE_HARDWARE_ID_ERROR = 2;
    /**
     * Code value to indicate that MPP library methods are invoked before initialization
     */
    public static final int NOT_INITIALIZED = 101;
    /**
     * Code value to indicate that Android versions below 4.4 (KitKat) is not supported
     */
    public static final int OS_VERSION_NOT_SUPPORTED = 102;
    /**
     * Code value to indicate that debugger which potentially could be used for application
     * hacking is attached
     */
    public static final int DEBUGGER_ATTACHED = 106;
    /**
     * Code value to indicate that generic network problem has occurred
     */
    public static final int GENERIC_NETWORK_PROBLEM = 201;
    /**
     * Code value to indicate that network resource did not respond regarding defined network
     * timeout parameters
     */
    public static final int NETWORK_TIMEOUT = 202;
    /**
     * Code value to indicate that no network connectivity is available
     */
    public static final int NO_NETWORK_CONNECTION = 109;
    /**
     * Code value to indicate that network resource host could not be resolved
     */
    public static final int UNKNOWN_HOST = 204;
    /**
     * Code value to indicate that network initialization had failed
     */
    public static final int SSL_HANDSHAKE_FAILED = 207;
    /**
     * Code value to indicate that general library operation error had occurred
     */
    public static final int INTERNAL_ERROR = 501;
    /**
     * Code value to indicate that library version had changed and local attempt to rolling back
     * to previously installed library version was detected.
     */
    public static final int VERSION_ROLLBACK = 503;
    /**
     * Code value to indicate that that the input into the MPP method contains errors
     */
    public static final int INCORRECT_INPUT_DATA = 505;
    /**
     * Code value to indicate that something went wrong during processing the server response
     */
    public static final int REMOTE_DATA_ERROR = 507;
    /**
     * Code value to indicate internal server error
     */
    public static final int INTERNAL_SERVER_ERROR = 508;
    /**
     * Code value to indicate that some of the data that came from the server is corrupted or
     * in a wrong format
     */
    public static final int INCORRECT_SERVER_RESPONSE_CODE = 208;
    /**
     * Code value to indicate backend validation error
     */
    public static final int DATA_VALIDATION_ERROR = 601;
    /**
     * Code value to indicate API key ID header processing error on server side
     */
    public static final int HEADER_API_KEY_ID_ERROR = 603;
    /**
     * Code value to indicate tracking id API header processing error on server side
     */
    public static final int HEADER_TRACE_ID_ERROR = 604;
    /**
     * Code value to indicate request secret header processing error on server side
     */
    public static final int HEADER_SECRET_ERROR = 605;
    /**
     * Code value to indicate backend gateway timeout error
     */
    public static final int REMOTE_GATEWAY_TIMEOUT_ERROR = 606;
    /**
     * Code value to indicate that Google Pay token for card already exists
     */
    public static final int GOOGLE_PAY_TOKEN_ALREADY_EXISTS = 703;
    /**
     * Code value to indicate that Google Pay token for card was not found
     */
    public static final int GOOGLE_PAY_TOKEN_NOT_FOUND = 702;
    /**
     * Code value to indicate that Samsung Pay token for card already exists
     */
    public static final int SAMSUNG_PAY_TOKEN_ALREADY_EXISTS = 803;
    /**
     * Code value to indicate that Samsung Pay token for card was not found
     */
    public static final int SAMSUNG_PAY_TOKEN_NOT_FOUND = 802;
    /**
     * Wrong protocol implementation between MPP and Mastercard or issuer has been onboarded
     * with invalid certificates.
     */
    public static final int MASTERCARD_SETUP_ERROR = 608;
    /**
     * Code value to indicate SDK debug mode in release applications is not allowed
     */
    public static final int SDK_DEBUG_IN_APP_RELEASE_NOT_ALLOWED = 112;
    /**
     * Unknown Wallet API error
     */
    public static final int GOOGLE_PAY_ERROR = 701;
    /**
     * Unknown Wallet API error
     */
    public static final int SAMSUNG_PAY_ERROR = 801;
    /**
     * General Samsung Pay wallet error
     */
    public static final int SAMSUNG_PAY_WALLET_ERROR = 804;
    /**
     * General Samsung Pay push error
     */
    public static final int SAMSUNG_PAY_PUSH_ERROR = 805;
    /**
     * Samsung card verification error occurred
     */
    public static final int SAMSUNG_PAY_ERROR_VERIFY_CARD = 806;
    /**
     * Mastercard is temporarily unavailable.
     */
    public static final int MASTERCARD_TEMPORARY_UNAVAILABLE = 607;

    /**
     * <p>Get textual error description</p>
     *
     * @param code error code
     * @return description of error
     */
    public static String getDescription(int code)
    {
        // Codes that have no ErrorDescriptor entry fall through to the empty string. Every public
        // code constant in this class has an entry.
        ErrorDescriptor errorDescriptor = ErrorDescriptor.fromCode(code);
        if (errorDescriptor != null)
        {
            return errorDescriptor.getDescription();
        }
        return "";
    }

    /**
     * <p>Get textual error name</p>
     *
     * @param code error code
     * @return name of error
     */
    public static String getName(int code)
    {
        // Same lookup as getDescription, so an unknown code also yields an empty string here.
        ErrorDescriptor errorDescriptor = ErrorDescriptor.fromCode(code);
        if (errorDescriptor != null)
        {
            // The name is the enum constant itself, for example 601 gives "DATA_VALIDATION_ERROR".
            // Renaming a constant changes what callers receive.
            return errorDescriptor.name();
        }
        return "";
    }

    /**
     * <p>Return true if queried code is an error = greater than zero.</p>
     *
     * @param code error code
     * @return true if it is an error
     */
    public static boolean isErrorCode(int code)
    {
        // Only strictly positive codes count: NO_ERROR (-1) and 0 both return false. Every code
        // defined in this class is positive.
        return code > 0;
    }
}
