/*
 * Lists five ML features, from face detection to toxicity detection.
 */
package ml.model;

import androidx.annotation.NonNull;

public enum MlFeature {
    @NonNull
    FACE_DETECTION,

    @NonNull
    SMART_REPLY,

    @NonNull
    TRANSLATE,

    @NonNull
    ENTITY_EXTRACTION,

    @NonNull
    TOXICITY_DETECTION;
}
