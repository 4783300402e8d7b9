/*
 * Holds the a_2 wrappers around the onboarding Function2 singletons. Each wrapper is built once
 * during static initialisation with a fixed integer key and false, so every caller shares the same
 * wrapper for each icon, preview or label.
 */
package app.directdebit.ui;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class OnboardingComposables {
    @NotNull
    public static final OnboardingComposables INSTANCE = new OnboardingComposables();
    @NotNull
    public static final a_2 BankIcon = new a_2(1671133097, false, BankIconComposable.INSTANCE);
    @NotNull
    public static final a_2 TransferIcon = new a_2(-741794400, false, TransferIconComposable.INSTANCE);
    @NotNull
    public static final a_2 BrainIcon = new a_2(-1215820383, false, BrainIconComposable.INSTANCE);
    @NotNull
    public static final a_2 NotificationIcon = new a_2(-1689846366, false, NotificationIconComposable.INSTANCE);
    @NotNull
    public static final a_2 CameraPreview = new a_2(-1882257902, false, CameraPreviewComposable.INSTANCE);
    /**
     * TextLabel wraps EmptyStateComposable, not TextLabelComposable. TextLabelComposable in turn
     * reads this field and draws it through L3_2.a.
     */
    @NotNull
    public static final a_2 TextLabel = new a_2(1484678483, false, EmptyStateComposable.INSTANCE);

    static {
        // created but not stored
        new a_2(185835279, false, TextLabelComposable.INSTANCE);
    }
}
