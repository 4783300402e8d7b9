/*
 * Each instance stores its own result of d_2.a(), obtained when the instance is constructed.
 */
package app.state;

import Ke.c_2;
import Ke.d_2;

import org.jetbrains.annotations.NotNull;

public final class ServiceHolder {
    @NotNull
    public final c_2 service = d_2.a();
}
