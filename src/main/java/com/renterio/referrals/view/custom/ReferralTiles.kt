/*
 * A composite view made of three ReferralTile children (top, start and end) and a central emoji
 * image. Each colour setter passes its string to one tile's setColor. The image and emoji setters
 * both fill the same emojiImage view, so the most recent call sets what it shows.
 */
package com.renterio.referrals.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.referrals.binding.ViewReferralTilesBinding
import app.ui.attrs.EmojiMapper
import viewbinding.ViewBindingDelegate

class ReferralTiles : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val bindingDelegate = ViewBindingDelegate(ViewReferralTilesBinding::class.java, this)
    private val binding: ViewReferralTilesBinding by bindingDelegate


    /**
     * Picks a setter by EmojiMapper variant: Emoji passes its text to setEmoji, and Image passes
     * its bitmap to setImage.
     */
    fun setImageOrEmoji(base64ImageOrEmoji: EmojiMapper) {
        when (base64ImageOrEmoji) {
            is EmojiMapper.Emoji -> setEmoji(base64ImageOrEmoji.emoji)
            is EmojiMapper.Image -> setImage(base64ImageOrEmoji.bitmap)
        }
    }

    fun setEmoji(emoji: String) {
        this.binding.emojiImage.setEmojiText(emoji)
    }

    /**
     * A null bitmap is not skipped; it is still wrapped in a BitmapDrawable and passed on.
     */
    fun setImage(bitmap: Bitmap?) {
        val drawable = BitmapDrawable(this.resources, bitmap)
        this.binding.emojiImage.setImageViewDrawable(drawable)
    }

    /**
     * The string is not parsed here; ReferralTile.setColor parses it for that tile.
     */
    fun setTopColor(topTileColor: String) {
        binding.topTile.setColor(topTileColor)
    }

    fun setStartColor(startTileColor: String) {
        binding.startTile.setColor(startTileColor)
    }

    fun setEndColor(endTileColor: String) {
        binding.endTile.setColor(endTileColor)
    }
}
