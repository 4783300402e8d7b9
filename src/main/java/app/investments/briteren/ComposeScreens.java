/*
 * Holds shared composable wrappers created once, at class initialization, around singleton content
 * objects. Each ComposableLambda receives a fixed key, false, and the content it invokes. Reading
 * any field first runs this static block, so SurfaceContent always finds surfaceContent assigned
 * when it reads it.
 */
package app.investments.briteren;

import org.jetbrains.annotations.NotNull;

import runtimeinternal.ComposableLambda;

public final class ComposeScreens {
    @NotNull
    public static final ComposeScreens INSTANCE = new ComposeScreens();

    @NotNull
    public static final ComposableLambda calendarIconContent;

    @NotNull
    public static final ComposableLambda infoIconContent;

    /**
     * Wraps AmountFeeContent, not SurfaceContent, so whatever composes this field draws the
     * withdrawal sheet.
     */
    @NotNull
    public static final ComposableLambda surfaceContent;

    static {
        CalendarIconContent calendarIcon = CalendarIconContent.INSTANCE;
        calendarIconContent = new ComposableLambda(1253844643, false, calendarIcon);
        InfoIconContent infoIcon = InfoIconContent.INSTANCE;
        infoIconContent = new ComposableLambda(-755609796, false, infoIcon);
        AmountFeeContent amountFee = AmountFeeContent.INSTANCE;
        surfaceContent = new ComposableLambda(625480955, false, amountFee);
        SurfaceContent surface = SurfaceContent.INSTANCE;
        new ComposableLambda(-839509313, false, surface);
    }
}
