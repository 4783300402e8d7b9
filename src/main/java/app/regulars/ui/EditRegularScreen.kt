/*
 * Builds the whole edit-regular screen: a Scaffold whose top bar has a back icon, the screen title
 * and a help action, and whose body is a lazy column holding the form, an optional delete button
 * and the done button. Every click is routed to callbacks in state.clickEvents. Whether the delete
 * button appears and whether the done button is enabled both come from state, so the screen only
 * reflects state and never changes it.
 */
package app.regulars.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.attrs.Icons
import app.resources2.AppStrings
import theme.primaryDimColor
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.ui.compose.appbar.showTitleToolbar
import ui.button.Button

@Composable
fun screen(state: EditRegularView.State) {
    Scaffold(
        topBar = {
            showTitleToolbar(
                title = stringResource(AppStrings.editRegularTitleKey),
                actions = { helpAction(onClick = state.clickEvents.onHelpClicked) },
                navigationIcon = { Icon(imageVector = Icons.IconSet.arrowBack, contentDescription = null) },
                onBack = state.clickEvents.onBackClicked,
            )
        },
    ) { padding ->
        bodyContent(
            state = state,
            modifier = Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding()),
        )
    }
}

@Composable
private fun bodyContent(state: EditRegularView.State, modifier: Modifier) {
    LazyColumn(
        modifier = modifier,
    ) {
        // The form and both buttons sit in a single item, so the lazy column treats them as one
        // block.
        item {
            form(state)
            // delete button
            if (state.canDelete) {
                deleteButton(state)
            }
            // done button
            doneButton(state)
        }
    }
}

@Composable
private fun helpAction(
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick) {
        Icon(imageVector = Icons.IconSet.help, contentDescription = null)
    }
}

@Composable
private fun doneButton(view: EditRegularView.State) {
    Button(
        onClick = view.clickEvents.buttonEvents.onDoneEditClicked,
        enabled = view.ctaEnabled,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp),
        backgroundColor = MaterialTheme.colors.secondary,
    ) {
        Text(text = stringResource(AppStrings.doneKey))
    }
}

@Composable
private fun deleteButton(view: EditRegularView.State) {
    // Styled as an outline: a 2dp border in the dimmed primary colour, zero elevation and primary
    // text colour.
    Button(
        onClick = view.clickEvents.buttonEvents.onDeleteClicked,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, top = 28.dp, end = 16.dp),
        contentColor = MaterialTheme.colors.primary,
        border = BorderStroke(2.dp, MaterialTheme.colors.primaryDimColor()),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    ) {
        Text(text = stringResource(AppStrings.deleteRegularKey))
    }
}
