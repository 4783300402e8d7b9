// Stand-in for the Iterable messaging SDK's failure callback (not in this build).
package com.iterable.iterableapi;

public interface IterableDecryptionFailureHandler {
    void onDecryptionFailure(Exception e);
}
