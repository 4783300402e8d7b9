/*
 * Declares operations that work with e_2, z_2, U0_2, a1_2 and other types. Only v and z have
 * bodies, and each one forwards to another method of the interface.
 */
package io.sentry;

import org.jetbrains.annotations.NotNull;

public interface C_2 {
    void y(@NotNull e_2 breadcrumb);

    void q(@NotNull e_2 breadcrumb, v_2 hint);

    @NotNull
    C_2 clone();

    void s();

    @NotNull
    io.sentry.protocol.s_2 A(@NotNull a1_2 checkIn, v_2 hint);

    @NotNull
    default void v(@NotNull io.sentry.protocol.z_2 event, F1_2 scope, v_2 hint) {
        // Passes null as the fourth argument and discards the s_2 that C returns.
        C(event, scope, hint, null);
    }

    @NotNull
    io.sentry.protocol.s_2 C(@NotNull io.sentry.protocol.z_2 event, F1_2 scope, v_2 hint, y0_2 state);

    @NotNull
    default void z(@NotNull U0_2 transaction) {
        // Supplies a fresh v_2 as the hint and discards the s_2 that t returns.
        t(transaction, new v_2());
    }

    @NotNull
    io.sentry.protocol.s_2 t(@NotNull U0_2 transaction, v_2 hint);

    void w(@NotNull F0_2 scopeCallback);

    void p(long timeoutMillis);

    @NotNull
    m1_2 x();

    O_2 r();

    io.sentry.transport.n_2 j();

    boolean isEnabled();

    boolean a();

    void u();

    void c(boolean enabled);

    @NotNull
    O_2 B(@NotNull I1_2 transactionContexts, @NotNull J1_2 transactionOptions);
}
