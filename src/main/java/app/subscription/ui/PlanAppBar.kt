package app.subscription.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renterio.ui.compose.appbar.showTitleToolbar
import resources.R

@Composable
internal fun showPlanAppBar(
    planName: String,
    onBackPressed: () -> Unit,
    onManagePressed: () -> Unit,
) {
    // The title resource takes planName as its format argument. The manage button (its word from
    // ToolbarSingletons) goes in the action slot, and the navigation slot keeps the back control.
    showTitleToolbar(
        title = stringResource(
            R.string.quasaRex_trackerScreenTitle,
            planName,
        ),
        onBack = onBackPressed,
        navigationIcon = ToolbarSingletons.backIcon,
        actions = {
            TextButton(
                onClick = onManagePressed,
                modifier = Modifier.wrapContentSize(),
                content = ToolbarSingletons.textButton,
            )
        },
    )
}
