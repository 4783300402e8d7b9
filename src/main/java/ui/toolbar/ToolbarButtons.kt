/*
 * Builds the toolbar from showTitleToolbar with a string-resource title, placing HelpButton in the
 * listener slot and BackButton in the list slot. The two buttons differ only in their callback,
 * their tag string and the icon content taken from ToolbarIcons.
 */
package ui.toolbar

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.utils.rememberForEachIndex

@Composable
fun HelpButton(onClick: () -> Unit) {
  // The "ib_help" and "ib_back" strings are the only things that tell the two button modifiers
  // apart.
  IconButton(
    onClick = onClick,
    modifier = Modifier.rememberForEachIndex("ib_help"),
    content = ToolbarIcons.helpIcon,
  )
}

@Composable
fun BackButton(onClick: () -> Unit) {
  IconButton(
    onClick = onClick,
    modifier = Modifier.rememberForEachIndex("ib_back"),
    content = ToolbarIcons.backIcon,
  )
}

/**
 * Toolbar con el botón "back" y el botón "help".
 */
@Composable
fun Toolbar(
  onBackClicked: () -> Unit,
  onHelpClicked: () -> Unit,
  elevation: Dp = 0.dp,
) {
  // Elevation defaults to 0.dp, so the bar is flat unless the caller asks otherwise.
  showTitleToolbar(
    elevation = elevation,
    title = stringResource(AppStrings.compliance_documentRequestToolbarTitle),
    listener = {
      HelpButton(
        onClick = onHelpClicked
      )
    },
    list = {
      BackButton(
        onClick = onBackClicked
      )
    },
  )
}
