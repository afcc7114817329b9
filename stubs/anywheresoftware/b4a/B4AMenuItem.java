// Stand-in for the B4A runtime, written from this project's callers: an options menu item.
package anywheresoftware.b4a;

public class B4AMenuItem {
	public String title, eventName;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
}
