/*
 * Builds a_2 holders once, during class initialization. Each holder pairs an int key and false
 * with one Function2 singleton from this package. backIconContent wraps BackIconComposable and
 * listContent wraps ListTopBarComposable.
 */
package com.renterio.getstarted.ui.getstartedlist;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class GetStartedListComposables {

    @NotNull
    public static final GetStartedListComposables INSTANCE;

    @NotNull
    public static final a_2 backIconContent;

    @NotNull
    public static final a_2 listContent;

    static {
        GetStartedListComposables getStartedListComposables = new GetStartedListComposables();
        INSTANCE = getStartedListComposables;
        // Both fields are static finals assigned in this block, so they are non-null once the
        // class has loaded.
        backIconContent = new a_2(31818010, false, BackIconComposable.INSTANCE);
        listContent = new a_2(-1064700487, false, ListTopBarComposable.INSTANCE);
        new a_2(617336943, false, GetStartedListScreenComposable.INSTANCE);
        new a_2(1743900405, false, GetStartedStepTwoComposable.INSTANCE);
        new a_2(800726273, false, GetStartedStepThreeComposable.INSTANCE);
    }
}
