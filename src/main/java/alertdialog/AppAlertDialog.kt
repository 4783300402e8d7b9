/*
 * Builds a Material alert dialog from an AlertDialogContent and an AlertDialogActions, sending
 * every button click and dismiss request to the matching action lambda unchanged. The confirm
 * button is always shown. The dismiss button and the icon above the title are added only when
 * their values are non-null. Title and body use theme typography, and the dialog takes the theme's
 * small shape.
 */
package alertdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import button.TextActionButton

@Composable
fun AppAlertDialog(
    properties: DialogProperties,
    actions: AlertDialogActions,
    content: AlertDialogContent
) {
    // Stays null when dismissLabel is null, so AlertDialog gets no dismiss slot and draws only the
    // confirm button.
    var dismissLambda: (@Composable () -> Unit)? = null
    // The label is captured non-null here, and the button is built inside the dialog's button row
    // only when the lambda runs.
    content.dismissLabel?.let { dismissLabel ->
        dismissLambda = {
            TextActionButton(
                text = dismissLabel,
                modifier = Modifier.wrapContentSize(),
                onClick = actions.onDismissButtonClicked,
            )
        }
    }

    // The title slot stacks the optional icon over the title in a full-width column, and the text
    // slot holds the body.
    AlertDialog(
        onDismissRequest = actions.onDismissRequest,
        confirmButton = {
            TextActionButton(
                text = content.confirmLabel,
                modifier = Modifier.wrapContentSize(),
                onClick = actions.onConfirmButtonClicked,
            )
        },
        dismissButton = dismissLambda,
        title = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Empty zero-height text placed ahead of the icon and title.
                Text("", modifier = Modifier.height(0.dp))
                // The icon is a drawable resource id. When it is null, neither the image nor the
                // 12dp gap is drawn, so the title sits at the top of the column.
                if (content.icon != null) {
                    // Centred within the full-width column. The empty contentDescription gives
                    // accessibility services no label for the image.
                    Image(
                        painter = painterResource(content.icon),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    Spacer(Modifier.height(12.dp))
                }
                // The title uses the h6 style, and the body text below it uses body1.
                Text(content.title, style = MaterialTheme.typography.h6)
            }
        },
        text = {
            Text(text = content.text, style = MaterialTheme.typography.body1)
        },
        shape = MaterialTheme.shapes.small,
        properties = properties,
    )

}
