/*
 * Shows either an emoji as text or an image inside a styled container, with an optional badge on
 * top. The emoji setter and the image setters switch visibility between the two views, so the last
 * one called decides what is shown, except that an empty emoji changes nothing. Images come from
 * resources, drawables or URLs, and URL and resource-id loads go through Coil's image loader with
 * a circle crop. Attributes read in init apply the icon, tint, emoji, style, background and font
 * size in that order.
 */
package com.renterio.ui.view.emoji

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.R as MaterialR
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources.DrawableRes as DrawableResources
import com.renterio.ui.utils.spToPx
import emoji.R
import app.ui.util.resolveDataValue
import app.ui.util.gone
import app.ui.util.lazyFindView
import app.ui.util.ImageLoaders.loadImage
import app.ui.util.resolveAttrValue
import app.ui.util.show
import app.ui.util.tintDrawable

/**
 * Plum emoji composite image view
 */
class PlumEmojiImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	/**
	 * Child views are found by id and cast on each access to the type the layout is expected to
	 * provide.
	 */
	private val imageViewLazy = lazyFindView<View>(R.id.iv_image, this)
	private val emojiTextViewLazy = lazyFindView<View>(R.id.etv_emoji, this)
	private val emojiImageContainerLazy = lazyFindView<View>(R.id.fl_emojiimage_container, this)
	private val badgeLazy = lazyFindView<View>(R.id.iv_badge, this)

	private val imageView get() = imageViewLazy.value as ImageView
	private val badge get() = badgeLazy.value as ImageView
	private val emojiTextView get() = emojiTextViewLazy.value as TextView
	private val emojiImageContainer get() = emojiImageContainerLazy.value as FrameLayout

	init {
		inflate(context, R.layout.view_plum_emojiimage, this)
		attrs?.let {
			val t: TypedArray =
				context.obtainStyledAttributes(it, R.styleable.PlumEmojiImageView)
			try {
				// The image is set before the emoji, so when both attributes are present
				// setEmojiText runs last and leaves the emoji visible and the image gone.
				setImageViewDrawableRes(
					t.getResourceId(
						R.styleable.PlumEmojiImageView_pei_icon_src,
						DrawableResources.background_transparent
					)
				)
				// With the transparent default, the SRC_ATOP filter has no visible effect, because
				// a source of alpha 0 leaves every destination pixel unchanged.
				setImageViewTintColor(
					t.getResourceId(
						R.styleable.PlumEmojiImageView_pei_icon_tint,
						ColorResources.transparent
					)
				)
				setEmojiText(t.getString(R.styleable.PlumEmojiImageView_pei_emoji))
				setEmojiTextStyle(
					t.getResourceId(
						R.styleable.PlumEmojiImageView_pei_emoji_style,
						context.resolveAttrValue(MaterialR.attr.textAppearanceBody1)
					)
				)
				// Calls the single-argument overload, which sets the container background without
				// tinting.
				setBackgroundDrawable(
					t.getResourceId(
						R.styleable.PlumEmojiImageView_pei_background_drawable,
						DrawableResources.circle_icon_background_primary_small
					)
				)
				// Read in pixels, with a 16sp default converted through spToPx, and passed on as a
				// raw pixel size.
				setEmojiFont(
					t.getDimensionPixelOffset(
						R.styleable.PlumEmojiImageView_pei_font_size,
						spToPx(resources, 16f)
					)
				)
			} finally {
				t.recycle()
			}
		}
	}

	fun setBackgroundDrawable(@DrawableRes drawableResource: Int, @ColorRes colorRes: Int) {
		// Replaces the container background with the drawable tinted by tintDrawable for the given
		// color resource.
		emojiImageContainer.background =
			context.tintDrawable(drawableResource, colorRes)
	}

	fun setBackgroundTintList(@ColorInt color: Int) {
		emojiImageContainer.backgroundTintList = ColorStateList.valueOf(color)
	}

	fun setBadge(badgeDrawable: Drawable?) {
		badge.setImageDrawable(badgeDrawable)
		// The badge is hidden for null and shown for any drawable, so callers clear it by passing
		// null.
		if (badgeDrawable == null) {
			badge.gone()
		} else {
			badge.show()
		}
	}

	fun setBackgroundDrawable(@DrawableRes icon: Int) {
		emojiImageContainer.setBackgroundResource(icon)
	}

	/**
	 * Used to set shadow elevation on icon.
	 */
	fun setIconShadowElevation(elevation: Float) {
		emojiImageContainer.elevation = elevation
	}

	fun setContainerMargin(@Px margin: Int) {
		// The cast requires the container to have margin-capable params. The changed params are
		// assigned back so the four equal margins take effect on the next layout.
		emojiImageContainer.layoutParams =
			(emojiImageContainer.layoutParams as MarginLayoutParams).apply {
				leftMargin = margin
				topMargin = margin
				rightMargin = margin
				bottomMargin = margin
			}
	}

	fun setContainerPadding(@Px padding: Int) {
		emojiImageContainer.setPadding(padding, padding, padding, padding)
	}

	fun setEmojiFont(@Px emojiFont: Int) {
		emojiTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, emojiFont.toFloat())
	}

	fun setEmojiText(emojiText: String?) {
		// Null or empty text is ignored entirely. The text view keeps its previous text and
		// visibility, and a visible image is not hidden.
		if (emojiText.isNullOrEmpty().not()) {
			emojiTextView.text = emojiText
			emojiTextView.visibility = VISIBLE
			imageView.visibility = GONE
		}
	}

	fun setEmojiTextColor(@ColorInt emojiTextColor: Int) {
		emojiTextView.setTextColor(emojiTextColor)
	}

	fun setEmojiTextStyle(@StyleRes emojiTextStyle: Int) {
		emojiTextView.setTextAppearance(emojiTextStyle)
	}

	fun setIconDensitySpecificFromUrl(
		url: String,
		@DimenRes sizeResId: Int = -1,
		@DrawableRes fallbackResId: Int? = null
	) {
		emojiTextView.visibility = GONE
		imageView.visibility = VISIBLE

		// A sizeResId of -1 means no size was given and falls back to dim_40. A result of 0 or
		// less skips the explicit size below.
		val sizeInPx = resources.getDimensionPixelSize(
			if (sizeResId == -1) DimenResources.dim_40 else sizeResId
		)

		// Point png urls at the variant matching the screen density
		var densityUrl = url
		// Matching ignores case, and the rewritten URL always ends in a lowercase extension. On a
		// 480 dpi screen (DENSITY_XXHIGH), icon.png becomes icon_xxhdpi.png. On a 320 dpi screen,
		// ICON.PNG falls to else and becomes ICON_xhdpi.png. URLs not ending in .png load
		// unchanged.
		if (densityUrl.endsWith(".png", true)) {
			val density = when (resources.displayMetrics.densityDpi) {
				DisplayMetrics.DENSITY_LOW -> "ldpi"
				DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
				DisplayMetrics.DENSITY_180, DisplayMetrics.DENSITY_200, DisplayMetrics.DENSITY_TV,
				DisplayMetrics.DENSITY_HIGH -> "hdpi"
				DisplayMetrics.DENSITY_340, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420,
				DisplayMetrics.DENSITY_440, DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
				DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
				else -> "xhdpi"
			}
			densityUrl = "${densityUrl.dropLast(".png".length)}_$density.png"
		}

		val imageLoader = imageView.context.imageLoader
		val request = ImageRequest.Builder(imageView.context)
		request.data(densityUrl)
		request.target(imageView)
		// The same fallback drawable is shown while loading and after a failed load.
		if (fallbackResId != null) {
			request.placeholder(fallbackResId)
			request.error(fallbackResId)
		}
		if (sizeInPx > 0) {
			request.size(sizeInPx, sizeInPx)
		}
		// Crossfade is off here, so the image appears without a fade.
		request.crossfade(false)
		request.transformations(CircleCropTransformation())
		imageLoader.enqueue(request.build())
	}

	fun setIconImageFromDrawableResource(
		@DrawableRes drawableResId: Int,
		@ColorInt tint: Int? = null
	) {
		emojiTextView.visibility = GONE
		imageView.visibility = VISIBLE

		// getDimension is truncated by toInt, unlike getDimensionPixelSize in the URL loaders.
		// When a tint is given, mutate gives this drawable its own state, so the tint does not
		// spread to other drawables from the same resource.
		val iconSizePX = resources.getDimension(DimenResources.dim_20).toInt()
		// Get the drawable
		val iconDrawable = AppCompatResources.getDrawable(context, drawableResId)
		// Tint the drawable if a tint was set
		tint?.let { iconDrawable?.mutate()?.setTint(it) }
		// Load the drawable
		iconDrawable?.let {
			// Nothing is loaded when the resource resolves to null, although the image view has
			// already been made visible.
			val imageLoader = imageView.context.imageLoader
			val request = ImageRequest.Builder(imageView.context)
			request.data(it)
			request.target(imageView)
			if (iconSizePX > 0) {
				request.size(iconSizePX, iconSizePX)
			}
			request.crossfade(true)
			request.transformations(CircleCropTransformation())
			imageLoader.enqueue(request.build())
		}
	}

	fun setIconImageFromUrl(
		url: String,
		@DimenRes sizeResId: Int = -1,
		@DrawableRes fallbackResId: Int? = null,
		@DrawableRes failResId: Int? = null
	) {
		emojiTextView.visibility = GONE
		imageView.visibility = VISIBLE

		val sizeInPx = resources.getDimensionPixelSize(
			if (sizeResId == -1) DimenResources.dim_40 else sizeResId
		)

		// Placeholder, failure drawable and sizing are handled by loadImage, which receives the
		// fallback and fail drawables separately.
		imageView.loadImage(url, sizeInPx, fallbackResId, failResId)
	}

	fun setImageViewDrawable(imageDrawable: Drawable) {
		// Set directly, without the image loader or the circle crop used by the other image
		// setters.
		imageView.setImageDrawable(imageDrawable)
		emojiTextView.visibility = GONE
		imageView.visibility = VISIBLE
	}

	fun setImageViewDrawableRes(@DrawableRes imageDrawable: Int) {
		imageView.setImageResource(imageDrawable)
		emojiTextView.visibility = GONE
		imageView.visibility = VISIBLE
	}

	fun setImageViewTintColor(@ColorRes tintColor: Int) {
		// The three tint setters differ only in how the color is resolved: a color resource here,
		// a theme attribute through resolveDataValue, or a ready color int. All three use
		// SRC_ATOP, which keeps the image's own alpha.
		imageView.setColorFilter(ContextCompat.getColor(context, tintColor), PorterDuff.Mode.SRC_ATOP)
	}

	fun setImageViewTintColorAttr(@AttrRes tintColor: Int) {
		imageView.setColorFilter(context.resolveDataValue(tintColor), PorterDuff.Mode.SRC_ATOP)
	}

	fun setImageViewTintColorInt(@ColorInt tintColor: Int) {
		imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
	}
}
