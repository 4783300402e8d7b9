package app.directdebit.ui;

import B0.j_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton held by OnboardingComposables.NotificationIcon. It draws the notification
 * step icon.
 */
public final class NotificationIconComposable implements Function2 {
    public static final NotificationIconComposable INSTANCE = new NotificationIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // If the masked flags equal 2 and composer.i() holds, no StepIcon is emitted.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            HowItWorksKt.StepIcon(DrawableRes.ic_notification, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
