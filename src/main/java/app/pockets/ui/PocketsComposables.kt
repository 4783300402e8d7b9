/*
 * Holds reusable composable lambdas for pocket cards: brand icons in two sizes, and two sample
 * HeaderCard layouts, one with an amount and one without. Each sample card embeds a small icon in
 * its header end slot and uses the secondary constant colour for its header. The private wrappers
 * place each sample on a Surface. @JvmField exposes the public lambdas as static fields to Java
 * callers.
 */
package app.pockets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.BrandIcon
import app.ui.banner.HeaderCard
import designsystem.primaryConstantColor
import designsystem.secondaryConstantColor

/** Shared composable content for the pocket cards and their previews. */
object PocketsComposables {
    /**
     * The icon is fixed at 31dp. Its colours are read from MaterialTheme each time the lambda runs
     * in composition, so they follow the enclosing theme.
     */
    @JvmField
    val largeBrandIcon: @Composable () -> Unit = {
        BrandIcon(
            backgroundColor = MaterialTheme.colors.primaryConstantColor,
            contentColor = MaterialTheme.colors.secondaryConstantColor,
            size = 31.dp,
        )
    }

    /**
     * Has the same content as largeBrandIcon but is a separate lambda instance.
     */
    @JvmField
    val otherLargeBrandIcon: @Composable () -> Unit = {
        BrandIcon(
            backgroundColor = MaterialTheme.colors.primaryConstantColor,
            contentColor = MaterialTheme.colors.secondaryConstantColor,
            size = 31.dp,
        )
    }

    /**
     * No size is passed, so BrandIcon's default size applies.
     */
    @JvmField
    val smallBrandIcon: @Composable () -> Unit = {
        BrandIcon(
            backgroundColor = MaterialTheme.colors.primaryConstantColor,
            contentColor = MaterialTheme.colors.secondaryConstantColor,
        )
    }

    /**
     * A 158dp-wide card inside 16dp padding. The amount goes in the top-right slot and the rate
     * goes below it.
     */
    @JvmField
    val cardPreviewWithAmount: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            HeaderCard(
                title = "Example Interest",
                subtitle = "Instant Access",
                modifier = Modifier.width(158.dp),
                rightTopContent = "\$1,500",
                rightBottomContent = "4% VAR",
                headerContainerColor = MaterialTheme.colors.secondaryConstantColor,
                headerEndImage = smallBrandIcon
            )
        }
    }

    /**
     * Surface paints its default theme surface colour behind the sample card.
     */
    private val surfacePreviewWithAmount: @Composable () -> Unit = {
        Surface(content = cardPreviewWithAmount)
    }

    @JvmField
    val otherSmallBrandIcon: @Composable () -> Unit = {
        BrandIcon(
            backgroundColor = MaterialTheme.colors.primaryConstantColor,
            contentColor = MaterialTheme.colors.secondaryConstantColor,
        )
    }

    /**
     * Only the rate fills the top-right slot. No bottom-right content is given, and the header
     * image is the other small icon.
     */
    @JvmField
    val cardPreviewWithoutAmount: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            HeaderCard(
                title = "Example Interest",
                subtitle = "Instant Access",
                modifier = Modifier.width(158.dp),
                rightTopContent = "4% VAR",
                headerContainerColor = MaterialTheme.colors.secondaryConstantColor,
                headerEndImage = otherSmallBrandIcon
            )
        }
    }

    private val surfacePreviewWithoutAmount: @Composable () -> Unit = {
        Surface(content = cardPreviewWithoutAmount)
    }
}
