/*
 * Groups the KYC analytics names in one object. Events holds two event names that expose
 * eventValue. Buttons, Pages and Sources each pair a per-constant value with one fixed key, so
 * their constants always report under "button_name", "page_name" or "source" respectively.
 */
package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object KycAnalytics {
    enum class Events(
        override val eventValue: String,
    ) : AnalyticsEvents {
        KYC_SCREEN("kyc_screen"),
        KYC_SCREEN_TAP("kyc_screen_tap"),
    }

    enum class Buttons(
        override val value: String,
    ) : EventParameter {
        ID_VERIFICATION("id_verification"),
        VIDEO_VERIFICATION("video_verification"),
        PROOF_ADDRESS_VERIFICATION("proof_address_verification"),
        SET_UP_LATER("set_up_later"),
        CHANGE_ADDRESS("change_address"),
        CHANGE_DOCUMENT("change_document"),
        RETAKE_PHOTO("retake_photo"),
        CONFIRM_PHOTO("confirm_photo"),
        VERIFY_ACCOUNT("verify_account"),
        TAKE_PHOTO("take_photo"),
        UPLOAD_FILE("upload_file"),
        CONTINUE("continue");

        override val key: String
            get() = "button_name"
    }

    enum class Pages(
        override val value: String,
    ) : EventParameter {
        KYC_CHECK("kyc_check"),
        VERIFY_YOUR_ACCOUNT("verify_your_account"),
        PICTURE_CAPTURED("picture_captured"),
        /**
         * The constant name is shortened, but the value is spelled out as "proof_address_picker".
         */
        POA_PICKER("proof_address_picker"),
        DOCUMENTS_UPLOADED("documents_uploaded"),
        DOCUMENT_REQUIREMENTS("document_requirements"),
        /**
         * Constant name and value differ here: ADDRESS_CONFIRMATION reports
         * "review_address_details".
         */
        ADDRESS_CONFIRMATION("review_address_details"),
        SUCCESS("success");

        override val key: String
            get() = "page_name"
    }

    /**
     * PhoneVerificationSource uses the same key "source", so values from both enums share that
     * key.
     */
    enum class Sources(
        override val value: String,
    ) : EventParameter {
        CARD("card"),
        STOCKS("stocks"),
        CRYPTO("crypto"),
        MONEY_MARKET_FUND("money_market_fund");

        override val key: String
            get() = "source"
    }
}
