/*
 * Collects composable lambdas for the edit-regular screen: a back icon, three text buttons for
 * help, delete and done, and preview content. The button lambdas use a RowScope receiver, so they
 * can only be invoked inside a Row. previewScaffold wraps scaffoldContent in a Surface.
 * scaffoldContent then calls screen with a fixed EditRegularView.State.
 */
package app.regulars.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.surfaceContainerLowestColor
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.regulars_impl.ui.models.RegularInfo
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.SimpleDate

internal object EditRegularComposables {
    /**
     * The image gets an empty content description, not a null one.
     */
    val backIcon = @Composable {
        Image(painter = painterResource(app.resources.R.drawable.ic_back), contentDescription = "")
    }
    /**
     * Unlike the delete and done buttons, this text has no 8dp padding.
     */
    val helpButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(app.resources2.R.string.helpKey),
            color = MaterialTheme.colors.g(),
            style = MaterialTheme.typography.k,
        )
    }
    /**
     * The delete label uses surfaceContainerLowestColor from the theme colours, while done uses
     * MaterialTheme.colors.d().
     */
    val deleteButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(app.resources2.R.string.maximiser_deleteExpenseKey),
            color = surfaceContainerLowestColor(MaterialTheme.colors),
            style = MaterialTheme.typography.k,
            modifier = Modifier.padding(8.dp),
        )
    }
    val doneButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(app.resources2.R.string.doneKey),
            color = MaterialTheme.colors.d(),
            style = MaterialTheme.typography.k,
            modifier = Modifier.padding(8.dp),
        )
    }

    // Sample state rendered in previews.
    val scaffoldContent = @Composable {
        // The state passes showDeleteConfirmDialog = true, together with a RegularInfo that has a
        // fixed label and a 12.0 amount.
        screen(
            EditRegularView.State(
                regular = RegularInfo(
                    envelopeLabelRes = "Entertainment",
                    amount = Amount(12.0),
                    dueDate = SimpleDate(year = 2023, month = 8, day = 1)
                ),
                showDeleteConfirmDialog = true,
            )
        )
    }

    /**
     * Surface applies the theme's surface background around the sample screen.
     */
    val previewScaffold = @Composable {
        Surface(content = scaffoldContent)
    }
}
