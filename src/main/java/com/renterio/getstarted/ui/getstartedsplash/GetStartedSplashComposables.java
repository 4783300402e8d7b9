/*
 * Creates seven a_2 holders for the splash package during class initialization. Each holder wraps
 * an int key, false and one Function2 singleton. closeIconContent, pagesContent, secondPageContent
 * and fourthPageContent are stored in static fields. SplashDismissComposable,
 * SplashFirstPageComposable, SplashThirdPageComposable and SplashFifthPageComposable read those
 * fields.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class GetStartedSplashComposables {

    @NotNull
    public static final GetStartedSplashComposables INSTANCE;

    @NotNull
    public static final a_2 closeIconContent;

    @NotNull
    public static final a_2 pagesContent;

    @NotNull
    public static final a_2 secondPageContent;

    @NotNull
    public static final a_2 fourthPageContent;

    static {
        GetStartedSplashComposables getStartedSplashComposables = new GetStartedSplashComposables();
        INSTANCE = getStartedSplashComposables;
        // These fields are static finals assigned in this block. The first read from another class
        // runs the initializer to completion, so readers never see them null.
        closeIconContent = new a_2(-413842854, false, SplashCloseIconComposable.INSTANCE);
        pagesContent = new a_2(1610098530, false, SplashPagesComposable.INSTANCE);
        new a_2(-1705888474, false, SplashFirstPageComposable.INSTANCE);
        secondPageContent = new a_2(227874818, false, SplashSecondPageComposable.INSTANCE);
        new a_2(1370015166, false, SplashThirdPageComposable.INSTANCE);
        fourthPageContent = new a_2(763219278, false, SplashFourthPageComposable.INSTANCE);
        new a_2(-656819702, false, SplashFifthPageComposable.INSTANCE);
    }
}
