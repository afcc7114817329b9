/*
 * Tests the home screen's file list against a folder seeded with two fake videos and one JPEG.
 * Each test finds a row in the scroll view's inner panel by the file name tagged on its panel1. It
 * then checks that row's text, thumbnail and position, or the intent that tapping, sharing or
 * deleting produces. The videos are empty files of a chosen byte length. Their duration and first
 * frame are registered with Robolectric's media shadows, so the app reads believable metadata
 * without decoding anything.
 */
package com.dordeza.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

public class ListTest extends AppTest {
	/**
	 * Serves twice: as the frame the metadata shadow returns for each video, and as the pixels
	 * written into pic.jpg, so both thumbnails can be checked against it.
	 */
	final Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
	home h;

	@Before
	public void threeFiles() throws Exception {
		folder.mkdirs();
		// Sizes and lengths are chosen to pin the formatting: listsOneRowPerFile expects 850_000
		// bytes as "850 KB" and 1_200_000 as "1 MB", which means units of 1000 rather than 1024
		// (850_000 / 1024 would give 830), and 45_300 ms as "00:45".
		video("long.mp4", 1_200_000, 61_000);
		video("clip.mp4", 850_000, 45_300);
		// A real JPEG, so the app can decode it as its own thumbnail; unlike the videos, it gets
		// no media-shadow entries.
		FileOutputStream out = new FileOutputStream(new File(folder, "pic.jpg"));
		frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		// Opened only after the files exist, because the list is built when home opens; a test
		// that adds a file has to open home again.
		h = openHome();
	}

	/**
	 * No content is written: setLength alone gives the file its size. The duration, with a zero
	 * prepare delay, and a frame at time 0 are registered under the same path string the app
	 * loads, so MediaPlayer and MediaMetadataRetriever answer from the shadows.
	 */
	void video(String name, int bytes, int milliseconds) throws Exception {
		String path = new File(folder, name).toString();
		new RandomAccessFile(path, "rw").setLength(bytes);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(milliseconds, 0));
		ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(path), 0, frame);
	}

	ViewGroup panel() {
		return h._scrollview1.getPanel().getObject();
	}

	/** The row whose panel1 carries this file name as its tag. */
	ViewGroup row(String file) {
		// Finds rows by tag rather than by position, so the tests don't depend on row order.
		// panel() is read again on each pass, so after a rebuild it sees the new children. A
		// missing file fails the test with its name.
		for (int i = 0; i < panel().getChildCount(); i++)
			if (file.equals(panel().getChildAt(i).findViewById(R.id.panel1).getTag()))
				return (ViewGroup) panel().getChildAt(i);
		throw new AssertionError("no row for " + file);
	}

	/**
	 * Throws ClassCastException if id names a view that is not a TextView.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsOneRowPerFile() {
		// Three files give three rows of 100 px each, so the panel is 300 high and the rows sit at
		// tops 0, 100 and 200 in child order.
		assertEquals(3, panel().getChildCount());
		assertEquals(300, panel().getLayoutParams().height);
		for (int i = 0; i < 3; i++)
			assertEquals(i * 100, ((BALayout.LayoutParams) panel().getChildAt(i).getLayoutParams()).top);
		View clip = row("clip.mp4"), big = row("long.mp4"), pic = row("pic.jpg");
		// The extension is dropped from the shown name.
		assertEquals("clip", text(clip, R.id.name));
		assertEquals("850 KB", text(clip, R.id.size));
		assertEquals("00:45", text(clip, R.id.duration));
		assertEquals("1 MB", text(big, R.id.size));
		assertEquals("01:00", text(big, R.id.duration));
		// sameAs compares pixels, so the video row must show exactly the registered frame.
		assertTrue(frame.sameAs(((BitmapDrawable) clip.findViewById(R.id.show).getBackground()).getBitmap()));
		// Only the width is checked, because JPEG encoding changes pixel values.
		assertEquals(8, ((BitmapDrawable) pic.findViewById(R.id.show).getBackground()).getBitmap().getWidth());
		// Both buttons carry the bare file name as their tag, the same as panel1.
		assertEquals("pic.jpg", pic.findViewById(R.id.deletebtn).getTag());
		assertEquals("pic.jpg", pic.findViewById(R.id.sharebtn).getTag());
		// The video was handed to the media scanner; the image was not.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(folder, "clip.mp4").toString()));
		assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(new File(folder, "pic.jpg").toString()));
	}

	@Test
	public void aNameWithoutADotIsListedWhole() throws Exception {
		// A file with no extension; home is reopened so the list includes it, giving four rows.
		new File(folder, "notes").createNewFile();
		h = openHome();
		assertEquals(4, panel().getChildCount());
		assertEquals("notes", text(row("notes"), R.id.name));
	}

	@Test
	public void tappingARowOpensItsFile() {
		// Viewing uses a MIME type chosen by extension: .mp4 gives video/mp4 and .jpg gives
		// image/jpeg.
		row("clip.mp4").findViewById(R.id.panel1).performClick();
		Intent view = nextActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("video/mp4", view.getType());
		assertTrue(view.getDataString().endsWith("Fast Downloader/clip.mp4"));
		row("pic.jpg").findViewById(R.id.panel1).performClick();
		assertEquals("image/jpeg", nextActivity().getType());
	}

	@Test
	public void shareButtonSharesItsFile() {
		row("clip.mp4").findViewById(R.id.sharebtn).performClick();
		// The started activity is a chooser, and the actual send intent is held in its
		// EXTRA_INTENT.
		Intent share = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("video/mp4", share.getType());
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("clip.mp4"));
		row("pic.jpg").findViewById(R.id.sharebtn).performClick();
		// The share type expected for .jpg is image/jpg, a different string from the image/jpeg of
		// the view intent.
		assertEquals("image/jpg", ((Intent) nextActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
	}

	@Test
	public void deleteButtonDeletesItsFileAndRebuildsTheList() {
		// After the delete the list is rebuilt from the folder: two rows remain, so the panel
		// height drops to 200.
		row("clip.mp4").findViewById(R.id.deletebtn).performClick();
		assertFalse(new File(folder, "clip.mp4").exists());
		assertEquals(2, panel().getChildCount());
		assertEquals(200, panel().getLayoutParams().height);
	}
}
