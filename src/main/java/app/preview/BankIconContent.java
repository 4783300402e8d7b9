/*
 * Draws the bank icon as a composable body: it resolves the ic_bank painter, builds a Modifier2
 * from t_2.n with 40 and a Brush from c_2.d on MaterialTheme, then calls ImageContent with
 * emptyContent as the extra slot. Its single INSTANCE is what ComposableSingletons wraps as
 * bankIconContent.
 */
package app.preview;

import app.compose.ComposableLambda;
import app.compose.Composer;
import app.geometry.Brush;
import app.geometry.BrushMode;
import app.graphics.Painter;
import app.icons.IconResources;
import app.layout.Alignment;
import app.material.MaterialTheme;
import app.modifier.Modifier2;
import remote.image.RemoteImageKt;
import app.resources.DrawableRes;

import androidx.compose.foundation.layout.t_2;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankIconContent implements Function2 {
    public static final BankIconContent INSTANCE = new BankIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changed).intValue();
        // If the masked change flags equal 2 and the composer reports skipping, the group is
        // skipped with skipToGroupEnd and nothing is drawn.
        if ((dirty & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Painter painter = IconResources.painterResource(composer, DrawableRes.ic_bank);
        Modifier2.Companion modifierCompanion = Modifier2.Companion;
        Alignment.Companion alignment = Alignment.companion;
        Modifier2 sizeModifier = t_2.n(modifierCompanion, 40);
        BrushMode.Companion brushMode = BrushMode.companion;
        Brush bankIconBrush = c_2.d(MaterialTheme.INSTANCE, composer, composer, brushMode);
        // GlobeIconContent follows the same steps but passes placeholderContent here.
        ComposableLambda content = ComposableSingletons.emptyContent;
        int i = 24632;
        RemoteImageKt.ImageContent(painter, sizeModifier, null, bankIconBrush, content, composer, i, 4);
        return Unit.INSTANCE;
    }
}
