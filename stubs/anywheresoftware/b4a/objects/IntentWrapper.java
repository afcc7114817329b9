// Stand-in for the B4A runtime, written from this project's callers: an Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public final String ACTION_VIEW = Intent.ACTION_VIEW;

	public void Initialize(String action, String uri) {
		setObject(new Intent(action, Uri.parse(uri)));
	}

	/** Keeps the data, which Intent.setType alone would clear. */
	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}
}
