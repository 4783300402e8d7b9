package app.imagecapture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class TakePictureContract : ActivityResultContract<Uri, Pair<Boolean, Uri>>() {
    lateinit var imageUri: Uri

    override fun createIntent(context: Context, input: Uri): Intent {
        imageUri = input
        lastImageUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Uri> {
        // Ignores the returned intent, since the camera writes to EXTRA_OUTPUT. Returns the Uri
        // stored by createIntent, falling back to the last one kept across activity recreation.
        if (!::imageUri.isInitialized) imageUri = lastImageUri
        return (resultCode == Activity.RESULT_OK) to imageUri
    }

    override fun getSynchronousResult(
        context: Context,
        input: Uri
    ): SynchronousResult<Pair<Boolean, Uri>>? = null

    private companion object {
        lateinit var lastImageUri: Uri
    }
}
