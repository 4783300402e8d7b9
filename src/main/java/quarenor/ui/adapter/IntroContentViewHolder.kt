/*
 * Binds IntroPage.Content items into a content row and ignores every other page kind. It sets the
 * title and description from string resources and shows the caption only when one is present. It
 * then shows exactly one asset view: a looping Lottie animation loaded from a URL, or an image
 * loaded asynchronously through Coil.
 */
package quarenor.ui.adapter

import androidx.core.view.isVisible
import app.views.bindings.ItemContentBinding
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.lottie.LottieDrawable
import com.renterio.quarenor.ui.models.IntroPage

internal class IntroContentViewHolder(internal val binding: ItemContentBinding) : IntroPagesAdapter.IntroPageViewHolder(binding.root) {

    override fun bind(item: IntroPage) {
        if(item is IntroPage.Content) {
            binding.title.text = itemView.context.getString(item.title)
            binding.description.text = itemView.context.getString(item.description)

            // The caption text is set only when present. On a recycled view the old caption text
            // remains, but the view is hidden.
            binding.caption.isVisible = item.caption != null
            item.caption?.let { binding.caption.text = itemView.context.getString(it) }

            val lottieView = binding.lottieView
            val assetImage = binding.assetImage

            // Each branch sets the visibility of both views, because a recycled holder may have
            // shown the other asset type last.
            when (val asset = item.asset) {
                is IntroPage.Asset.Json -> {
                    assetImage.isVisible = false

                    lottieView!!.isVisible = true
                    // With an infinite repeat count, the animation loops for as long as the view
                    // plays it.
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.setAnimationFromUrl(asset.url)
                    lottieView.playAnimation()
                }
                is IntroPage.Asset.Image -> {
                    lottieView.isVisible = false

                    assetImage!!.isVisible = true
                    val imageLoader = Coil.imageLoader(assetImage.context)
                    // The request uses software bitmaps and no transformations. It targets the
                    // image view so the loaded image is set there directly.
                    val request = ImageRequest.Builder(assetImage.context)
                        .data(asset.url)
                        .target(assetImage)
                        .allowHardware(false)
                        .transformations(emptyList())
                        .build()
                    // enqueue loads the image off the main thread, so the image appears after bind
                    // returns.
                    imageLoader.enqueue(request)
                }
            }
        }
    }

}
