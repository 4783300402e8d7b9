/*
 * Gathers R.id values into public static int fields named exactly like their R.id entries: view
 * IDs, three fragment destinations, one navigation graph and two actions. Every field is assigned
 * independently when the class initializes, and none reads another field. A missing or renamed
 * R.id entry stops compilation at its own line.
 */
package app.velleren;

public final class VelleRenIds {
    private VelleRenIds() {
    }

    /**
     * Entries are sorted by character code. An uppercase letter therefore sorts before an
     * underscore at the same position: ivVelleRenSourceInstitutionLogo comes before
     * iv_velleRenSourceSuccessBubble, and llInfo before ll_footer. Keep new fields in that
     * order.
     */
    public static int etvVelleRenSourceDetailsInstitutionEmoji = R.id.etvVelleRenSourceDetailsInstitutionEmoji;
    /**
     * Names containing VelleRenSourceDetails pair by suffix with names containing only
     * VelleRenSource, as the Emoji and LogoInsurance pairs here show; each member of a pair is a
     * distinct R.id entry.
     */
    public static int etvVelleRenSourceDetailsInstitutionLogoInsurance = R.id.etvVelleRenSourceDetailsInstitutionLogoInsurance;
    public static int etvVelleRenSourceInstitutionEmoji = R.id.etvVelleRenSourceInstitutionEmoji;
    public static int etvVelleRenSourceInstitutionLogoInsurance = R.id.etvVelleRenSourceInstitutionLogoInsurance;
    /**
     * These two names use an underscore after the prefix, unlike most camel-case fields here; the
     * field must still copy its R.id spelling exactly.
     */
    public static int ff_velleRenSourceBubbleShimmer = R.id.ff_velleRenSourceBubbleShimmer;
    public static int ff_velleRenSourceSuccessBubble = R.id.ff_velleRenSourceSuccessBubble;
    /**
     * Four included error or loading layout IDs are spread through the list: these two,
     * velleRenSourceSuccess_included_loader and nextStepsIncludedErrorLayout. Each refers to its
     * own R.id entry.
     */
    public static int includedErrorLayout = R.id.includedErrorLayout;
    public static int includedLoadingLayout = R.id.includedLoadingLayout;
    public static int ivBank = R.id.ivBank;
    public static int ivDebit = R.id.ivDebit;
    public static int ivVelleRenSourceDetailsInstitutionLogo = R.id.ivVelleRenSourceDetailsInstitutionLogo;
    public static int ivVelleRenSourceInstitutionLogo = R.id.ivVelleRenSourceInstitutionLogo;
    public static int iv_velleRenSourceSuccessBubble = R.id.iv_velleRenSourceSuccessBubble;
    public static int iv_plum = R.id.iv_plum;
    public static int llDirectDebitInfo = R.id.llDirectDebitInfo;
    public static int llInfo = R.id.llInfo;
    public static int ll_footer = R.id.ll_footer;
    public static int ll_velleRenSourceSuccess_contentSteps = R.id.ll_velleRenSourceSuccess_contentSteps;
    /**
     * These three fragment destinations, nav_graph_manual_funding_source and the actions
     * toExplainDirectDebit and toSuccessScreen are the navigation IDs in this class; the other
     * names carry view-style prefixes such as tv, til, tie and iv.
     */
    public static int velleRenSourceDetailsFragment = R.id.velleRenSourceDetailsFragment;
    public static int velleRenSourceExplainDirectDebitFragment = R.id.velleRenSourceExplainDirectDebitFragment;
    public static int velleRenSourceSuccessFragment = R.id.velleRenSourceSuccessFragment;
    public static int velleRenSourceSuccess_included_loader = R.id.velleRenSourceSuccess_included_loader;
    public static int mb_velleRenSourceSuccessContinue = R.id.mb_velleRenSourceSuccessContinue;
    /**
     * The graph name uses manual_funding_source, matching the fragment_manual_funding_source
     * layouts in VelleRenLayoutIds rather than the VelleRenSource naming of the fields here.
     */
    public static int nav_graph_manual_funding_source = R.id.nav_graph_manual_funding_source;
    public static int nextStepsIncludedErrorLayout = R.id.nextStepsIncludedErrorLayout;
    public static int nsvVelleRenSourceDetailsParent = R.id.nsvVelleRenSourceDetailsParent;
    public static int nsvParent = R.id.nsvParent;
    public static int nsv_velleRenSourceSuccessContent = R.id.nsv_velleRenSourceSuccessContent;
    public static int pmbVelleRenSourceContinue = R.id.pmbVelleRenSourceContinue;
    public static int ptbVelleRenSource = R.id.ptbVelleRenSource;
    public static int ptbVelleRenSourceDetails = R.id.ptbVelleRenSourceDetails;
    public static int ptb_velleRenSourceSuccessToolbar = R.id.ptb_velleRenSourceSuccessToolbar;
    /**
     * Each tie field below has a til field with the same suffix, giving six pairs: account number,
     * bank, first name, IBAN, last name and sort code.
     */
    public static int tieVelleRenSourceAccountNumber = R.id.tieVelleRenSourceAccountNumber;
    public static int tieVelleRenSourceBank = R.id.tieVelleRenSourceBank;
    public static int tieVelleRenSourceFirstName = R.id.tieVelleRenSourceFirstName;
    public static int tieVelleRenSourceIban = R.id.tieVelleRenSourceIban;
    public static int tieVelleRenSourceLastName = R.id.tieVelleRenSourceLastName;
    public static int tieVelleRenSourceSortCode = R.id.tieVelleRenSourceSortCode;
    public static int tilVelleRenSourceAccountNumber = R.id.tilVelleRenSourceAccountNumber;
    public static int tilVelleRenSourceBank = R.id.tilVelleRenSourceBank;
    public static int tilVelleRenSourceFirstName = R.id.tilVelleRenSourceFirstName;
    public static int tilVelleRenSourceIban = R.id.tilVelleRenSourceIban;
    public static int tilVelleRenSourceLastName = R.id.tilVelleRenSourceLastName;
    public static int tilVelleRenSourceSortCode = R.id.tilVelleRenSourceSortCode;
    public static int toExplainDirectDebit = R.id.toExplainDirectDebit;
    public static int toSuccessScreen = R.id.toSuccessScreen;
    public static int tvBank = R.id.tvBank;
    public static int tvFooter = R.id.tvFooter;
    public static int tvIbanOrAccountNumber = R.id.tvIbanOrAccountNumber;
    public static int tvInfoDescription = R.id.tvInfoDescription;
    public static int tvInfoEmoji = R.id.tvInfoEmoji;
    public static int tvVelleRenSourceConsent = R.id.tvVelleRenSourceConsent;
    public static int tvVelleRenSourceDetailsConsent = R.id.tvVelleRenSourceDetailsConsent;
    public static int tvVelleRenSourceDetailsSubtitle = R.id.tvVelleRenSourceDetailsSubtitle;
    public static int tvVelleRenSourceDetailsTitle = R.id.tvVelleRenSourceDetailsTitle;
    public static int tvVelleRenSourceSubtitle = R.id.tvVelleRenSourceSubtitle;
    public static int tvVelleRenSourceTitle = R.id.tvVelleRenSourceTitle;
    public static int tvName = R.id.tvName;
    public static int tvUnsupportedFeaturesDisclaimer = R.id.tvUnsupportedFeaturesDisclaimer;
    public static int tv_velleRenSourceSuccess_contentTitle = R.id.tv_velleRenSourceSuccess_contentTitle;
    public static int tv_velleRenSourceSuccess_headerSubtitle = R.id.tv_velleRenSourceSuccess_headerSubtitle;
    public static int tv_velleRenSourceSuccess_headerTitle = R.id.tv_velleRenSourceSuccess_headerTitle;
    /**
     * These three shimmer names use velleRenSource_ without Success, while the three fields just
     * above with the same contentTitle, headerSubtitle and headerTitle endings use
     * velleRenSourceSuccess_; copy each spelling exactly.
     */
    public static int tv_velleRenSource_contentTitleShimmer = R.id.tv_velleRenSource_contentTitleShimmer;
    public static int tv_velleRenSource_headerSubtitleShimmer = R.id.tv_velleRenSource_headerSubtitleShimmer;
    public static int tv_velleRenSource_headerTitleShimmer = R.id.tv_velleRenSource_headerTitleShimmer;
    /**
     * The step names to the end of the class pair with shimmer names: tv_stepEmoji,
     * tv_stepSubtitle and tv_stepTitle against view_stepEmojiShimmer, view_stepSubtitleShimmer and
     * view_stepTitleShimmer, with two step line IDs in between.
     */
    public static int tv_stepEmoji = R.id.tv_stepEmoji;
    public static int tv_stepSubtitle = R.id.tv_stepSubtitle;
    public static int tv_stepTitle = R.id.tv_stepTitle;
    public static int v_bottomStepLine = R.id.v_bottomStepLine;
    public static int v_topStepLine = R.id.v_topStepLine;
    public static int view_stepEmojiShimmer = R.id.view_stepEmojiShimmer;
    public static int view_stepSubtitleShimmer = R.id.view_stepSubtitleShimmer;
    public static int view_stepTitleShimmer = R.id.view_stepTitleShimmer;
}
