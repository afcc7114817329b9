// Stand-in for the B4A runtime, written from this project's callers: a view with its events and
// its place in a BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Clicks raise "<eventName>_click" with the view as sender. */
	public void innerInitialize(final BA ba, final String eventName) {
		// The listener is set on every view, which also makes the view clickable, while B4A's own
		// sets one only when a matching _click sub exists and also handles long clicks.
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(v, eventName + "_click");
			}
		});
	}

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
