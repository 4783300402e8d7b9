/*
 * Bundles the values passed as sentryId, trace, baggage, user and sampled into one object, which
 * can be built empty, from all of its parts, or from another instance.
 */
package io.sentry;

import org.jetbrains.annotations.NotNull;

public final class A0_2 {
    @NotNull
    public final y1_2 b;
    public final y1_2 c;
    public d_2 e;
    public final Boolean d;
    @NotNull
    public final io.sentry.protocol.s_2 a;

    public A0_2() {
        this(new io.sentry.protocol.s_2(), new y1_2(), null, null, null);
    }

    public A0_2(@NotNull io.sentry.protocol.s_2 sentryId, @NotNull y1_2 trace, y1_2 baggage, d_2 user, Boolean sampled) {
        this.a = sentryId;
        this.b = trace;
        this.c = baggage;
        this.e = user;
        this.d = sampled;
    }

    public A0_2(@NotNull A0_2 other) {
        // Shares a, b and c with the source object, but builds a new d_2 from other.e when that
        // value is not null, so the copy's e is a different object from the source's.
        this(other.a, other.b, other.c, other.e != null ? new d_2(other.e) : null, other.d);
    }
}
