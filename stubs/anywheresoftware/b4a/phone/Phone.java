// Stand-in for a B4A library, written from this project's callers: phone intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

public class Phone {
	public static class PhoneIntents {
		public Intent OpenBrowser(String uri) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		}
	}
}
