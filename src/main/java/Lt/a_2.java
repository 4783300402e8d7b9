/*
 * Implements t_2 by returning a new Mt.a_2 built from configuration.a; props are ignored.
 */
package Lt;

import Jt.r_2;
import Jt.t_2;

import androidx.annotation.NonNull;

public final class a_2 implements t_2 {
    @Override
    public final Object a(@NonNull Jt.g_2 configuration, @NonNull r_2 props) {
        return new Mt.a_2(configuration.a);
    }
}
