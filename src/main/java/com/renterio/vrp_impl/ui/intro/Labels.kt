/*
 * Groups four integer ids that the intro screen resolves with stringResource.
 */
package com.renterio.vrp_impl.ui.intro

internal data class Labels(
    val introSubtitle: Int,
    val firstStepSubTitle: Int,
    val secondStepTitle: Int,
    val secondStepSubTitle: Int,
) {
    companion object
}
