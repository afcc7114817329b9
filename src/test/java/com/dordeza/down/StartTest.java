/*
 * Covers the hand-off between the launcher activity main and home. Built from the real launch
 * intent, main shows its splash, makes the download folder, finishes and starts home. Opened with
 * no folder, home sends the user back to main and finishes.
 */
package com.dordeza.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
	@Test
	public void launcherMakesTheFolderAndOpensHome() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(main.class, launch).setup().get();
		idle(100);
		assertTrue(splash.findViewById(R.id.icon).isShown() && splash.findViewById(R.id.wait_pro).isShown());
		assertTrue(folder.isDirectory());
		assertTrue(splash.isFinishing());
		Intent next = nextActivity();
		assertEquals(home.class.getName(), next.getComponent().getClassName());
		home h = Robolectric.buildActivity(home.class, next).setup().get();
		idle(1000);
		assertEquals("App is not active", h._txt_active.getObject().getText().toString());
	}

	@Test
	public void homeSendsBackToMainWithoutTheFolder() {
		// Built without an intent, and nothing in this test makes the folder first.
		home h = Robolectric.buildActivity(home.class).setup().get();
		idle(1000);
		assertEquals(main.class.getName(), nextActivity().getComponent().getClassName());
		assertTrue(h.isFinishing());
		// Its list panel is left at height 0.
		assertEquals(0, h._scrollview1.getPanel().getHeight());
	}
}
