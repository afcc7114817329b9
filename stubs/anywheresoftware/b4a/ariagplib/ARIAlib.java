// Stand-in for a B4A library, written from this project's callers: connection test, gallery scan
// and share intents.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import java.io.File;

public class ARIAlib {
	public boolean TestInterntConnection() {
		NetworkInfo n = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return n != null && n.isConnected();
	}

	public void AddMediaToGallery(String dir, String fileName) {
		MediaScannerConnection.scanFile(BA.applicationContext, new String[] {new File(dir, fileName).toString()}, null,
				null);
	}

	public Intent ShareText(String text, String title) {
		return Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
				title);
	}

	public Intent ShareFile(String dir, String fileName, String mimeType, String title) {
		return Intent.createChooser(new Intent(Intent.ACTION_SEND).setType(mimeType)
				.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, fileName))), title);
	}
}
