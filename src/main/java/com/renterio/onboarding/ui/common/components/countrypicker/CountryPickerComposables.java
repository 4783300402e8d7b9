/*
 * Holds shared country-picker content. The static block wraps each lambda singleton in a J0.a_2
 * with its own fixed key and a false flag.
 */
package com.renterio.onboarding.ui.common.components.countrypicker;

import org.jetbrains.annotations.NotNull;

public final class CountryPickerComposables {
    @NotNull
    public static final CountryPickerComposables INSTANCE = new CountryPickerComposables();
    @NotNull
    public static final J0.a_2 textFieldContent;
    @NotNull
    public static final J0.a_2 searchIconContent;

    static {
        CountryPickerSearchIconLambda searchIconLambda = CountryPickerSearchIconLambda.INSTANCE;
        // This field is public so that CountryPickerTextFieldLambda can pass it to s1_2.a.
        searchIconContent = new J0.a_2(1936314035, false, searchIconLambda);
        CountryPickerTextFieldLambda textFieldLambda = CountryPickerTextFieldLambda.INSTANCE;
        // Stored as textFieldContent, which is built from CountryPickerTextFieldLambda.
        textFieldContent = new J0.a_2(-436283441, false, textFieldLambda);
        CountryPickerInputLambda inputLambda = CountryPickerInputLambda.INSTANCE;
        new J0.a_2(223501475, false, inputLambda);
    }
}
