/*
 * Enumerates the Ixsafen verification steps, including both the plain facial steps and the video
 * facial steps.
 */
package com.renterio.analytics.events

enum class IxsafenEvents {
    WELCOME,
    DOCUMENT_CAPTURE,
    DOCUMENT_CAPTURE_FRONT,
    DOCUMENT_CAPTURE_BACK,
    DOCUMENT_CAPTURE_CONFIRMATION,
    DOCUMENT_CAPTURE_CONFIRMATION_FRONT,
    DOCUMENT_CAPTURE_CONFIRMATION_BACK,
    DOCUMENT_UPLOAD,
    FACIAL_INTRO,
    FACIAL_CAPTURE,
    FACIAL_CAPTURE_CONFIRMATION,
    FACIAL_UPLOAD,
    VIDEO_FACIAL_INTRO,
    VIDEO_FACIAL_CAPTURE,
    VIDEO_FACIAL_CAPTURE_STEP_1,
    VIDEO_FACIAL_CAPTURE_STEP_2,
    VIDEO_FACIAL_CAPTURE_CONFIRMATION,
    VIDEO_FACIAL_UPLOAD,
    ;

    companion object {
        /**
         * Returns the first entry whose name equals eventName when case is ignored, so "welcome"
         * gives WELCOME, and a name with no match gives null.
         */
        fun fromString(eventName: String): IxsafenEvents? =
            entries.firstOrNull { it.name.equals(eventName, ignoreCase = true) }
    }
}
