/*
 * Either still loading, or visible with the articles to display.
 */
package com.renterio.news.ui

import news.article.Article

sealed interface NewsState {

    object Loading : NewsState

    data class Visible(val articles: List<Article>) : NewsState
}
