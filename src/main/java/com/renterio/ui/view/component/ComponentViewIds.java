package com.renterio.ui.view.component;

import com.renterio.app.R;

/**
 * View resource IDs of the shared components, each copied from the R.id entry of the same name.
 * Only the entries the code in the build names are listed.
 */
public final class ComponentViewIds {
    public static int group_description = R.id.group_description;
    public static int rv_details = R.id.rv_details;
    public static int tv_description = R.id.tv_description;
    public static int tv_read_more = R.id.tv_read_more;
    public static int tv_title = R.id.tv_title;
    public static int view_divider = R.id.view_divider;
}
