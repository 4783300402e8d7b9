package app.ui.attrs

import android.graphics.Bitmap
import android.util.Base64

/**
 * A campaign's picture as the referral header shows it: an image when its base64 data is a
 * bitmap, else the emoji that the base64 text carries.
 */
sealed class EmojiMapper {
    data class Image(val bitmap: Bitmap) : EmojiMapper()

    data class Emoji(val emoji: String) : EmojiMapper()

    companion object {
        fun decodeEmoji(base64: String): String = String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8)
    }
}
