package app.ui.toolbar;

import com.renterio.app.R;

/** View ids of the material toolbar layout (plum_material_toolbar) that ToolbarBinding binds. */
public final class ToolbarIds {
    public static final int cnt_right_layout = R.id.cnt_right_layout;
    public static final int iv_toolbar_right_icon = R.id.iv_toolbar_right_icon;
    public static final int ll_toolbar_search = R.id.ll_toolbar_search;
    public static final int tv_toolbar_left = R.id.tv_toolbar_left;
    public static final int tv_toolbar_right = R.id.tv_toolbar_right;

    private ToolbarIds() {
    }
}
