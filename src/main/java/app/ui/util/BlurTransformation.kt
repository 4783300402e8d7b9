package app.ui.util

import android.graphics.Bitmap
import com.renterio.ui.blur.BlurHelper
import m5.g_2
import o5.e_2

/**
 * An image transformation that blurs an image by a certain radius.
 */
internal class BlurTransformation(private val radius: Int = 10) :
    e_2 {

    private val key: String

    init {
        // Radius is limited to 0..25; the default of 10 is in range.
        require(radius >= 0 && radius < 26) { "radius must be in [0, 25]." }
        // The key includes the radius so each radius is cached separately.
        key = "${BlurTransformation::class.java.name}-$radius"
    }


    override val cacheKey: String
        get() = key

    override suspend fun transform(
        input: android.graphics.Bitmap,
        size: g_2
    ): android.graphics.Bitmap {
        return BlurHelper.instance.blurBitmap(input, radius)
    }
}
