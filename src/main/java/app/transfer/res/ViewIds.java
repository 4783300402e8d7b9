/*
 * Collects twenty-six int identifiers as public static fields on a class whose private constructor
 * prevents outside instantiation. Code reads them by name through the class, as in
 * ViewIds.toolbar.
 */
package app.transfer.res;

/**
 * Resource `id` constants.
 */
public final class ViewIds {

    /**
     * Private, so the class serves only as a holder for its static fields.
     */
    private ViewIds() {}

    /**
     * All twenty-six values below differ from one another, so comparing an id against these fields
     * matches at most one name.
     */
    public static int bankTransferDeepLink = 2131362227;
    public static int bankTransferDetailsFragment = 2131362228;
    public static int bankTransferFragment = 2131362229;
    public static int contentGroup = 2131362477;
    public static int ff_velleRenSourceBubbleShimmer = 2131362803;
    public static int ivVerificationPromptStamp = 2131363125;
    public static int layout_verification_error = 2131363223;
    public static int layout_verification_loading = 2131363224;
    public static int nav_graph_transfers = 2131363601;
    public static int pmbLearnMore = 2131363860;
    public static int pmbVerificationPromptCta = 2131363862;
    public static int pmr_account = 2131363933;
    public static int toBankTransfer = 2131364747;
    public static int toBankTransferDetails = 2131364748;
    public static int toConfirmationFragment = 2131364750;
    public static int toSuccessFragment = 2131364780;
    public static int toolbar = 2131364854;
    public static int transferConfirmationFragment = 2131364869;
    public static int transferSetupFragment = 2131364871;
    public static int transferSuccessFragment = 2131364872;
    public static int tvVerificationPromptSubtitle = 2131364909;
    public static int tvVerificationPromptTitle = 2131364910;
    public static int tv_velleRenSource_contentTitleShimmer = 2131365092;
    public static int tv_velleRenSource_headerSubtitleShimmer = 2131365093;
    public static int tv_velleRenSource_headerTitleShimmer = 2131365094;
    public static int verificationPromptFragment = 2131365325;
}
