/*
 * A Coil transformation that blurs each bitmap through BlurHelper with a radius fixed at
 * construction.
 */
package app.ui.util

import android.graphics.Bitmap
import com.renterio.ui.blur.BlurHelper
import coil.size.Size
import coil.transform.Transformation

/**
 * An image transformation that blurs an image by a certain radius.
 */
internal class BlurTransformation(private val radius: Int = 10) :
    Transformation {

    private val key: String

    init {
        // Rejects radii outside 0 to 25 when the object is built.
        require(radius >= 0 && radius < 26) { "radius must be in [0, 25]." }
        // Includes the radius so Coil caches each radius separately; radius 10 ends in "-10".
        key = "${BlurTransformation::class.java.name}-$radius"
    }


    override val cacheKey: String
        get() = key

    override suspend fun transform(
        input: android.graphics.Bitmap,
        size: Size
    ): android.graphics.Bitmap {
        // Ignores size; the result depends only on input and radius.
        return BlurHelper.blurBitmap(input, radius)
    }
}
