/*
 * Builds two ordinal-indexed tables, for AssetTypeRaw and AssetType, each mapping STOCK to 1 and
 * CRYPTO to 2 so switch code over either enum can branch on case numbers; unlisted constants keep
 * 0.
 */
package app.pricealerts.mapping;

import com.renterio.investments.pricealerts.data.entity.AssetTypeRaw;
import com.renterio.investments.pricealerts.domain.model.AssetType;

public final class AssetTypeMapping {
    public static final int[] $SwitchMap$com$plum$investments$pricealerts$data$entity$AssetTypeRaw;
    public static final int[] $SwitchMap$com$plum$investments$pricealerts$domain$model$AssetType;

    static {
        int[] rawTypes = new int[AssetTypeRaw.values().length];
        // Each store sits in its own try, so a constant absent from the enum at run time leaves a
        // 0 slot instead of failing class initialisation.
        try {
            rawTypes[AssetTypeRaw.STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rawTypes[AssetTypeRaw.CRYPTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$pricealerts$data$entity$AssetTypeRaw = rawTypes;
        int[] types = new int[AssetType.values().length];
        try {
            types[AssetType.STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[AssetType.CRYPTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$pricealerts$domain$model$AssetType = types;
    }
}
