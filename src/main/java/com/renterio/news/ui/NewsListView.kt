/*
 * Custom layout that shows articles in a horizontal list under a title carrying an info icon.
 * Construction adds the icon and configures the RecyclerView once. After that, showVisibleState
 * installs a new adapter for each state and clearAdapter detaches it. onArticleClickListener is
 * read only when showVisibleState runs, so it must be set before that call to reach the rows.
 */
package com.renterio.news.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources.LocaleUtils
import theme.ThemeAttrs
import com.renterio.ui.utils.ViewBindingDelegate
import app.ui.resources.ArticlesDecoration
import app.ui.util.ContextThemeUtils
import app.ui.util.setCompoundDrawableAtPosition
import com.renterio.news.databinding.ViewNewsListBinding
import com.renterio.platform.extensions.RecyclerViewListener
import com.renterio.ui.view.utils.CompoundDrawablePosition
import news.article.Article

class NewsListView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val binding by ViewBindingDelegate(ViewNewsListBinding::class.java, this)
    /**
     * Created on first use inside setupRecyclerView, with offsets of 0, 16dp and 8dp converted to
     * pixels through this view's resources.
     */
    private val articlesListDecoration: ArticlesDecoration by lazy {
        ArticlesDecoration(
            0,
            LocaleUtils.dpToPx(resources, 16f),
            LocaleUtils.dpToPx(resources, 8f)
        )
    }

    var onTitleInfoClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Each assignment replaces the title's click listener, and assigning null leaves a
            // listener in place that does nothing.
            binding.tvTitle.setOnClickListener {
                value?.invoke()
            }
        }

    var onArticleClickListener: ((Article) -> Unit)? = null

    init {
        binding.setTitleDrawable()
        setupRecyclerView(binding.rvArticles)
    }

    private fun ViewNewsListBinding.setTitleDrawable() {
        tvTitle.setCompoundDrawableAtPosition(
            tintColor = ContextThemeUtils.resolveDataValue(context, ThemeAttrs.colorOnSurface),
            drawableRes = DrawableRes.ic_info,
            position = CompoundDrawablePosition.RIGHT,
            sizeDimenRes = DimenResources.dim_16
        )
    }

    fun clearAdapter() {
        binding.rvArticles.adapter = null
    }

    /**
     * Each call adds the shared decoration and a new touch listener, so repeated calls on one
     * RecyclerView add them again.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        val manager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            isAutoMeasureEnabled = true
        }
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(articlesListDecoration)
        recyclerView.addOnItemTouchListener(RecyclerViewListener())
    }

    fun showVisibleState(content: NewsState.Visible) {
        // Builds a new adapter on every call and captures the click listener as it is at that
        // moment; later changes to onArticleClickListener take effect only on the next call.
        binding.rvArticles.adapter = NewsArticleAdapter(content.articles, onArticleClickListener)
        binding.rvArticles.visibility = View.VISIBLE
        binding.cvState.visibility = View.GONE
    }
}
