// Stand-in for the B4A runtime, written from this project's callers: reads the clipboard's text.
package anywheresoftware.b4a.objects;

import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	private static ClipboardManager manager(BA ba) {
		return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public boolean hasText(BA ba) {
		return manager(ba).hasPrimaryClip() && manager(ba).getPrimaryClip().getItemAt(0).getText() != null;
	}

	public String getText(BA ba) {
		return manager(ba).getPrimaryClip().getItemAt(0).getText().toString();
	}
}
