/*
 * Holds nine shared a_2 wrappers, one for each lambda singleton in this package, each built from a
 * distinct int key and false. The icon lambdas read their matching background wrapper from here,
 * which ties the calendar, second calendar and list icons each to its own background. The three
 * edit-key text wrappers wrap lambdas with identical bodies and differ only in key.
 */
package app.regulars.ui;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    @NotNull
    public static final a_2 secondCalendarEditKeyText = new a_2(679496204, false, SecondCalendarEditKeyTextLambda.INSTANCE);

    @NotNull
    public static final a_2 secondCalendarIcon = new a_2(-442782995, false, SecondCalendarIconLambda.INSTANCE);

    @NotNull
    public static final a_2 secondCalendarIconBackground = new a_2(-1573850011, false, SecondCalendarIconBackgroundLambda.INSTANCE);

    @NotNull
    public static final a_2 calendarEditKeyText = new a_2(-1989935653, false, CalendarEditKeyTextLambda.INSTANCE);

    @NotNull
    public static final a_2 calendarIcon = new a_2(374800794, false, CalendarIconLambda.INSTANCE);

    @NotNull
    public static final a_2 calendarIconBackground = new a_2(1298981666, false, CalendarIconBackgroundLambda.INSTANCE);

    @NotNull
    public static final a_2 listEditKeyText = new a_2(-884600525, false, ListEditKeyTextLambda.INSTANCE);

    @NotNull
    public static final a_2 listIcon = new a_2(1616181426, false, ListIconLambda.INSTANCE);

    @NotNull
    public static final a_2 listIconBackground = new a_2(17144890, false, ListIconBackgroundLambda.INSTANCE);
}
