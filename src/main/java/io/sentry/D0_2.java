/*
 * Keeps the I1_2 passed as transactionContexts after handing it to io.sentry.util.h_2.b with a
 * required-argument message.
 */
package io.sentry;

import org.jetbrains.annotations.NotNull;

public final class D0_2 {
    @NotNull
    public final I1_2 a;

    public D0_2(@NotNull I1_2 transactionContexts, h_2 metadata) {
        io.sentry.util.h_2.b(transactionContexts, "transactionContexts is required");
        this.a = transactionContexts;
    }
}
