/*
 * Analytics event parameter with the fixed key "page_name" and value "prompt_screen"; the private
 * constructor leaves INSTANCE as the only instance, and both getters return the same constant
 * strings on every call.
 */
package app.dispatch4;

import com.renterio.analytics.events.EventParameter;

import org.jetbrains.annotations.NotNull;

public final class PromptScreenPageParam implements EventParameter {

    @NotNull
    public static final PromptScreenPageParam INSTANCE = new PromptScreenPageParam();

    @NotNull
    public static final String pageNameKey = "page_name";
    @NotNull
    public static final String promptScreenValue = "prompt_screen";


    private PromptScreenPageParam() {
    }

    @NotNull
    @Override
    public final String getKey() {
        return pageNameKey;
    }

    @NotNull
    @Override
    public final String getValue() {
        return promptScreenValue;
    }
}
