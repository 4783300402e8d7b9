package app.ui.backicon

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.errors.ErrorState
import com.renterio.ui.compose.toast.SnackBarState
import snackbar.showSnackBar

@Composable
fun showErrorSnackBar(
    error: ErrorState?,
    onCtaPressed: () -> Unit,
) {
    val context = LocalContext.current
    // Empty when error is null. For TooManyRequests, timeRemaining both picks the plural
    // form and fills the count placeholder, e.g. 1 gives the singular unit. Read here, in the
    // composable, because string resources can only be read in composition.
    val errorMessage: String =
                error?.let {
                    when (it) {
                        ErrorState.GenericError,
                        ErrorState.PinResetFundingSourceNotFound,
                        ErrorState.PinResetIncorrectAnswers,
                        -> stringResource(it.titleRes)

                        is ErrorState.TooManyRequests ->
                            stringResource(it.titleRes, pluralStringResource(it.timeUnitRes, it.timeRemaining, it.timeRemaining) )
                    }
                } ?: ""
    showSnackBar(
        object : SnackbarData {
            override val message: String = errorMessage

            // Empty when error is null, so there is no label to show with the message.
            override val actionLabel: String =
                error?.let { context.getString(it.buttonRes) } ?: ""

            // Indefinite means no timeout: the snackbar stays until its action is taken or it is
            // removed elsewhere.
            override val duration: SnackbarDuration = SnackbarDuration.Indefinite

            override fun performAction() {
                onCtaPressed()
            }

            override fun dismiss() {}
        },
        null,
        type = SnackBarState.ERROR,
    )
}
