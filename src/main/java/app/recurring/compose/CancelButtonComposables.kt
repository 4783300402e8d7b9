/*
 * Holds the shared cancel label that ActionButton uses as its content, plus two private lambdas
 * that nest an ActionButton with a no-op click inside a Surface.
 */
package app.recurring.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2

/**
 * The text colour is read from LocalContentColor where the lambda runs, so the label takes
 * whatever content colour is in effect inside the enclosing button rather than fixing its own.
 */
internal val cancelButtonLabelLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(StringResourceIds2.recurringDeposit_cancelRepeatDeposit_cta)
    Text(
        text = text,
        modifier = Modifier.padding(8.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.button
    )
}

/**
 * The click handler does nothing; surfaceLambda is the only code that places this lambda.
 */
private val actionButtonLambda = @Composable {
    ActionButton(onClick = { })
}

private val surfaceLambda = @Composable {
    Surface(content = actionButtonLambda)
}
