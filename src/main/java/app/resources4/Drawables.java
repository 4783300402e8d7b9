package app.resources4;

/**
 * Static references to drawable resource ids.
 */
public final class Drawables {

	/**
	 * Not final, so values are read at runtime rather than inlined as constants.
	 */
	static public int coins_stack = 2131231069;

	static public int money_notes = 2131231681;

	static public int small_coin_stack = 2131231908;

	private Drawables() {
	}
}
