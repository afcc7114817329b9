// Stand-in for the B4A runtime, written from this project's callers: the app has no starter
// service, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Always returns true and ignores all four arguments, unlike B4A's own, which can return
		 * false and run waitForLayout once its starter service has started.
		 */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean b) {
			return true;
		}
	}
}
