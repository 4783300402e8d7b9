/*
 * Holds static int IDs for navigation graphs, fragment destinations and the actions between them,
 * with field names matching the resource names as they stand; the private constructor blocks
 * instantiation.
 */
package navigation.ids;

public final class NavIds {
    public static int DeclerationFragment = 2131361807;
    public static int SummaryFragment = 2131361860;
    /**
     * Action names read action_<source>_to_<destination>; this one leads from
     * briteRenCreationFragment to SummaryFragment, both also listed here.
     */
    public static int action_briteRenCreationFragment_to_SummaryFragment = 2131361955;
    public static int action_briteRenCreationFragment_to_briteRenSelectAccountTypeFragment = 2131361956;
    public static int action_briteRenCreationFragment_to_searchTextItemsFragment = 2131361957;
    public static int action_declarationFragment_to_signatureFragment = 2131361977;
    public static int action_declarationFragment_to_successFragment = 2131361978;
    public static int action_searchTextItemsFragment_to_addTextItemFragment = 2131362103;
    /**
     * Targets DeclerationFragment, whose field and ID keep that spelling; code that refers to
     * either must use it as written.
     */
    public static int action_transferInSummaryFragment_to_DeclerationFragment = 2131362140;
    public static int addMoneyFragment = 2131362169;
    public static int addTextItemFragment = 2131362170;
    public static int briteRenCreationFragment = 2131362328;
    public static int briteRenSelectAccountTypeFragment = 2131362331;
    public static int briteRenTransferInSuccessFragment = 2131362333;
    public static int explainerScreenFragment = 2131362789;
    public static int main_nav_graph = 2131363338;
    public static int maxWithdrawalsFragment = 2131363376;
    public static int nav_cash_isa_transfer_in = 2131363481;
    public static int nav_graph_add_money = 2131363489;
    public static int nav_graph_fund_onboarding = 2131363527;
    public static int nav_graph_max_withdrawals = 2131363554;
    public static int nav_graph_signature = 2131363588;
    public static int searchTextItemsFragment = 2131364406;
    /**
     * Unlike the action_ IDs above, this name carries only a destination and no source.
     */
    public static int to_briteRenCreationFragment = 2131364799;

    private NavIds() {
    }
}
