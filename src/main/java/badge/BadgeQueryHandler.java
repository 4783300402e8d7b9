/*
 * Its constructor accepts a badger and a content resolver but hands only the resolver to
 * AsyncQueryHandler, overriding nothing.
 */
package badge;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public final class BadgeQueryHandler extends AsyncQueryHandler {
    public BadgeQueryHandler(SonyHomeBadger paramSonyHomeBadger, ContentResolver paramContentResolver) {
        super(paramContentResolver);
    }
}
