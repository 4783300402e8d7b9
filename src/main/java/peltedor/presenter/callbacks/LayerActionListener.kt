/*
 * Contract for views that report user actions on a layer. Implementers supply the click callback
 * and the dispatch method. The default dispatchProductAction fills in a missing action URL or
 * product list from the layer before calling that callback.
 */
package peltedor.presenter.callbacks

import app.animation.ButtonLayerContent
import app.animation.CountdownLayerContent
import app.animation.LayerSpec
import app.animation.PollLayerContent
import app.animation.ProductLayerContent
import app.animation.QuizLayerContent
import app.animation.VideoLayerContent
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal interface LayerActionListener {
    val onUserActionClicked: (
        layer: LayerSpec,
        actionUrl: String?,
        products: List<STRProductItem>?,
    ) -> Unit

    fun dispatchLayerAction(
        layer: LayerSpec,
        actionUrl: String? = null,
    )

    fun dispatchProductAction(
        layerItem: LayerSpec,
        actionUrl: String?,
        products: List<STRProductItem>?,
    ) {
        // Missing values fall back to the layer's own content and product list
        onUserActionClicked(
            layerItem,
            actionUrl ?: when (val contentType = layerItem.content) {
                is PollLayerContent -> contentType.pollId
                is QuizLayerContent -> contentType.quizId
                is ButtonLayerContent -> contentType.label
                is ProductLayerContent -> contentType.tagId
                is CountdownLayerContent -> contentType.id
                is VideoLayerContent -> contentType.mediaUrl
                else -> null
            },
            products ?: layerItem.productList?.products(),
        )
    }
}
