/*
 * Holds one shared INSTANCE and eight public static J0.a_2 fields, each built from an int, false
 * and the INSTANCE singleton of one preview class in this package. The preview classes read these
 * fields back when they run. HeaderPreview, TitlePreview, SubtitlePreview,
 * PrimaryPocketSectionPreview and FooterPreview each hand one row or section field to L3_2.a.
 * MonzoSectionPreview and PrimaryPocketSelectedPreview pass editButtonPreview or editFieldPreview
 * on to AccountPickerItem.
 */
package com.renterio.investments.order.accountpicker;

import org.jetbrains.annotations.NotNull;

public final class AccountPickerComposables {

    @NotNull
    public static final AccountPickerComposables INSTANCE = new AccountPickerComposables();
    @NotNull
    public static final J0.a_2 emptyPreview;
    @NotNull
    public static final J0.a_2 primaryPocketRowPreview;
    @NotNull
    public static final J0.a_2 selectedMonzoRowPreview;
    @NotNull
    public static final J0.a_2 monzoRowPreview;
    @NotNull
    public static final J0.a_2 editFieldPreview;
    @NotNull
    public static final J0.a_2 primaryPocketSelectedPreview;
    @NotNull
    public static final J0.a_2 editButtonPreview;
    @NotNull
    public static final J0.a_2 monzoSectionPreview;

    static {
        // These assignments run once, when the class is first initialized. A preview that reads
        // one of the fields, such as FooterPreview reading monzoSectionPreview, starts that
        // initialization if it has not yet run.
        emptyPreview = new J0.a_2(-2147141497, false, EmptyPreview.INSTANCE);
        primaryPocketRowPreview = new J0.a_2(-174218212, false, PrimaryPocketRowPreview.INSTANCE);
        new J0.a_2(2134508504, false, HeaderPreview.INSTANCE);
        selectedMonzoRowPreview = new J0.a_2(1718256056, false, SelectedMonzoRowPreview.INSTANCE);
        new J0.a_2(-612801164, false, TitlePreview.INSTANCE);
        monzoRowPreview = new J0.a_2(544914519, false, MonzoRowPreview.INSTANCE);
        new J0.a_2(1296584731, false, SubtitlePreview.INSTANCE);
        editFieldPreview = new J0.a_2(876191798, false, EditFieldPreview.INSTANCE);
        primaryPocketSelectedPreview = new J0.a_2(-1927232567, false, PrimaryPocketSelectedPreview.INSTANCE);
        new J0.a_2(-528911219, false, PrimaryPocketSectionPreview.INSTANCE);
        editButtonPreview = new J0.a_2(990887293, false, EditButtonPreview.INSTANCE);
        monzoSectionPreview = new J0.a_2(1185673034, false, MonzoSectionPreview.INSTANCE);
        new J0.a_2(-1135355130, false, FooterPreview.INSTANCE);
    }
}
