/*
 * Before each test, every module's processBA is nulled and main's once flag cleared, so the first
 * component created builds a new BA and reruns all process globals. It also locates the external
 * root and its Fast Downloader folder. The helpers advance the main looper, open home once the
 * folder exists, remove the active network, and read the next started activity.
 */
package com.dordeza.down;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app as it joins itself; Robolectric keeps static fields, so each test starts a new process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	Application app;
	File root, folder;

	@Before
	public void newProcess() {
		main.processBA = home.processBA = down_actv.processBA = autodown.processBA = null;
		main.processGlobalsRun = false;
		app = RuntimeEnvironment.getApplication();
		root = Environment.getExternalStorageDirectory();
		folder = new File(root, "Fast Downloader");
	}

	static void idle(long milliseconds) {
		// idleFor also runs delayed tasks that fall due in that time, such as the 5 ms layout
		// polls and the one-second clip timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	home openHome() {
		folder.mkdirs();
		home h = Robolectric.buildActivity(home.class).setup().get();
		// Gives delayed work started by home one second to run.
		idle(1000);
		return h;
	}

	void offline() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	Intent nextActivity() {
		return shadowOf(app).getNextStartedActivity();
	}

	/** The colour of a state image's circle, which tells the three images apart. */
	static int imageColor(View v) {
		return ((BitmapDrawable) v.getBackground()).getBitmap().getPixel(48, 6);
	}
}
