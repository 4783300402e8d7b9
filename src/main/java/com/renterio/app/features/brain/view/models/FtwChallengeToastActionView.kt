/*
 * Two-valued enum for the challenge toast action when enabled or disabled.
 */
package com.renterio.app.features.brain.view.models

enum class FtwChallengeToastActionView {
    FTW_CHALLENGE_TO_ENABLED,
    FTW_CHALLENGE_TO_DISABLED
}
