package app.holder;

/**
 * Holds a shared instance of this class.
 */
public final class InstanceHolder {

	/**
	 * Starts null, and nothing in this class assigns it.
	 */
	public static InstanceHolder instance;
}
