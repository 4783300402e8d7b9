/*
 * Represents the four states of an upload. Each state carries an optional integer subtitle, and a
 * null value means no subtitle.
 */
package com.renterio.compliance.ui.overview.landing

sealed class UploadStatus(open val subtitle: Int?) {
    data class ReadyToSubmit(override val subtitle: Int?) : UploadStatus(subtitle)
    data class Pending(override val subtitle: Int?) : UploadStatus(subtitle)
    data class Completed(override val subtitle: Int?) : UploadStatus(subtitle)
    data class Failed(override val subtitle: Int?) : UploadStatus(subtitle)
}
