package app.spend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings

/**
 * Composable content lambdas for the upgrade button and the spend tracker content.
 */
object UpgradeScreens {

  /** Upgrade button label. */
  val upgradeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStrings.StringResourceIds2.spend_tracker_upgradeButton),
      modifier = Modifier.padding(8.dp),
      color = MaterialTheme.colors.onPrimary,
      style = MaterialTheme.typography.button
    )
  }

  /** Content rendered through [SpendUpgradeContent]. */
  val emptyStateContent: @Composable () -> Unit = {
    SpendUpgradeContent({})
  }

  /** [emptyStateContent] placed on a default surface. */
  val surfaceEmptyStateContent: @Composable () -> Unit = {
    Surface(content = emptyStateContent)
  }
}
