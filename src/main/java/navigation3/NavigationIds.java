/*
 * Holds integer ids for navigation graphs, fragment destinations and actions as public static
 * fields.
 */
package navigation3;

public final class NavigationIds {
    /**
     * These fields are not final, so any code can reassign them.
     */
    public static int accountCreatedSuccessFragment = 2131361908;
    public static int learnMoreFragment = 2131363225;
    public static int mmfDetailsFragment = 2131363429;
    public static int mmfExplainerFragment = 2131363430;
    public static int mmfNavigationResolverFragment = 2131363431;
    public static int nav_graph_investments_on_boarding_steps = 2131363541;
    public static int nav_graph_mmf = 2131363555;
    public static int toInvestmentsOnboarding = 2131364763;
    public static int toLearnMoreFragment = 2131364764;

    /**
     * The private constructor prevents instances.
     */
    private NavigationIds() {
    }
}
