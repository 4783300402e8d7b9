/*
 * Adapter factory that ignores the Set and the D_2 argument and chooses purely by type through
 * EnumJsonAdapter.factoryFor.
 */
package com.renterio.rest.utils;

import java.lang.reflect.Type;
import java.util.Set;

import vt.D_2;
import vt.r_2;

public final class DefaultEnumFactory implements r_2.e_2 {
    @Override
    public final r_2 a(Type type, Set set, D_2 moshi) {
        return EnumJsonAdapter.factoryFor(type);
    }
}
