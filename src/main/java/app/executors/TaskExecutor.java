/*
 * Adapts four scheduling targets to the Executor interface. The constructor stores an untyped
 * target together with an int kind, and execute casts the target according to that kind on every
 * call. The pairing is not checked at construction, so a mismatched target and kind shows up as a
 * ClassCastException on the first task.
 */
package app.executors;

import android.os.Handler;
import android.view.Choreographer;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;

import app.concurrent.SerialExecutor;

import java.util.concurrent.Executor;

import app.frame.FrameCallbackRunnable;

/**
 * Routes each task by kind: 0 to IxsafenNavigation.a, 1 to a Handler, 2 to a SerialExecutor, and
 * any other value to the next Choreographer frame.
 */
public final class TaskExecutor implements Executor {

    public final int kind;
    public final Object target;

    public TaskExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (kind) {
            case 0:
                IxsafenNavigation.a((SchedulersProvider) target, runnable);
                break;
            case 1:
                ((Handler) target).post(runnable);
                break;
            case 2:
                ((SerialExecutor) target).enqueue(runnable);
                break;
            // Any kind other than 0, 1 or 2, including negative values, lands here, so the target
            // must be a Choreographer. The wrapped runnable runs when the next frame callback
            // fires.
            default:
                ((Choreographer) target).postFrameCallback(new FrameCallbackRunnable(runnable, 1));
                break;
        }
    }
}
