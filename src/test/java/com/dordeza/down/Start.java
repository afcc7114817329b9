/*
 * Plays the phone's part without asserting anything. It starts the launch intent's activity and
 * runs the main looper through two seconds of simulated time so delayed posts fire. It then builds
 * whichever activity was started next, and repeats until none is. Finally it prints the last
 * screen's view tree. Each hop builds a fresh Robolectric activity from the started intent, so
 * that intent's extras reach it.
 */
package com.dordeza.down;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, as a phone does it: launches the launcher activity, follows each activity the
 * app starts, and prints the screen it ends on. Run with: mvn -q -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity shown = null;
		// Stops at an intent without an explicit component, such as a chooser or a view intent,
		// because only a named class can be built.
		while (intent != null && intent.getComponent() != null) {
			shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).setup().get();
			// Advances the paused main looper by two seconds, running Handler.postDelayed work
			// such as timed screen switches.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			intent = shadowOf(app).getNextStartedActivity();
		}
		System.out.println("Screen: " + shown.getClass().getName());
		print(shown.getWindow().getDecorView(), "  ");
	}

	/**
	 * Prints only views whose ids come from the app's own package, adding a TextView's text; a
	 * view that is not VISIBLE is skipped together with its whole subtree. Children of views
	 * without an id keep their parent's indent, so the nesting shown follows id-bearing views
	 * only.
	 */
	private static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v.getId() > 0 && v.getResources().getResourcePackageName(v.getId()).equals(v.getContext().getPackageName()))
			System.out.println(indent + v.getResources().getResourceEntryName(v.getId())
					+ (v instanceof TextView ? ": " + ((TextView) v).getText() : ""));
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			print(((ViewGroup) v).getChildAt(i), v.getId() > 0 ? indent + "  " : indent);
	}
}
