/*
 * Builds a SessionKey from a package name, pid and uid, given either directly or taken from a
 * RemoteUserInfo.
 */
package app.media.session;

import app.media.compat.SessionRegistry;

import android.media.session.MediaSessionManager;

/**
 * Media-session identity keyed by remote-caller metadata (package / pid / uid).
 */
public final class RemoteSessionKey extends SessionKey {

    public RemoteSessionKey(String packageName, int pid, int uid) {
        super(packageName, pid, uid);

        // Only this constructor registers the triple with SessionRegistry; the RemoteUserInfo
        // constructor does not.
        SessionRegistry.register(pid, uid, packageName);
    }

    public RemoteSessionKey(MediaSessionManager.RemoteUserInfo remoteInfo) {
        super(remoteInfo.getPackageName(), remoteInfo.getPid(), remoteInfo.getUid());
    }
}
