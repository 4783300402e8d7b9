/*
 * Draws the icon for one paused saver item. The saver type inside the item's automation type is
 * mapped to a drawable resource by SaverTypeMapper.toIconRes, passed through n1.d_2.a, and shown
 * by RemoteImageKt.ImageContent.
 */
package com.renterio.home.ui.home.brain.components.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.savers.mapping.SaverTypeMapper;

import remote.image.RemoteImageKt;

public final class ChipIconComposable implements Function2 {
    /**
     * Read at each invocation; its automationType field and that object's type field are followed
     * to choose the icon.
     */
    public final ItemView.PausedSaverItem chip;

    public ChipIconComposable(ItemView.PausedSaverItem pausedSaverItem) {
        this.chip = pausedSaverItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // ContentPreviews.iconPreview, the shared wrapper around IconPreviewComposable, is
            // passed as the fifth argument alongside the resolved icon.
            RemoteImageKt.ImageContent(n1.d_2.a(composer, SaverTypeMapper.toIconRes(this.chip.automationType.type)), null, null, null, ContentPreviews.iconPreview, composer, 24584, 14);
        }
        return Unit.INSTANCE;
    }
}
