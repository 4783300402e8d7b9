/*
 * Shows one product image inside a rounded card, with a thin light grey border drawn over it, all
 * sized from the screen width. setupView computes the sizes, adds the card and submits a bitmap
 * request. That request's callback adds the image and border views and starts a second load into
 * the image view. clear cancels both requests and detaches every child, so it must run before
 * setupView is called again on the same instance. The lazy views are reused, and Android rejects
 * adding a view that still has a parent.
 */
package com.fentavio.peltedor.storylypresenter.product.imagelist

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.fentavio.peltedor.util.ui.StoryCardView
import com.bumptech.glide.Glide
import app.util3.ScreenUtils
import drawables.createBackground
import app.imagelist.BitmapLoadCallback
import imaging.ImageOptions
import request.Request

internal class ProductImageView(context: Context) : FrameLayout(context) {
    private val cardView: StoryCardView by lazy {
        StoryCardView(context).apply {
            setCardElevation(0f)
        }
    }
    private val imageView: ImageView by lazy { ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY } }
    private val imageBorder by lazy { View(context) }
    private var imageRequest: Request? = null

    fun setupView(resource: String) {
        // The size is 43.5% of the display width, truncated: a 1080 px screen gives 469.
        val productViewWidth = (ScreenUtils.getDisplayRect().width() * 0.435).toInt()
        // This is 6.5% of that size, truncated to whole pixels: 469 gives 30f, so the card corner
        // radius below is 33f.
        val productViewRadius = (productViewWidth * 0.065f).toInt().toFloat()

        cardView.radius = productViewRadius * 1.1f
        // The border stroke is 1% of the size, truncated: 469 gives 4.
        imageBorder.background = createBackground(
            this,
            0,
            productViewRadius,
            Color.parseColor("#EEEEEE"),
            (productViewWidth * 0.01f).toInt(),
            1
        )

        // The card height is fixed to the size while its width wraps its content, and the card is
        // centred in this frame.
        addView(
            cardView,
            FrameLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java).newInstance(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                productViewWidth
            ).apply {
                gravity = Gravity.CENTER
            }
        )

        // The bitmap is loaded first to size the image by its aspect ratio before displaying it
        imageRequest = Glide.with(context.applicationContext)
            .asBitmap()
            .load(resource)
            .listener(
                BitmapLoadCallback {
                    // The callback value divides the fixed height to get the width: 0.75 gives 469
                    // / 0.75 = 625. A null value gives a square.
                    val imageWidth = it?.let { (productViewWidth / it).toInt() } ?: productViewWidth
                    val imageHeight = productViewWidth

                    cardView.addView(
                        imageView,
                        FrameLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java).newInstance(
                            imageWidth,
                            imageHeight
                        )
                    )

                    // The border is added after the image at the same size, so it is drawn on top
                    // of it.
                    cardView.addView(
                        imageBorder,
                        FrameLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java).newInstance(
                            imageWidth,
                            imageHeight
                        )
                    )

                    Glide.with(context.applicationContext)
                        .load(resource)
                        .e(ImageOptions.DEFAULT)
                        .into(imageView)
                }
            ).submit()
    }

    fun clear() {
        // Both the display load and the measuring request are cancelled, so a late callback does
        // not add views after clearing.
        Glide.with(context.applicationContext).clear(imageView)
        Glide.with(context.applicationContext).clear(imageRequest)

        // The card is emptied first so that the image and border can be attached again on the next
        // setup.
        cardView.removeAllViews()
        removeAllViews()
    }
}
