/*
 * Holds two public ComposableLambdaImpl wrappers, each with a fixed key, around the back and help
 * icon singletons. The static block also creates a third wrapper around LoadingIconContent without
 * storing it.
 */
package app.ui.intro;

import internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ToolbarIcons {
    @NotNull
    public static final ToolbarIcons INSTANCE = new ToolbarIcons();

    @NotNull
    public static final ComposableLambdaImpl backIcon =
            new ComposableLambdaImpl(844543853, false, BackIconContent.INSTANCE);

    @NotNull
    public static final ComposableLambdaImpl helpIcon =
            new ComposableLambdaImpl(-607011384, false, HelpIconContent.INSTANCE);

    static {
        new ComposableLambdaImpl(980036461, false, LoadingIconContent.INSTANCE);
    }
}
