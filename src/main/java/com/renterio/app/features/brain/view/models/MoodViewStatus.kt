/*
 * Outcome of a mood update: success carries a casual name and message resource, while failure has
 * a default message.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.R

sealed class MoodViewStatus {
    data class UpdateSuccess(val casualName: String, val message: Int) : MoodViewStatus()
    data class UpdateFailed(val message: Int = R.string.failureSubtitleStatusKey) : MoodViewStatus()
}
