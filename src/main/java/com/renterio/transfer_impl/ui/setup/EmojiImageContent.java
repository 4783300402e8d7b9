/*
 * Renders an emoji image's colored backdrop. It resolves the emoji color with
 * ContextThemeUtils.resolveDataValue against the stored context, converts the int through C_2.b,
 * and passes that long as the color argument of BackgroundBox.
 */
package com.renterio.transfer_impl.ui.setup;

import T0.C_2;

import android.content.Context;

import app.ui.util.ContextThemeUtils;

import com.renterio.transfer_impl.ui.setup.models.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.BackgroundBoxKt;

public final class EmojiImageContent implements Function2 {
    public final Context context;
    public final Image image;

    public EmojiImageContent(Context context, Image image) {
        this.context = context;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
            // The image must be an Image.Emoji; otherwise the cast throws ClassCastException, and
            // only at render time.
            int resolvedColor = ContextThemeUtils.resolveDataValue(this.context, ((Image.Emoji) this.image).getColor());
            long color = C_2.b(resolvedColor);
            BackgroundBoxKt.BackgroundBox(null, 0.0f, color, composer, 0, 5);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
