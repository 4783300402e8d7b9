/*
 * Contract for two non-null string transforms applied to phone numbers.
 */
package app.onboarding.auth;

import org.jetbrains.annotations.NotNull;

public interface PhoneFormatter {
    @NotNull
    String formatPhone(@NotNull String phone);

    @NotNull
    String normalizePhone(@NotNull String phone);
}
