/*
 * Holds shared Compose pieces for the screen: a back-arrow image tinted with the theme's onSurface
 * colour, used as an IconButton's content, and an error block of two centred text lines meant to
 * fill one lazy-list item.
 */
package app.alnenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.R as DesignSystemR
import app.spend.R as SpendR

object AlneNiaComposables {
    /**
     * Stored as a lambda value so it can be passed directly as composable content; the tint is
     * read from MaterialTheme each time it composes.
     */
    val backIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DesignSystemR.drawable.ic_back),
            contentDescription = "",
            modifier = Modifier,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
    }
    /**
     * Declared with a LazyItemScope receiver because fillParentMaxWidth is only available there;
     * the column spans the parent list's width and centres both texts.
     */
    val errorStateLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(SpendR.string.alneNia_genericErrorSomethingWentWrong),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // An empty Spacer with top padding yields an 8 dp vertical gap between the two lines.
            Spacer(modifier = Modifier.padding(top = 8.dp))
            Text(
                text = stringResource(SpendR.string.alneNia_genericErrorTryAgain),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
