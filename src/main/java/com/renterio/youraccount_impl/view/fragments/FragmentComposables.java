/*
 * Holds the shared content values that the small lambda classes pass on, each a J0.a_2 built once
 * in the static initializer from an integer key, false and one lambda singleton. Several lambdas
 * read these fields back when invoked, nesting one lambda's output inside another's.
 */
package com.renterio.youraccount_impl.view.fragments;

import org.jetbrains.annotations.NotNull;

public final class FragmentComposables {
    @NotNull
    public static final FragmentComposables instance = new FragmentComposables();
    @NotNull
    public static final J0.a_2 noIconContent;
    @NotNull
    public static final J0.a_2 starIconContent;
    @NotNull
    public static final J0.a_2 infoIconContent;
    @NotNull
    public static final J0.a_2 plainContent;
    @NotNull
    public static final J0.a_2 documentIconContent;
    @NotNull
    public static final J0.a_2 infoStateContent;
    @NotNull
    public static final J0.a_2 dialogContent;

    static {
        // Each field wraps the lambda given here, whatever its name says: noIconContent wraps
        // PlainContentLambda, plainContent wraps InfoIconContentLambda and dialogContent wraps
        // InfoStateContentLambda.
        noIconContent = new J0.a_2(1326029227, false, PlainContentLambda.instance);
        starIconContent = new J0.a_2(1078967331, false, StarIconContentLambda.instance);
        infoIconContent = new J0.a_2(1681590804, false, SpacerContentLambda.instance);
        plainContent = new J0.a_2(478310028, false, InfoIconContentLambda.instance);
        documentIconContent = new J0.a_2(535050291, false, BlankContentLambda.instance);
        infoStateContent = new J0.a_2(-668230485, false, DocumentIconContentLambda.instance);
        dialogContent = new J0.a_2(-357536368, false, InfoStateContentLambda.instance);
        new J0.a_2(2047756876, false, DialogContentLambda.instance);
    }
}
