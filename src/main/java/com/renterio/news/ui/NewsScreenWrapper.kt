package com.renterio.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import config.defaults.ArticleCard
import news.article.Article
import remote.image.ListItemSlot

/**
 * One article's card in the app theme; a tap goes to the adapter's click callback (what
 * NewsScreenWrapperLambda.java and NewsScreenContentLambda.java hold as compiled lambdas).
 */
@Composable
internal fun NewsScreenWrapper(article: Article, onArticleClick: ((Article) -> Unit)?) {
    ListItemSlot {
        ArticleCard(article, Modifier) { onArticleClick?.invoke(it) }
    }
}
