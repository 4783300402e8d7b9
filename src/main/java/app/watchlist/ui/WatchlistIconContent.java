/*
 * Wraps one watchlist as a two-argument composable body. invoke either lets the composer skip
 * under the check below, or draws the watchlist's icon at the Small spacing size. It returns Unit
 * in both cases.
 */
package app.watchlist.ui;

import androidx.compose.runtime.Composer;

import app.sizing.SpacingSpec;
import app.sizing.WatchlistIconView;

import com.renterio.watchlist.domain.models.Watchlist;
import com.renterio.watchlist.domain.models.WatchlistIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchlistIconContent implements Function2 {
    public final Watchlist watchlist;

    public WatchlistIconContent(Watchlist watchlist) {
        this.watchlist = watchlist;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }
        WatchlistIconView.drawIcon(watchlist.getIcon(), SpacingSpec.Small.INSTANCE, null, composer, WatchlistIcon.$stable);
        return Unit.INSTANCE;
    }
}
