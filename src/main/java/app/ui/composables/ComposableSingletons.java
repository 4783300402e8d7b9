/*
 * Keeps composable lambdas for an upload screen as shared static instances, each wrapping a
 * stateless Function2 singleton in a ComposableLambda with a fixed integer key and a false flag.
 * The camera and upload option lambdas draw an icon and pass their matching icon-background
 * lambda, read from its static field. The upload screen surface wraps the content lambda in a
 * Surface. Each body reads its Composer and change flags from its two Object arguments and returns
 * Unit.
 */
package app.ui.composables;

import app.di3.ModuleDefinition;
import app.resources.DrawableRes;
import app.strings.StringIds;

import composition.ComposableLambda;

import graphics.Tint;
import graphics.TintSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.MaterialTheme;
import material.SurfaceKt;

import org.jetbrains.annotations.NotNull;

import painting.Painter;

import remote.image.BackgroundBoxKt;
import remote.image.RemoteImageKt;

import resources.IconResources;
import resources.StringResources;

import runtime.Composer;

public final class ComposableSingletons {

    /**
     * Shared instance; the class holds no instance state, so all content lives in the static
     * fields below.
     */
    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Background box for the camera icon, read by CameraOption when it renders.
     */
    @NotNull
    public static final ComposableLambda cameraIconBackground;

    @NotNull
    public static final ComposableLambda cameraOption;

    /**
     * Background box for the upload icon, read by UploadOption.
     */
    @NotNull
    public static final ComposableLambda uploadIconBackground;

    @NotNull
    public static final ComposableLambda uploadOption;

    /**
     * Screen body that UploadScreenSurface passes to its Surface.
     */
    @NotNull
    public static final ComposableLambda uploadScreenContent;

    static {
        // Each lambda wraps its block's single INSTANCE, and the integer keys passed first are
        // fixed and differ from one lambda to the next.
        CameraIconBackground cameraIconBackgroundBlock = CameraIconBackground.INSTANCE;
        cameraIconBackground = new ComposableLambda(2039147932, false, cameraIconBackgroundBlock);
        CameraOption cameraOptionBlock = CameraOption.INSTANCE;
        cameraOption = new ComposableLambda(454775828, false, cameraOptionBlock);
        UploadIconBackground uploadIconBackgroundBlock = UploadIconBackground.INSTANCE;
        uploadIconBackground = new ComposableLambda(796408197, false, uploadIconBackgroundBlock);
        UploadOption uploadOptionBlock = UploadOption.INSTANCE;
        uploadOption = new ComposableLambda(-1366760963, false, uploadOptionBlock);
        UploadScreenContent uploadScreenContentBlock = UploadScreenContent.INSTANCE;
        uploadScreenContent = new ComposableLambda(-1743330281, false, uploadScreenContentBlock);
        UploadScreenSurface uploadScreenSurfaceBlock = UploadScreenSurface.INSTANCE;
        new ComposableLambda(-377700397, false, uploadScreenSurfaceBlock);
    }

    public static final class CameraIconBackground implements Function2 {
        public static final CameraIconBackground INSTANCE = new CameraIconBackground();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // When the change flags masked with 0xb equal 2 and the composer reports it may skip,
            // the call skips to the group end and keeps the earlier output; otherwise the body
            // runs. Every block in this class opens with the same check.
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Draws a BackgroundBox with a null first argument, a zero float, and the value
                // c_2.b returns for the current MaterialTheme and composer.
                BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(MaterialTheme.INSTANCE, composer, composer), composer, 0, 5);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class CameraOption implements Function2 {
        public static final CameraOption INSTANCE = new CameraOption();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Loads the camera drawable, takes the tint from c_2.d with the theme, composer
                // and TintSource companion, and hands cameraIconBackground to RemoteImage together
                // with the painter and tint.
                Painter painter = IconResources.painterResource(composer, DrawableRes.ic_camera);
                TintSource.Companion companion = TintSource.Companion;
                Tint tint = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(MaterialTheme.INSTANCE, composer, composer, companion);
                RemoteImageKt.RemoteImage(painter, null, null, tint, ComposableSingletons.cameraIconBackground, composer, 24584, 6);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class UploadIconBackground implements Function2 {
        public static final UploadIconBackground INSTANCE = new UploadIconBackground();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Draws exactly as CameraIconBackground does, but is a separate lambda that only
                // UploadOption reads.
                BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(MaterialTheme.INSTANCE, composer, composer), composer, 0, 5);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class UploadOption implements Function2 {
        public static final UploadOption INSTANCE = new UploadOption();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Mirrors CameraOption, using the upload drawable and uploadIconBackground.
                Painter painter = IconResources.painterResource(composer, DrawableRes.ic_upload);
                TintSource.Companion companion = TintSource.Companion;
                Tint tint = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(MaterialTheme.INSTANCE, composer, composer, companion);
                RemoteImageKt.RemoteImage(painter, null, null, tint, ComposableSingletons.uploadIconBackground, composer, 24584, 6);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class UploadScreenContent implements Function2 {
        public static final UploadScreenContent INSTANCE = new UploadScreenContent();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Passes three localized strings to AppLifecycle.Content: the upload-document
                // title, the take-a-picture title, and the upload-document title again in third
                // position. A new ModuleDefinition built from 21 and a null follow.
                AppLifecycle.Content(StringResources.stringResource(composer, StringIds.poa_uploadDocumentTitle), StringResources.stringResource(composer, StringIds.poa_takeAPictureTitle), StringResources.stringResource(composer, StringIds.poa_uploadDocumentTitle), new ModuleDefinition(21), null, composer, 3072);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class UploadScreenSurface implements Function2 {
        public static final UploadScreenSurface INSTANCE = new UploadScreenSurface();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Wraps uploadScreenContent in a Surface and passes null, zero and 0L values for
                // the other arguments.
                SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.uploadScreenContent, composer, 1572864, 63);
            }
            return Unit.INSTANCE;
        }
    }
}
