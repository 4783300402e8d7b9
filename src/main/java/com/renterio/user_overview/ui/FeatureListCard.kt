/*
 * A material card that shows a vertical list of features and passes feature change events on to an
 * outside listener. Every constructor calls setupView, which sets the corner radius and elevation,
 * attaches the lazily created FeatureAdapter to the bound RecyclerView and adds a tinted divider
 * between rows. The adapter gets this card as its listener, so a change goes from the adapter into
 * onFeatureChanged and then to itemClickListenerCallback.
 */
package com.renterio.user_overview.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import features.view.FeatureAdapter
import com.google.android.material.card.MaterialCardView
import app.ui.binding3.CardListBinding
import com.renterio.user_overview.domain.models.FeatureType
import app.resources.AttrResources
import app.resources.DimenResources
import app.resources.DrawableRes
import design.toDp
import app.features.FeatureListener
import app.ui.util.ContextThemeUtils
import viewbinding.ViewBindingDelegate

class FeatureListCard: MaterialCardView, FeatureListener {
    private val binding: CardListBinding by ViewBindingDelegate(CardListBinding::class.java, this)
    /**
     * Created on first access, which happens in setupView, with this card passed as the adapter's
     * listener.
     */
    private val adapter: FeatureAdapter by lazy { FeatureAdapter(this) }

    /**
     * Null by default; while it is null, feature changes reach the card but go no further.
     */
    var itemClickListenerCallback: FeatureListener? = null

    override fun onFeatureChanged(type: FeatureType) {
        itemClickListenerCallback?.onFeatureChanged(type)
    }

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    fun setupView() {
        this.radius = resources.toDp(context.resources.getDimension(DimenResources.dim_4))
        this.cardElevation = resources.toDp(context.resources.getDimension(DimenResources.dim_1))
        binding.recyclerView.adapter = adapter
        val decor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If no tinted drawable comes back, the divider keeps the default drawable of
        // DividerItemDecoration.
        ContextThemeUtils.getTintedDrawable(context, DrawableRes.divider_decoration, ContextThemeUtils.getAttrColor(context, AttrResources.borderColor))?.let {
            decor.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(decor)
    }
}
