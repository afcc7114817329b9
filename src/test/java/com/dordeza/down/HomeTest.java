/*
 * Checks home, the screen main opens, through its views, files and the shadowed system services.
 * The state label and active button show one of three states, told apart by text and circle
 * colour. A file named ON in the external root makes the state active, its absence inactive, and
 * no network offline. The active button toggles that file, the autodown service and notification
 * 100. Other tests cover sharing, the help overlay, the online-only help page, and exiting on a
 * quick second back press.
 */
package com.dordeza.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.view.KeyEvent;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
	/**
	 * The circle and text colours of the active, inactive and offline states.
	 */
	static final int GREEN = Color.rgb(30, 142, 2), RED = Color.rgb(215, 1, 33), AMBER = Color.rgb(227, 170, 0);

	NotificationManager manager() {
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	ShadowNotificationManager notifications() {
		return shadowOf(manager());
	}

	/**
	 * The state shows in the label text, the label colour and the button image, and all three must
	 * agree.
	 */
	void assertState(home h, String text, int color) {
		assertEquals(text, h._txt_active.getObject().getText().toString());
		assertEquals(color, h._txt_active.getObject().getCurrentTextColor());
		assertEquals(color, imageColor(h._active_btn.getObject()));
	}

	@Test
	public void opensActiveWithTheOnFile() throws Exception {
		new File(root, "ON").createNewFile();
		home h = openHome();
		assertState(h, "App is Active", GREEN);
		// With ON present, home starts autodown as soon as it opens.
		assertEquals(autodown.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Notification n = notifications().getNotification(100);
		assertEquals("default", n.getChannelId());
		// IMPORTANCE_LOW is 2, the value nb6 gives for the name LOW (index 1 plus 1).
		assertEquals(NotificationManager.IMPORTANCE_LOW, manager().getNotificationChannel("default").getImportance());
		assertEquals("Fast Downloader Is On", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Open Instagarm And Copy Link Post For Download", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Click me to turn off Service", n.extras.getString(Notification.EXTRA_SUB_TEXT));
		// Auto-cancel is off, so tapping the notification does not remove it.
		assertEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);
		assertEquals(home.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void opensInactiveWithoutTheOnFile() {
		home h = openHome();
		assertState(h, "App is not active", RED);
		// Without ON, home stops autodown instead of starting it, and posts no notification.
		assertEquals(autodown.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertNull(notifications().getNotification(100));
	}

	@Test
	public void opensOffline() {
		offline();
		assertState(openHome(), "No internet conection", AMBER);
	}

	@Test
	public void activeButtonTurnsTheServiceOnAndOff() {
		home h = openHome();
		// Clears the start made while home opened, so the check below sees only the one caused by
		// the click.
		shadowOf(app).clearStartedServices();
		h._active_btn.getObject().performClick();
		// Right after a click, the button is hidden behind a wait bar and the label shows a wait
		// message.
		assertEquals("Please Wait...", h._txt_active.getObject().getText().toString());
		assertTrue(h._waitbar.getVisible());
		assertFalse(h._active_btn.getVisible());
		// 2.5 seconds covers the wait before the active state shows.
		idle(2500);
		assertState(h, "App is Active", GREEN);
		assertTrue(new File(root, "ON").exists());
		assertEquals(autodown.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(notifications().getNotification(100) != null);
		h._active_btn.getObject().performClick();
		// Turning the service off needs only half a second.
		idle(500);
		assertState(h, "App is not active", RED);
		assertFalse(new File(root, "ON").exists());
		assertNull(notifications().getNotification(100));
		assertFalse(h._waitbar.getVisible());
	}

	@Test
	public void activeButtonOfflineStopsTheService() throws Exception {
		new File(root, "ON").createNewFile();
		home h = openHome();
		// The network goes after home has opened active, so the click finds no connection.
		offline();
		h._active_btn.getObject().performClick();
		// Seven seconds covers the offline path, which ends by deleting ON, stopping the service
		// and cancelling the notification.
		idle(7000);
		assertState(h, "No internet conection", AMBER);
		assertFalse(new File(root, "ON").exists());
		assertEquals(autodown.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertNull(notifications().getNotification(100));
	}

	@Test
	public void shareButtonSharesTheStoreLink() {
		openHome()._share_btn.getObject().performClick();
		Intent share = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the app's store page, ending in its package id.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dordeza.down"));
	}

	@Test
	public void helpShowsTheOverlayAfterThePulse() {
		home h = openHome();
		h._help_btn.getObject().performClick();
		// The overlay shows only after a half-second pulse; a tap on it hides it, and so does
		// back.
		assertFalse(h._pall.getVisible());
		idle(500);
		assertTrue(h._pall.getVisible());
		h._pall.getObject().performClick();
		assertFalse(h._pall.getVisible());
		h._help_btn.getObject().performClick();
		idle(500);
		h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertFalse(h._pall.getVisible());
	}

	@Test
	public void helpPageOpensOnlyOnline() {
		home h = openHome();
		h._txt_bot.getObject().performClick();
		// Online, tapping the bottom text starts an activity whose data is the help page address.
		assertEquals("https://help.example/fast-downloader/pub", nextActivity().getDataString());
		offline();
		h._txt_bot.getObject().performClick();
		// Offline, no activity starts and a toast asks for a connection instead.
		assertNull(nextActivity());
		assertEquals("Please Connect To the Internet...!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		home h = openHome();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		h.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(10);
		assertEquals("Again Click Back For Exit", ShadowToast.getTextOfLatestToast());
		// After the full two seconds, the next back counts as a first press again and only shows
		// the toast.
		idle(2000);
		h.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(10);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// A back within two seconds of the last one kills the process and finishes home.
		h.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(10);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(h.isFinishing());
	}
}
