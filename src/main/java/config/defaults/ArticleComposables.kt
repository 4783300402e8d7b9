/*
 * Draws a fixed-size news article card with a three-line title above a row holding the publisher
 * logo, the publisher name and how long ago it was published. ArticleCard passes the article's
 * fields to ArticleSourceRow, which composes ArticleLogo, ArticleSubtitle and RelativeTimeText.
 * Tapping the card hands the whole Article back to the caller. Logos load asynchronously through
 * Coil, with a bundled placeholder when there is no URL.
 */
package config.defaults

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import theme.focusRingColor
import theme.secondaryTextColor
import com.renterio.utilities.datetime.RelativeTime
import news.article.Article

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticleCard(
    article: Article,
    modifier: Modifier,
    onClick: (Article) -> Unit
) {
    // The caller's modifier comes first in the chain and the fixed 278 by 160 dp size is appended
    // after it.
    Card(
        onClick = { onClick(article) },
        modifier = modifier.size(width = 278.dp, height = 160.dp),
        shape = MaterialTheme.shapes.small,
        backgroundColor = MaterialTheme.colors.focusRingColor(),
        elevation = 8.dp,
        content = {
            Column(modifier = Modifier.padding(16.dp)) {
                ArticleTitle(title = article.title)
                Spacer(modifier = Modifier.height(16.dp))
                ArticleSourceRow(
                    logo = article.imageUrl,
                    source = article.publisherName,
                    relativeTime = article.publishedBefore,
                )
            }
        }
    )
}

@Composable
fun ArticleSourceRow(
    logo: String?,
    source: String,
    relativeTime: RelativeTime,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ArticleLogo(logo = logo)

        Column(modifier = Modifier.padding(start = 12.dp)) {
            ArticleSubtitle(subtitle = source)
            Spacer(modifier = Modifier.height(4.dp))

            RelativeTimeText(
                time = relativeTime
            )
        }
    }
}

@Composable
fun RelativeTimeText(
    time: RelativeTime
) {
    // Because this when is an expression with no else branch, it must cover every
    // RelativeTime.Unit, so adding a unit stops compilation until it gets a string here.
    val stringResId = when (time.unit) {
        RelativeTime.Unit.SECONDS -> AppStrings.secondsAgo
        RelativeTime.Unit.MINUTES -> AppStrings.minutesAgo
        RelativeTime.Unit.HOURS -> AppStrings.hoursAgo
        RelativeTime.Unit.DAYS -> AppStrings.daysAgo
        RelativeTime.Unit.WEEKS -> AppStrings.weeksAgo
        RelativeTime.Unit.MONTHS -> AppStrings.monthsAgo
        RelativeTime.Unit.YEARS -> AppStrings.yearsAgo
    }

    // The value is passed twice, once to pick the plural form and once as the format argument; for
    // example, value 1 with MINUTES selects the singular form of minutesAgo and fills in 1.
    Text(
        text = pluralStringResource(stringResId, time.value, time.value),
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
    )
}

/**
 * minLines and maxLines are both 3, so every title takes three lines of height and the row below
 * stays in place; longer titles end in an ellipsis.
 */
@Composable
fun ArticleTitle(title: String) = Text(
    text = title,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    minLines = 3,
    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
)

@Composable
fun ArticleLogo(logo: String?) {
    // A non-null logo is fetched at its original size with 8-pixel rounded corners and a
    // crossfade, showing the placeholder while loading and the error drawable if loading fails.
    val model: Painter = if (logo != null) {
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(logo)
                .size(Size.ORIGINAL)
                .transformations(RoundedCornersTransformation(8f))
                .crossfade(true)
                .placeholder(DrawableRes.ic_logo_placeholder)
                .error(DrawableRes.ic_logo_error)
                .build()
        )
    } else {
        // A null logo skips loading and shows the placeholder straight away.
        painterResource(id = DrawableRes.ic_logo_placeholder)
    }

    // The 8 dp clip rounds the placeholder too, and Fit keeps the whole image inside the 40 dp
    // square; the null description leaves the logo out for screen readers.
    Image(
        painter = model,
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Fit
    )
}

/**
 * The publisher name is kept to one line with an ellipsis, in the secondary text color.
 */
@Composable
fun ArticleSubtitle(subtitle: String) = Text(
    text = subtitle,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.secondaryTextColor()),
)
