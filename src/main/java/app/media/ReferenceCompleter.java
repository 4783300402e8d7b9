/*
 * Writes a value into a shared AtomicReference from two entry points. As a completer resolver it
 * stores the handle it is given and returns a label chosen by kind. As an F0_2 implementation, its
 * m method stores the scope's user instead.
 */
package app.media;

import app.futures.Cancellable;

import io.sentry.F0_2;
import io.sentry.I_2;
import io.sentry.protocol.User;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCompleter implements Cancellable.CompleterResolver, F0_2 {

    public final int kind;
    /**
     * Raw type: the reference holds a completer handle or a User, depending on which method wrote
     * it, so readers must cast.
     */
    public final AtomicReference reference;

    public ReferenceCompleter(AtomicReference reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    // Stores the handle and returns a tag describing the future.
    @Override
    public final Object onResult(Cancellable.CompleterHandle completerHandle) {
        // Kind 0 yields "Data closed", kind 1 yields "acquireInputBuffer", and any other kind
        // yields "Terminate InputBuffer". The handle is stored the same way in every branch.
        switch (kind) {
            case 0:
                reference.set(completerHandle);
                return "Data closed";
            case 1:
                reference.set(completerHandle);
                return "acquireInputBuffer";
            default:
                reference.set(completerHandle);
                return "Terminate InputBuffer";
        }
    }

    @Override
    public void m(I_2 scope) {
        User user = scope.getUser();
        this.reference.set(user);
    }
}
