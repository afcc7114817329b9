/*
 * Drives autodown end to end against a local PostServer given a temp folder holding only abc.mp4.
 * Before each test the service is created and started, so its clip timer runs. copy puts text on
 * the clipboard and waits one tick. If down_actv was started, copy runs it until it finishes,
 * pumping the main looper while the download thread works. The tests check the saved file, the
 * label and the toast for the outcomes that end in _done.
 */
package com.dordeza.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import postserver.PostServer;

public class AutoDownloadTest extends AppTest {
	final byte[] video = "not really a video".getBytes();
	HttpServer server;
	String posts;

	@Before
	public void serviceAndServer() throws Exception {
		File site = Files.createTempDirectory("site").toFile();
		Files.write(new File(site, "abc.mp4").toPath(), video);
		// Port 0 makes the system pick a free port, which is read back into posts.
		server = PostServer.start(site, 0);
		posts = "http://127.0.0.1:" + server.getAddress().getPort();
		folder.mkdirs();
		Robolectric.buildService(autodown.class).create().startCommand(0, 1);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Copies the text, lets the service see it, and runs the download screen it starts, if any. */
	down_actv copy(String text) throws Exception {
		((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
		idle(1000);
		Intent started = nextActivity();
		if (started == null)
			return null;
		assertEquals(down_actv.class.getName(), started.getComponent().getClassName());
		down_actv d = Robolectric.buildActivity(down_actv.class, started).setup().get();
		// Up to 500 rounds of 10 ms give the download thread about five seconds; each round idles
		// the looper so JobDone, posted from that thread, runs.
		for (int i = 0; i < 500 && !d.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return d;
	}

	@Test
	public void copiedPostLinkIsSavedIntoTheFolder() throws Exception {
		down_actv d = copy(posts + "/p/abc/?utm_source=share");
		assertArrayEquals(video, Files.readAllBytes(new File(folder, "abc.mp4").toPath()));
		assertEquals("Saved abc.mp4", d._txt1.getObject().getText().toString());
		assertEquals("Saved abc.mp4", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void otherTextIsLeftAlone() throws Exception {
		// The first text has words before the scheme and the second has no /p/, /reel/ or /tv/, so
		// _postcode gives "" and no activity starts.
		assertNull(copy("see " + posts + "/p/abc/"));
		assertNull(copy(posts + "/explore/abc/"));
	}

	@Test
	public void pageWithoutMediaSavesNothing() throws Exception {
		down_actv d = copy(posts + "/reel/nothing/");
		assertEquals("No video or photo in this post", d._txt1.getObject().getText().toString());
		assertEquals(0, folder.list().length);
		// /tv/abc/more/ still gives code abc and differs from _last, so the service starts a
		// download, but the test expects the page request to fail with HTTP 404.
		d = copy(posts + "/tv/abc/more/");
		assertTrue(d._txt1.getObject().getText().toString().startsWith("Download failed: HTTP 404"));
	}
}
