package com.sybetra.mpp;

import android.content.Context;
import android.os.Build;

/**
 * Checks that the SDK may run on this device and process.
 */
final class SdkChecker {

    private SdkChecker() {
    }

    /**
     * @return MppErrorCode.ErrorDescriptor.NO_ERROR's code, or the error code of the first failed
     * check (the listener, if any, hears the same error)
     */
    public static int check(Context context, CoreListener<MppError> listener) {
        int errorCode = MppErrorCode.ErrorDescriptor.NO_ERROR.getCode();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            errorCode = MppErrorCode.OS_VERSION_NOT_SUPPORTED;
        } else if (NfcUtils.isDebuggerAttached()) {
            errorCode = MppErrorCode.DEBUGGER_ATTACHED;
        }
        if (MppErrorCode.isErrorCode(errorCode)) {
            ListenerNotifier.notifyError(listener, errorCode);
        }
        return errorCode;
    }
}
