/*
 * Lists the KYC analytics events, and each entry carries the string sent as its event value
 * through AnalyticsEvents. The companion turns an Ixsafen step name into one of these entries in
 * two steps. First it resolves the name against IxsafenEvents by a case-insensitive match on the
 * entry name. Then it maps that step through a fixed when table. A name that matches no
 * IxsafenEvents entry yields null, and so does a step that the table leaves out.
 */
package com.renterio.analytics.events

/**
 * KYC screen and button events. Entries from VIEW_WELCOME to VIEW_VIDEO_UPLOADING mirror Ixsafen
 * steps, e.g. "welcome" gives VIEW_WELCOME. The rest have no Ixsafen counterpart.
 */
enum class ComplianceAnalytics(
    override val eventValue: String,
) : AnalyticsEvents {
    VIEW_WELCOME("ixsafen_view_welcome"),
    VIEW_DOC("ixsafen_view_doc_capture"),
    VIEW_DOC_FRONT("ixsafen_view_doc_capture_front"),
    VIEW_DOC_BACK("ixsafen_view_doc_capture_back"),
    VIEW_DOC_CONFIRM("ixsafen_view_doc_capture_confirm"),
    VIEW_DOC_CONFIRM_FRONT("ixsafen_view_doc_capture_confirm_front"),
    VIEW_DOC_CONFIRM_BACK("ixsafen_view_doc_capture_confirm_back"),
    /**
     * The event string drops the view_ segment that the other screen entries carry, so it cannot
     * be derived from the entry name.
     */
    VIEW_DOC_UPLOADING("ixsafen_doc_uploading"),
    VIEW_VIDEO_INTRO("ixsafen_view_video_intro"),
    VIEW_VIDEO_CAPTURE("ixsafen_view_video_capture"),
    VIEW_VIDEO_CAPTURE_STEP1("ixsafen_view_video_capture_step1"),
    VIEW_VIDEO_CAPTURE_STEP2("ixsafen_view_video_capture_step2"),
    VIEW_VIDEO_CAPTURE_CONFIRM("ixsafen_view_video_capture_confirmation"),
    VIEW_VIDEO_UPLOADING("ixsafen_video_uploading"),
    /**
     * fromEventName never returns VIEW_ALL_DONE or any entry below it. Only the fourteen entries
     * above map from Ixsafen.
     */
    VIEW_ALL_DONE("ixsafen_view_all_done"),
    /**
     * Unlike the entries above, these names carry no ixsafen_ prefix and describe home-screen and
     * deep-link actions.
     */
    VIEW_HOME_KYC_ERRORS("homescreen_view_document_failure_reasons"),
    CTA_HOME_START("homescreen_kyc_click_start_verification"),
    CTA_HOME_RERECORD("homescreen_kyc_click_rerecord_video"),
    CTA_HOME_RETRY("homescreen_kyc_click_retry_verification"),
    DEEP_LINK("kyc_click_deeplink"),
    ;

    companion object {
        // Ixsafen event names are matched case-insensitively; untracked events map to null
        fun fromEventName(eventName: String): ComplianceAnalytics? =
            IxsafenEvents
                .entries
                .find { it.name.equals(eventName, ignoreCase = true) }
                ?.let {
                    // Only the video facial steps are mapped, and the four plain FACIAL_ steps
                    // fall to else. So "facial_upload" returns null, while "VIDEO_FACIAL_UPLOAD"
                    // returns VIEW_VIDEO_UPLOADING. Because of the else branch, an entry added to
                    // IxsafenEvents still compiles without a case here and maps to null.
                    when (it) {
                        IxsafenEvents.WELCOME -> VIEW_WELCOME
                        IxsafenEvents.DOCUMENT_CAPTURE -> VIEW_DOC
                        IxsafenEvents.DOCUMENT_CAPTURE_FRONT -> VIEW_DOC_FRONT
                        IxsafenEvents.DOCUMENT_CAPTURE_BACK -> VIEW_DOC_BACK
                        IxsafenEvents.DOCUMENT_CAPTURE_CONFIRMATION -> VIEW_DOC_CONFIRM
                        IxsafenEvents.DOCUMENT_CAPTURE_CONFIRMATION_FRONT -> VIEW_DOC_CONFIRM_FRONT
                        IxsafenEvents.DOCUMENT_CAPTURE_CONFIRMATION_BACK -> VIEW_DOC_CONFIRM_BACK
                        IxsafenEvents.DOCUMENT_UPLOAD -> VIEW_DOC_UPLOADING
                        IxsafenEvents.VIDEO_FACIAL_INTRO -> VIEW_VIDEO_INTRO
                        IxsafenEvents.VIDEO_FACIAL_CAPTURE -> VIEW_VIDEO_CAPTURE
                        IxsafenEvents.VIDEO_FACIAL_CAPTURE_STEP_1 -> VIEW_VIDEO_CAPTURE_STEP1
                        IxsafenEvents.VIDEO_FACIAL_CAPTURE_STEP_2 -> VIEW_VIDEO_CAPTURE_STEP2
                        IxsafenEvents.VIDEO_FACIAL_CAPTURE_CONFIRMATION -> VIEW_VIDEO_CAPTURE_CONFIRM
                        IxsafenEvents.VIDEO_FACIAL_UPLOAD -> VIEW_VIDEO_UPLOADING
                        else -> null
                    }
                }
    }
}
