/*
 * Collects ids as public static ints in a class whose private constructor prevents instances. Most
 * fields hold literal numbers. The fields set from R.id copy that value once, when IdRes is first
 * initialized. None is final, so any caller can reassign a field, and every later reader sees the
 * new value. Read in declaration order, the literal values only ever rise.
 */
package com.renterio.compliance;

public final class IdRes {
    /**
     * This holds the smallest literal in the class, and the literals climb from here to the last
     * field, for example 2131362034 here and 2131362173 on the next line.
     */
    public static int action_kycChecksloadingFragment_to_verifyYourAccountFragment = 2131362034;
    public static int addressVerificationFragment = 2131362173;
    public static int barrier_kyc = 2131362236;
    public static int cl_container = 2131362381;
    public static int countrySelectionFragment = 2131362492;
    public static int dateOfBirthRequirementsFragment = 2131362537;
    public static int dateOfBirthSplashFragment = 2131362538;
    public static int documentRequirementsFragment = 2131362607;
    public static int editNameFragment = 2131362634;
    /**
     * This is the first R.id copy. Because it is read during static initialization, it holds
     * whatever R.id.et_mobile_phone_number is at that moment.
     */
    public static int et_mobile_phone_number = R.id.et_mobile_phone_number;
    public static int etv_flag = R.id.etv_flag;
    public static int explainerScreenFragment = 2131362789;
    public static int ff_circle = 2131362802;
    /**
     * Like etv_flag above, this is an R.id copy placed among literals. The literal sequence steps
     * over it, going from 2131362802 to 2131362963.
     */
    public static int fl_flag = R.id.fl_flag;
    /**
     * group_kyc and group_kyc_pending are one apart (2131362963 and 2131362964). The same one-step
     * gap joins lav_kyc with lav_kyc_pending and tv_kyc_title with tv_kyc_title_pending.
     */
    public static int group_kyc = 2131362963;
    public static int group_kyc_pending = 2131362964;
    public static int imagePreviewFragment = 2131363017;
    public static int iv_preview = 2131363182;
    public static int iv_thumb = R.id.iv_thumb;
    public static int kycChecksloadingFragment = 2131363205;
    public static int kycErrorsFragment = 2131363206;
    public static int kycLoadingChecksDeepLinkCustomScheme = 2131363208;
    public static int kycNewApiDeepLinkCustomScheme = 2131363209;
    public static int lav_kyc = 2131363220;
    public static int lav_kyc_pending = 2131363221;
    public static int legalNameRequirementsFragment = 2131363231;
    public static int legalNameSplashFragment = 2131363232;
    public static int ll_confirmation_text = 2131363269;
    public static int loading = 2131363319;
    /**
     * mb_confirm and mb_send_code are R.id copies on either side of the literal mb_got_it, so a
     * field's prefix does not tell whether it is a literal.
     */
    public static int mb_confirm = R.id.mb_confirm;
    public static int mb_got_it = 2131363392;
    public static int mb_send_code = R.id.mb_send_code;
    public static int nav_graph_bank_statement_request = 2131363494;
    public static int nav_graph_compliance = 2131363511;
    public static int nav_graph_image_preview = 2131363534;
    public static int nav_graph_kyc_overview = 2131363544;
    public static int nav_graph_kyc_user_verification = 2131363545;
    public static int nav_graph_legal_name_change = 2131363546;
    public static int nav_graph_legal_name_document_selection = 2131363547;
    /**
     * This is the only nav_graph field copied from R.id; every other nav_graph entry is a literal.
     */
    public static int nav_graph_phone_verification = R.id.nav_graph_phone_verification;
    public static int nav_graph_poa_document_retrieve = 2131363567;
    public static int nsv_errors = 2131363666;
    public static int overviewFragment = 2131363739;
    public static int overviewSplashFragment = 2131363740;
    public static int phoneInputFragment = 2131363843;
    public static int phoneVerificationFragment = 2131363844;
    public static int plum_head = 2131363859;
    public static int pmb_done = 2131363886;
    public static int pmb_kyc_cta = 2131363892;
    public static int pmb_looks_good = 2131363896;
    /**
     * Among the pmb fields only pmb_resend_code comes from R.id; the rest are literals in rising
     * order.
     */
    public static int pmb_resend_code = R.id.pmb_resend_code;
    public static int pmb_retake = 2131363909;
    public static int pmb_upload = 2131363922;
    public static int pmr_id = 2131363979;
    public static int pmr_id_video = 2131363980;
    public static int pmr_poa = 2131364007;
    public static int pmr_take_picture = 2131364032;
    public static int pmr_upload = 2131364043;
    public static int poaSplashFragment = 2131364095;
    public static int psif_input = R.id.psif_input;
    public static int pstv_kyc_error = 2131364193;
    public static int reasonSelectionFragment = 2131364243;
    public static int requestScreenFragment = 2131364265;
    public static int rv_kyc_document_errors = 2131364350;
    public static int rv_kyc_video_errors = 2131364351;
    /**
     * successFragment and successUploadFragment hold 2131364622 and 2131364629, seven apart, so
     * they never compare equal.
     */
    public static int successFragment = 2131364622;
    public static int successUploadFragment = 2131364629;
    public static int til_mobile_phone_number = R.id.til_mobile_phone_number;
    public static int toDoBRequirementsFragment = 2131364751;
    public static int toDoBSplashFragment = 2131364752;
    public static int toDocumentRequirements = 2131364753;
    public static int toDocumentRequirementsScreen = 2131364754;
    public static int toEditNameFragment = 2131364756;
    public static int toImagePreview = 2131364761;
    public static int toImagePreviewScreen = 2131364762;
    public static int toLegalNameChange = 2131364765;
    public static int toLegalNameRequirementsFragment = 2131364766;
    public static int toLegalNameSplashFragment = 2131364767;
    public static int toLegalNamedDocumentSelection = 2131364768;
    public static int toOverviewFragment = 2131364775;
    public static int toPoASplashFragment = 2131364776;
    public static int toPoaFlow = 2131364777;
    public static int toRetrieveAddressScreen = 2131364778;
    public static int toSuccessFragment = 2131364780;
    public static int toUpdateAddressScreen = 2131364783;
    /**
     * to_country_selection and to_phone_verification are R.id copies, while
     * to_requestScreenFragment and the to_ fields after it are literals.
     */
    public static int to_country_selection = R.id.to_country_selection;
    public static int to_phone_verification = R.id.to_phone_verification;
    public static int to_requestScreenFragment = 2131364840;
    public static int to_retrieve_address = 2131364841;
    public static int to_uploadSuccessFragment = 2131364851;
    public static int toolbar = R.id.toolbar;
    public static int tv_documents_subtitle = 2131365017;
    public static int tv_errors_title = 2131365028;
    public static int tv_explanation = R.id.tv_explanation;
    public static int tv_failed_text = 2131365033;
    public static int tv_kyc_description = 2131365067;
    public static int tv_kyc_description_pending = 2131365068;
    public static int tv_kyc_title = 2131365069;
    public static int tv_kyc_title_pending = 2131365070;
    public static int tv_screen_title = 2131365188;
    public static int tv_setUpLater_spannableText = 2131365196;
    public static int tv_subtitle = 2131365223;
    public static int tv_title = 2131365233;
    public static int tv_video_subtitle = 2131365256;
    public static int verifyYourAccountFragment = 2131365326;
    /**
     * This field and verifyYourAccountFragment are one apart, just as
     * kycLoadingChecksDeepLinkCustomScheme and kycNewApiDeepLinkCustomScheme are.
     */
    public static int verifyYourAccountFragmentDeepLinkCustomScheme = 2131365327;
    public static int view_kyc_divider = 2131365380;
    public static int view_kyc_divider_pending = 2131365381;

    private IdRes() {
    }
}
