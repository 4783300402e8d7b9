/*
 * Keeps the m1_2 passed as options after handing it to io.sentry.util.h_2.b with a
 * required-argument message.
 */
package io.sentry;

import org.jetbrains.annotations.NotNull;

public final class C0_2 {
    @NotNull
    public final m1_2 a;

    public C0_2(@NotNull m1_2 options) {
        io.sentry.util.h_2.b(options, "options is required");
        this.a = options;
    }
}
