/*
 * Its close() only calls connection.a(true, true, null) and skips the inherited close; the
 * superclass receives true plus both of the given objects.
 */
package net.elveria;

import Iw.c_2;

public final class ConnectionCloser extends Rw.d_2.d_3 {

    public final c_2 connection;

    public ConnectionCloser(Tw.j_2 bufferedSource, Tw.i_2 bw, c_2 connection) {
        super(true, bufferedSource, bw);
        this.connection = connection;
    }

    @Override
    public final void close() {
        this.connection.a(true, true, null);
    }
}
