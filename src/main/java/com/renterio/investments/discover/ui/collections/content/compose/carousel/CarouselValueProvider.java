/*
 * Supplier lambda returning $slideIndex as-is when $perSlideOffset is 0, and the result of
 * B0.c_2.y on it otherwise.
 */
package com.renterio.investments.discover.ui.collections.content.compose.carousel;

import kotlin.jvm.functions.Function0;

public final class CarouselValueProvider implements Function0 {
    public final int $perSlideOffset;
    public final int $slideIndex;

    /**
     * Arguments arrive as slide index then offset, so (4, 0) returns 4.
     */
    public CarouselValueProvider(int i, int i2) {
        this.$slideIndex = i;
        this.$perSlideOffset = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // $perSlideOffset selects whether the raw or the converted value is returned
        switch (this.$perSlideOffset) {
            case 0:
                return this.$slideIndex;
            default:
                return B0.c_2.y(this.$slideIndex);
        }
    }
}
