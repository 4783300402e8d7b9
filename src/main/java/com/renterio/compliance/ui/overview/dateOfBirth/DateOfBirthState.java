/*
 * State type for the date-of-birth screen; its one state shown, DateOfBirthIdle, is a single
 * shared instance.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

import org.jetbrains.annotations.NotNull;

public interface DateOfBirthState {

    public final class DateOfBirthIdle implements DateOfBirthState {

        @NotNull
        public static final DateOfBirthIdle INSTANCE = new DateOfBirthIdle();

        private DateOfBirthIdle() {
        }
    }
}
