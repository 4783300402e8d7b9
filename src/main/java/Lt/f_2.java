/*
 * Implements t_2 by building a Markwon LinkSpan from configuration.a, the value q_2.e reads from
 * props, and configuration.c.
 */
package Lt;

import Jt.r_2;
import Jt.t_2;

import Kt.q_2;

import androidx.annotation.NonNull;

import io.noties.markwon.core.spans.LinkSpan;

public final class f_2 implements t_2 {
    @Override
    public final Object a(@NonNull Jt.g_2 configuration, @NonNull r_2 props) {
        return new LinkSpan(configuration.a, q_2.e.a(props), configuration.c);
    }
}
