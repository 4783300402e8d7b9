/*
 * Holds shared composable content for the Vrp intro screen: a label for the continue action, two
 * matching 40dp icon badges, and previews. The label and badges are stored as lambda values, so
 * they are drawn only when a caller invokes them inside its own composition. The previews show the
 * data path into the screen: string resource ids go into IntroLabels, IntroLabels goes into
 * IntroUiState, and IntroUiState is passed to IntroScreen.
 */
package com.renterio.vrp_impl.ui.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import f0.o0_2
import m0.h_2
import q0.A1_2
import q0.c0_2
import q0.r4_2
import q0.t1_2
import app.resources2.StringResourceIds2
import theme.iconBackground
import theme.iconTint

/**
 * Because this is an object, each lambda is created once and shared by every caller, and internal
 * keeps it inside this module.
 */
internal object VrpIntroComposables {

    // Content of the "continue" PlumButton.
    val continueButton: @Composable o0_2.() -> Unit = {
        r4_2.b(
            text = stringResource(
                StringResourceIds2.continueKey,
            ),
            modifier = Modifier.padding(
                8.dp,
            ),
            color = c0_2.a_6.current,
            style = A1_2.c().k,
        )
    }

    /**
     * Fills a 40dp square with the theme's iconBackground colour, clipped to the shape h_2.a, and
     * centres the ic_transfer_in drawable in it.
     */
    val transferIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(A1_2.a().iconBackground(), h_2.a),
            contentAlignment = Alignment.Center,
        ) {
            // The theme's iconTint recolours the drawable, so the art's own colours do not show.
            t1_2.a(
                painterResource(
                    DrawableRes.ic_transfer_in,
                ),
                null,
                tint = A1_2.a().iconTint(),
            )
        }
    }

    /**
     * Uses the same size, colours and shape as transferIcon and differs only in the drawable, so a
     * change to one badge's look should be made to both to keep them alike.
     */
    val boltIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(A1_2.a().iconBackground(), h_2.a),
            contentAlignment = Alignment.Center,
        ) {
            t1_2.a(
                painterResource(
                    DrawableRes.ic_bolt,
                ),
                null,
                tint = A1_2.a().iconTint(),
            )
        }
    }

    /**
     * Leaves secondStepExpanded unset, so IntroUiState's default decides whether the second step
     * is open.
     */
    @Preview
    @Composable
    private fun VariantAPreview() {
        IntroScreen(
            uiState = IntroUiState(
                labels = IntroLabels(
                    descriptionTextId = StringResourceIds2.vrpIntro_description_variant_a,
                    firstLinkStepSubtitle = StringResourceIds2.vrpIntro_firstLinkStepSubtitle_variant_a,
                    secondLinkStepTitle = StringResourceIds2.vrpIntro_secondLinkStepTitle_variant_a,
                    secondLinkStepSubtitle = StringResourceIds2.vrpIntro_secondLinkStepSubtitle_variant_a,
                ),
            ),
        )
    }

    /**
     * Uses the same four variant A ids as VariantAPreview and only sets secondStepExpanded to
     * true, so the two previews show the second step in both states.
     */
    @Preview
    @Composable
    private fun VariantAExpandedPreview() {
        IntroScreen(
            uiState = IntroUiState(
                labels = IntroLabels(
                    descriptionTextId = StringResourceIds2.vrpIntro_description_variant_a,
                    firstLinkStepSubtitle = StringResourceIds2.vrpIntro_firstLinkStepSubtitle_variant_a,
                    secondLinkStepTitle = StringResourceIds2.vrpIntro_secondLinkStepTitle_variant_a,
                    secondLinkStepSubtitle = StringResourceIds2.vrpIntro_secondLinkStepSubtitle_variant_a,
                ),
                secondStepExpanded = true,
            ),
        )
    }

    /**
     * Swaps all four label ids for their variant B forms, so the text differs from variant A while
     * the layout stays the same.
     */
    @Preview
    @Composable
    private fun VariantBPreview() {
        IntroScreen(
            uiState = IntroUiState(
                labels = IntroLabels(
                    descriptionTextId = StringResourceIds2.vrpIntro_description_variant_b,
                    firstLinkStepSubtitle = StringResourceIds2.vrpIntro_firstLinkStepSubtitle_variant_b,
                    secondLinkStepTitle = StringResourceIds2.vrpIntro_secondLinkStepTitle_variant_b,
                    secondLinkStepSubtitle = StringResourceIds2.vrpIntro_secondLinkStepSubtitle_variant_b,
                ),
            ),
        )
    }
}
