/*
 * Wraps each drawing lambda in a J0.a_2 with its own int key and false, once when the class loads.
 * The nested lambdas read these fields back when they draw.
 */
package remote.image;

import org.jetbrains.annotations.NotNull;

public final class PreviewComposables {
    @NotNull
    public static final PreviewComposables INSTANCE = new PreviewComposables();

    @NotNull
    public static final J0.a_2 backgroundBoxPreview;

    @NotNull
    public static final J0.a_2 emptyPreview;

    @NotNull
    public static final J0.a_2 bankIconPreview;

    @NotNull
    public static final J0.a_2 remoteLogoPreview;

    static {
        // BankIconTextPreview and RemoteLogoTextPreview read bankIconPreview and
        // remoteLogoPreview, so those two fields must stay assigned here.
        backgroundBoxPreview = new J0.a_2(209849865, false, BackgroundBoxPreview.INSTANCE);
        emptyPreview = new J0.a_2(627736460, false, EmptyPreview.INSTANCE);
        bankIconPreview = new J0.a_2(-1087561144, false, BankIconPreview.INSTANCE);
        new J0.a_2(-279231476, false, BankIconTextPreview.INSTANCE);
        remoteLogoPreview = new J0.a_2(1320087239, false, RemoteLogoPreview.INSTANCE);
        new J0.a_2(387597955, false, RemoteLogoTextPreview.INSTANCE);
    }
}
