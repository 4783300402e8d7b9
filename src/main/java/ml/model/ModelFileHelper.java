/*
 * Loading the class builds a GmsLogger tagged ModelFileHelper; construction takes a ModelFile.
 */
package ml.model;

import mlcore.ModelFile;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileHelper {
    static {
        new GmsLogger("ModelFileHelper", "");
    }

    public ModelFileHelper(@NonNull ModelFile modelFile) {
    }
}
