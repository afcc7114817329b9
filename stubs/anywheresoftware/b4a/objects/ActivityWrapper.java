// Stand-in for the B4A runtime, written from this project's callers: the activity's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String name) {
	}

	public void Finish() {
		ba.activity.finish();
	}
}
