/*
 * Exposes the row title layout resource id from LayoutResources as a constant.
 */
package com.renterio.pockets.ui.details.activityFeed;

import app.ui.resources.LayoutResources;

public final class RowTitleResources {
    public static final int rowTitle = LayoutResources.row_title;
}
