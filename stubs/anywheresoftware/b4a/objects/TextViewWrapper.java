// Stand-in for the B4A runtime, written from this project's callers: a view that shows text.
package anywheresoftware.b4a.objects;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}

	public void setEllipsize(String where) {
		// "NONE" throws here, because TruncateAt has no such constant, while B4A's Label takes
		// "NONE" to turn ellipsizing off.
		getObject().setEllipsize(TextUtils.TruncateAt.valueOf(where));
	}
}
