/*
 * Draws one Article as an ArticleComposables.ArticleCard when invoked with a composer and a change
 * mask. The card's event callback is a FeedArticleViewModel$onEvent$1 built from the held
 * NewsArticleAdapter and the constant 29. Every path returns Unit.INSTANCE.
 */
package com.renterio.news.ui;

import B0.j_2;

import config.defaults.ArticleComposables;

import feed.FeedArticleViewModel$onEvent$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import news.article.Article;

public final class NewsScreenContentLambda implements Function2 {
    public final NewsArticleAdapter contentLambda;
    public final Article state;

    public NewsScreenContentLambda(Article article, NewsArticleAdapter newsArticleAdapter) {
        this.state = article;
        this.contentLambda = newsArticleAdapter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        j_2 composer = (j_2) composerObj;
        // The mask 11 keeps bits 0, 1 and 3. For example, changed = 2 masks to 2, so the card is
        // drawn only if composer.i() returns false. With changed = 0 the masked value is 0, and
        // the card is always drawn.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            FeedArticleViewModel$onEvent$1 feedArticleViewModel$onEvent$1 = new FeedArticleViewModel$onEvent$1(this.contentLambda, 29);
            ArticleComposables.ArticleCard(this.state, null, feedArticleViewModel$onEvent$1, composer, 8);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
