/*
 * Builds a scrollable direct debit sheet that stacks, in order, a centered title, a heading
 * question, body text, a tinted icon and a caption disclaimer. Each part is its own composable
 * that reads a string or drawable resource, and each text part is colored with the theme's
 * dividerColor, so SheetLayout only arranges them.
 */
package app.directdebit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import theme.dividerColor
import theme.errorConstantColor

@Composable
fun SheetLayout(
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: padding comes before verticalScroll, so the 16 dp inset stays
    // fixed around the viewport while the children scroll inside it. rememberScrollState keeps the
    // scroll position across recompositions.
    Column(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())

    ) {
        Title()
        WhyNeededQuestion()
        ContentText()
        Icon()
        Disclaimer()
    }
}

@Composable
fun ContentText() {
    Text(
        stringResource(AppStrings.directDebit_bottomSheetContent),
        Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.dividerColor)
    )
}

@Composable
fun Icon() {
    // size(70.dp) fixes the outer box before the padding is applied, so the drawable gets 70 −
    // 2×16 = 38 dp of width and 70 − 2×10 = 50 dp of height. It is tinted with errorConstantColor
    // and has no content description, so it is decorative.
    Image(
        painterResource(DrawableRes.ic_direct_debit),
        modifier = Modifier.size(70.dp).padding(horizontal = 16.dp, vertical = 10.dp),
        colorFilter = ColorFilter.tint(
            MaterialTheme.colors.errorConstantColor
        ),
        contentDescription = null
    )
}

@Composable
fun Disclaimer() {
    Text(
        stringResource(AppStrings.directDebit_bottomSheetDisclaimer),
        Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.dividerColor)
    )
}

@Composable
fun Title() {
    Text(
        stringResource(AppStrings.directDebit_bottomSheetTitle),
        Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.dividerColor),
        textAlign = TextAlign.Center
    )
}

@Composable
fun WhyNeededQuestion() {
    // Unlike the other texts, this one adds 10 dp above and below, which separates the question
    // from the title and the body text.
    Text(
        stringResource(AppStrings.directDebit_whyNeededQuestion),
        Modifier.fillMaxWidth().padding(
            vertical = 10.dp
        ),
        style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.dividerColor)
    )
}
