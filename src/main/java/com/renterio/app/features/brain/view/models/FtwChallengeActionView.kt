/*
 * Lists three outcomes of enabling or disabling the FTW challenge.
 */
package com.renterio.app.features.brain.view.models

enum class FtwChallengeActionView {
    FTW_SOMETHING_BAD_HAPPENED,
    FTW_CHALLENGE_ENABLED,
    FTW_CHALLENGE_DISABLED
}
