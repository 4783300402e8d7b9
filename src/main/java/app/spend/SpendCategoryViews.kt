/*
 * Chooses how a spending category or merchant is drawn. A non-empty merchant logo URL wins;
 * otherwise drawCategoryIcon uses the category's remote image when it has one, and falls back to
 * its emoji.
 */
package app.spend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emoji.preview.EmojiText
import app.resources.DrawableRes
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import remote.image.RemoteImage

@Composable
fun drawCategoryEmoji(category: SpendCategoryDetails, imageModifier: Modifier) {
    EmojiText(
        category.emoji,
    ) {
        CategoryProgressBar(
            imageModifier,
            category
        )
    }
}

@Composable
fun drawCategoryImage(
    category: SpendCategoryDetails,
    imageModifier: Modifier,
    modifier: Modifier,
) {
    // Placeholder and error use the same drawable, so loading and a failed URL look alike.
    // modifier styles the image, while imageModifier goes to the secondary progress bar in the
    // trailing content.
    RemoteImage(
        url = category.image,
        imageModifier = modifier,
        placeholderRes = DrawableRes.ic_card,
        errorRes = DrawableRes.ic_card,

        ) {
        SecondaryCategoryProgressBar(imageModifier, category)
    }
}

@Composable
fun drawMerchantOrCategoryLogo(
    merchantLogo: String,
    categoryDetails: SpendCategoryDetails,
    modifier: Modifier,
    imageModifier: Modifier,
) {
    val url = merchantLogo

    // An empty merchantLogo selects the category fallback. In that call the outer modifier becomes
    // drawCategoryIcon's imageModifier, and imageModifier becomes its modifier.
    if (url.isNotEmpty()) {
        RemoteImage(
            url = url,
            modifier = modifier,
            placeholderRes = DrawableRes.ic_bank,
            errorRes = DrawableRes.ic_bank,
        ) {
            CategoryProgressBarDefault(categoryDetails)
        }
    } else {
        drawCategoryIcon(categoryDetails, modifier, imageModifier)
    }
}

@Composable
fun drawCategoryIcon(
    category: SpendCategoryDetails,
    imageModifier: Modifier,
    modifier: Modifier = Modifier,
) {
    if (category.image.isEmpty()) {
        drawCategoryEmoji(category, imageModifier)
    } else {
        drawCategoryImage(category, imageModifier, modifier)
    }
}
