package com.renterio.ui.view.component;

import com.renterio.app.R;

/**
 * Layout resource IDs of the shared components, each copied from the R.layout entry of the same
 * name. Only the entries the code in the build names are listed.
 */
public final class ComponentLayouts {
    public static int view_plum_details_section = R.layout.view_plum_details_section;
}
