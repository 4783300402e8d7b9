package savenav;

import com.renterio.app.R;

/**
 * Navigation ids of this feature, as the app's resources number them.
 */
public final class SaveNavIds {
    public static int nav_graph_save = R.id.nav_graph_save;

    private SaveNavIds() {
    }
}
