/*
 * Supplies the MediaFormat used to configure an encoder, throwing InvalidConfigException when no
 * valid format can be built.
 */
package app.media;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.camera.video.internal.encoder.InvalidConfigException;

public interface EncoderFormatProvider {
    @NonNull
    MediaFormat createFormat()
            throws InvalidConfigException;
}
