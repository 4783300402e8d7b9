package app.compose.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import strings.R

/**
 * The full-width bottom button of a step (the Kotlin that ActionButtonComposable.java was compiled
 * from): padded 16dp, 48dp high, showing its progress while loading.
 */
object ActionButtonComposable {
    @Composable
    fun ActionButton(onClick: () -> Unit, loading: Boolean, enabled: Boolean) {
        PlumButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
            enabled = enabled,
            isLoading = loading,
        ) {
            Text(text = stringResource(R.string.investmentsOnBoarding_continue))
        }
    }
}
