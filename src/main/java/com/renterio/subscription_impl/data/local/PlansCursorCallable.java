/*
 * Runs a Room query against the DAO's database and maps at most one row into a SubscriptionsPlans.
 * The stored plans string goes through the DAO's converters and the source string through its
 * stringToSource helper. Each call opens and closes its own cursor, but the prepared statement is
 * kept until finalize releases it, so call can run more than once on the same object.
 */
package com.renterio.subscription_impl.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.renterio.subscription.domain.models.AvailablePlan;
import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.subscription.domain.models.SubscriptionsPlans;

import java.util.List;
import java.util.concurrent.Callable;

public final class PlansCursorCallable implements Callable<SubscriptionsPlans> {
    public final SubscriptionsPlansDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public PlansCursorCallable(SubscriptionsPlansDaoImpl subscriptionsPlansDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = subscriptionsPlansDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final SubscriptionsPlans call() throws Exception {
        SubscriptionsPlans subscriptionsPlans;
        SubscriptionsPlansDaoImpl subscriptionsPlansDaoImpl = this.dao;
        Cursor cursor = androidx.room.util.DBUtil.query(subscriptionsPlansDaoImpl.database, this.statement, false, null);
        try {
            // Both column lookups come before moveToFirst, so a missing column throws even when
            // the query returns no rows.
            int plansIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "availablePlans");
            int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "source");
            // Only the first row is read and any further rows are ignored; an empty result returns
            // null rather than throwing.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(plansIndex);
                List<AvailablePlan> plans = subscriptionsPlansDaoImpl.converters.convertToFeatures(string);
                SubscriptionUpsellSource source = SubscriptionsPlansDaoImpl.stringToSource(subscriptionsPlansDaoImpl, cursor.getString(sourceIndex));
                subscriptionsPlans = new SubscriptionsPlans(plans, source);
            } else {
                subscriptionsPlans = null;
            }
        } finally {
            // Closing in finally frees the cursor even when a conversion throws.
            cursor.close();
        }
        return subscriptionsPlans;
    }
}
