/*
 * Packs three values into one object that serves five unrelated callback interfaces. The interface
 * method a caller invokes decides how sessionId, eventCount and payload are cast and used, so the
 * code that builds the object must store the types that role expects, or the casts throw
 * ClassCastException. The roles are: finishing a deferred native session open, forwarding NFC
 * extraction state, scheduling a job after a delay, passing on a fetched config task, and keeping
 * a counter of dropped events in SQLite.
 */
package crashreporting;

import app.dispatch7.DispatchingHandler;
import continuations.Listener;
import deferred.Transform;
import deferred.TransformEvent;
import guard.TaskQueue;
import jobs.ScheduledJob;
import metrics.LogEventDropper;
import scheduling.TaskScheduler;
import session.CoroutineLauncher;
import session.OnSuccessHandler;
import storage.DatabaseHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.c_2;
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractorImpl;
import com.ixsafen.android.sdk.capture.internal.nfc.PassportNfcExtractionState;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

public final class DeferredSessionTask implements Transform.Callback, Consumer, Listener, TaskQueue.Callback, DatabaseHelper.Transaction {
    public final long eventCount;
    public final Object payload;
    public final Object sessionId;

    public DeferredSessionTask(Object sessionId, long eventCount, Object payload) {
        this.sessionId = sessionId;
        this.eventCount = eventCount;
        this.payload = payload;
    }

    /**
     * Runs once the deferred controller is ready. The controller taken from the event receives the
     * stored session id, count and handler, which completes the open that
     * NativeSessionHandler.openSessionLater queued.
     */
    @Override // deferred.Transform.Callback
    public void onSessionReady(TransformEvent readyEvent) {
        NativeSessionController controller = (NativeSessionController) readyEvent.get();
        CoroutineLauncher coroutineLauncher = (CoroutineLauncher) this.payload;
        controller.openSessionLater((String) this.sessionId, this.eventCount, (OnSuccessHandler) coroutineLauncher);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object value) {
        NfcInteractorImpl.d((ObservableEmitter) this.sessionId, (NfcInteractorImpl) this.payload, this.eventCount, (PassportNfcExtractionState) value);
    }

    @Override // guard.TaskQueue.Callback
    public Object execute() {
        // Schedules the payload job at the scheduler's current clock time plus eventCount. For
        // example, a time of 1000 and an eventCount of 500 schedule the job at 1500.
        TaskScheduler taskScheduler = (TaskScheduler) this.sessionId;
        long now = taskScheduler.clock.now();
        long delay = this.eventCount;
        taskScheduler.store.schedule(now + delay, (ScheduledJob) this.payload);
        return null;
    }

    @Override // continuations.Listener
    public Object onConfigFetched(Task task) {
        c_2 fetchHandler = (c_2) this.sessionId;
        return fetchHandler.b(task, this.eventCount, (HashMap) this.payload);
    }

    /**
     * Adds eventCount to the dropped-events row for this log source and reason, and creates the
     * row when none exists.
     */
    @Override // storage.DatabaseHelper.Transaction
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        LogEventDropper.Reason reason = (LogEventDropper.Reason) this.payload;
        String reasonCode = Integer.toString(reason.getCode());
        String logSource = (String) this.sessionId;
        String[] selectionArgs = {logSource, reasonCode};
        // The Boolean from readFirst is used as whether a matching row exists: false leads to an
        // insert, true to an update.
        boolean booleanValue = ((Boolean) DatabaseHelper.readFirst(sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs), new DispatchingHandler(25))).booleanValue();
        long droppedCount = this.eventCount;
        if (!booleanValue) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reason.getCode()));
            contentValues.put("events_dropped_count", Long.valueOf(droppedCount));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
        } else {
            // Increments the count in SQL rather than reading it and writing it back. For example,
            // a stored 3 plus a droppedCount of 2 leaves 5.
            sQLiteDatabase.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedCount + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.getCode())});
        }
        return null;
    }

    /**
     * Sets the same fields with payload before eventCount. The two constructors differ only in
     * parameter order.
     */
    public DeferredSessionTask(Object sessionId, Object payload, long eventCount) {
        this.sessionId = sessionId;
        this.payload = payload;
        this.eventCount = eventCount;
    }
}
