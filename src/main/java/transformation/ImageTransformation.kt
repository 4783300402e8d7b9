package transformation

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * The image preview's last transformation, after its rounded corners. Nothing in the tree says what it
 * changes, so the picture passes through as it is.
 */
class ImageTransformation : Transformation {
    override val cacheKey: String = ImageTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = input
}
