/*
 * Wraps the held Article and NewsArticleAdapter in a NewsScreenContentLambda. It then hands that
 * lambda, through J0.b_2.b with the composer and the fixed key 1147486776, to
 * ListItemKt.ListItemSlot, so the article card is drawn from inside that slot.
 */
package com.renterio.news.ui;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import news.article.Article;

import remote.image.ListItemKt;

public final class NewsScreenWrapperLambda implements Function2 {
    public final NewsArticleAdapter contentLambda;
    public final Article state;

    public NewsScreenWrapperLambda(Article article, NewsArticleAdapter newsArticleAdapter) {
        this.state = article;
        this.contentLambda = newsArticleAdapter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        j_2 composer = (j_2) composerObj;
        // This is the same mask test as in NewsScreenContentLambda: any masked value other than 2
        // always builds the slot.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            ListItemKt.ListItemSlot(J0.b_2.b(composer, 1147486776, new NewsScreenContentLambda(this.state, this.contentLambda)), composer, 6);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
