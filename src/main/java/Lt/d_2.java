/*
 * Implements t_2 by returning a new Mt.e_2; configuration and props are both ignored.
 */
package Lt;

import Jt.r_2;
import Jt.t_2;

import androidx.annotation.NonNull;

public final class d_2 implements t_2 {
    @Override
    public final Object a(@NonNull Jt.g_2 configuration, @NonNull r_2 props) {
        return new Mt.e_2();
    }
}
