/*
 * Holds InfoIcon, a J0.a_2 built once at class initialisation around InfoIconContent.Instance so
 * callers can reuse it as content.
 */
package com.renterio.funds.ui.component;

import org.jetbrains.annotations.NotNull;

public final class ComponentIcons {

    @NotNull
    public static final ComponentIcons Instance = new ComponentIcons();

    @NotNull
    public static final J0.a_2 InfoIcon = new J0.a_2(-46118774, false, InfoIconContent.Instance);

}
