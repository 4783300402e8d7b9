package app.ui.toolbar;

import com.renterio.app.R;

/** The material toolbar's layout, inflated into com.renterio.ui.view.appbar.PlumToolbar. */
public final class ToolbarLayoutIds {
    public static final int plum_material_toolbar = R.layout.plum_material_toolbar;

    private ToolbarLayoutIds() {
    }
}
