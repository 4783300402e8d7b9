package app.serial;

/**
 * Holds an array and tracks a position within it.
 */
public abstract class Cursor2<Array> {

	abstract public Array getItems();

	abstract public int getPosition();

	abstract public void setPosition(int position);

	/**
	 * Increments the position by one.
	 */
	static public void advance(Cursor2 cursor) {
		// At Integer.MAX_VALUE this wraps to Integer.MIN_VALUE; no bounds are checked.
		cursor.setPosition(cursor.getPosition() + 1);
	}
}
