package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.upload_file.ui.FileFlowType

/**
 * The sheet that asks how a document is supplied: its title, then a camera row (a picture is taken)
 * and an upload row (a file is picked); a tapped row hands its FileFlowType to onClickListener.
 */
@Composable
fun UploadOptionsSheet(
    title: String,
    titleTakePicture: String,
    titleUploadDocument: String,
    onClickListener: (FileFlowType) -> Unit
) {
    Column {
        Text(text = title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
        UploadOption(titleTakePicture, DrawableRes.ic_camera) { onClickListener(FileFlowType.PICTURE) }
        UploadOption(titleUploadDocument, DrawableRes.ic_upload) { onClickListener(FileFlowType.FILE) }
    }
}

@Composable
private fun UploadOption(title: String, icon: Int, onClick: () -> Unit) {
    TextListItem(
        title = title,
        onClick = onClick,
        leadingSlot = {
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colors.primary)
        }
    )
}
