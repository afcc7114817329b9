// Stand-in for the B4A runtime, written from this project's callers: the app shows no dialogs.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/**
	 * An empty body: nothing is closed here, whereas the B4A runtime dismisses any open modal
	 * dialog.
	 */
	public static void dismiss(boolean force) {
	}
}
