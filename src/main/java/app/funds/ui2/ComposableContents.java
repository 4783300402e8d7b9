/*
 * Holds three shared composable wrappers: textContent wraps EmptyContent, iconContent wraps
 * TextContent and dividerContent wraps IconContent, so each body nests the next.
 */
package app.funds.ui2;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class ComposableContents {
    @NotNull
    public static final ComposableContents instance = new ComposableContents();
    @NotNull
    public static final a_2 textContent = new a_2(1372621454, false, EmptyContent.instance);
    @NotNull
    public static final a_2 iconContent = new a_2(-693770670, false, TextContent.instance);
    @NotNull
    public static final a_2 dividerContent = new a_2(-414099972, false, IconContent.instance);
}
