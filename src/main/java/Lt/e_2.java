/*
 * Implements t_2 by building an Mt.f_2 from configuration.a and the int value that q_2.d reads
 * from props.
 */
package Lt;

import Jt.r_2;
import Jt.t_2;

import Kt.q_2;

import androidx.annotation.NonNull;

public final class e_2 implements t_2 {
    @Override
    public final Object a(@NonNull Jt.g_2 configuration, @NonNull r_2 props) {
        return new Mt.f_2(configuration.a, q_2.d.a(props).intValue());
    }
}
