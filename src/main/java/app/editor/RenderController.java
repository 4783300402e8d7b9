/*
 * Contract for a controlled component. It has lifecycle calls such as start, stop, reset and
 * dispose, setters for config, filters, options and synthesis mode, a listener hook, and queries
 * for active, ready and its annotation set.
 */
package app.editor;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface RenderController {
    void addListener(@NotNull BottomSheetContentState bottomSheetContentState);

    void clear();

    void dispose();

    void finish();

    @NotNull
    Set<Av.c_2> getAnnotations();

    boolean isActive();

    boolean isReady();

    void refresh();

    void reset();

    void setConfig(@NotNull ContinueClickListener continueClickListener);

    void setFilters(@NotNull Set<? extends CountryField> set);

    void setOptions(@NotNull LinkedHashSet linkedHashSet);

    void setSynthesisMode(@NotNull SynthesizedFilter synthesizedFilter);

    void start();

    void stop();
}
