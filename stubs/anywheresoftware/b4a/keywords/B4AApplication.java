// Stand-in for the B4A runtime, written from this project's callers: application facts.
package anywheresoftware.b4a.keywords;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getLabelName() {
		Context c = BA.applicationContext;
		return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
	}
}
