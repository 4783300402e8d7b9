/*
 * Implements t_2 by picking a span from the list type that q_2.a reads from props.
 */
package Lt;

import Jt.r_2;
import Jt.t_2;

import Kt.q_2;

import androidx.annotation.NonNull;

public final class g_2 implements t_2 {
    @Override
    public final Object a(@NonNull Jt.g_2 configuration, @NonNull r_2 props) {
        if (q_2.a_2.BULLET == q_2.a.a(props)) {
            // Bullet lists use the int that q_2.b reads from props.
            return new Mt.b_2(configuration.a, q_2.b.a(props).intValue());
        }
        // Any other type gets a text label; for example, a value of 3 from q_2.c gives "3."
        // followed by a non-breaking space.
        return new Mt.h_2(configuration.a, String.valueOf(q_2.c.a(props)).concat(".\u00a0"));
    }
}
