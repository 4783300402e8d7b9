/*
 * Shows each article of a fixed list as one RecyclerView row backed by a fresh ComposeView.
 * Binding sets that row's composition to NewsScreenWrapper for the article at its position, and
 * passes the optional click callback through unchanged.
 */
package com.renterio.news.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import news.article.Article

class NewsArticleAdapter(
    val articles: List<Article>,
    private val onArticleClick: ((Article) -> Unit)?
) : RecyclerView.Adapter<NewsArticleAdapter.ArticleViewHolder>() {

    override fun getItemCount(): Int = articles.size

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = articles[position]
        holder.composeView.setContent {
            NewsScreenWrapper(article, onArticleClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(
            ComposeView(parent.context)
        )
    }

    inner class ArticleViewHolder(internal val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        init {
            // Keeps the composition alive while the row is recycled or detached, and disposes it
            // only when the hosting view tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }
}
