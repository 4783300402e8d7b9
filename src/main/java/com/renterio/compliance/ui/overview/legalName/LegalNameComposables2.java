/*
 * Builds a_2 wrappers once, at class load, around the singleton bodies for the back icon, title,
 * subtitle and action, and keeps them in static fields; each wrapper gets a fixed integer and
 * false.
 */
package com.renterio.compliance.ui.overview.legalName;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class LegalNameComposables2 {
    @NotNull
    public static final LegalNameComposables2 instance = new LegalNameComposables2();

    @NotNull
    public static final a_2 backIconSlot;

    @NotNull
    public static final a_2 titleSlot;

    @NotNull
    public static final a_2 subtitleSlot;

    /**
     * Read by LegalNameScaffoldSlot as the content passed to L3_2.a.
     */
    @NotNull
    public static final a_2 actionSlot;

    static {
        LegalNameBackIconSlot backIconContent = LegalNameBackIconSlot.instance;
        backIconSlot = new a_2(933125842, false, backIconContent);

        LegalNameTitleSlot titleContent = LegalNameTitleSlot.instance;
        // titleSlot and subtitleSlot wrap bodies that both draw ArrowRightIcon.
        titleSlot = new a_2(486099932, false, titleContent);

        LegalNameSubtitleSlot subtitleContent = LegalNameSubtitleSlot.instance;
        subtitleSlot = new a_2(12082373, false, subtitleContent);

        LegalNameActionSlot actionContent = LegalNameActionSlot.instance;
        actionSlot = new a_2(-1959090315, false, actionContent);

        // Created but not kept in a field.
        LegalNameScaffoldSlot scaffoldContent = LegalNameScaffoldSlot.instance;
        new a_2(-560768967, false, scaffoldContent);
    }
}
