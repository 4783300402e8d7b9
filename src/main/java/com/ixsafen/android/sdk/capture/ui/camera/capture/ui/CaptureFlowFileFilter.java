/*
 * Lets three different name checks serve as a java.io.FilenameFilter, so a directory listing can
 * use any of them. The type of argument must match filterId, because each branch casts it.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService;

import io.sentry.n_2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

/* Shared file name filter; filterId selects the check and the type of argument. */
public final class CaptureFlowFileFilter implements FilenameFilter {
    public final int filterId;
    public final Object argument;

    public CaptureFlowFileFilter(Object obj, int i) {
        this.filterId = i;
        this.argument = obj;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.filterId) {
            case 0:
                // Id 0 expects a List and delegates to the presenter's prefix check.
                return CaptureFlowPresenter.startsWithAnyPrefix((List) this.argument, file, str);
            case 1:
                // Id 1 expects a String.
                return DocumentLivenessService.matchesSessionFile((String) this.argument, file, str);
            default:
                // Any other id casts to n_2 and passes only the name, not the directory. A wrong
                // argument type fails when the listing runs, not at construction.
                return ((n_2) this.argument).b(str);
        }
    }
}
