// Stand-in for a B4A library, written from this project's callers: a spinning progress view
// (Android's ProgressBar) that start shows and stop hides.
package b4a.community.donmanfred.widget;

import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class bcCircularProgressView extends ViewWrapper<ProgressBar> {
	public void start() {
		getObject().setVisibility(View.VISIBLE);
	}

	public void stop() {
		getObject().setVisibility(View.GONE);
	}
}
