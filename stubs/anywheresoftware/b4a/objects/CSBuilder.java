// Stand-in for the B4A runtime, written from this project's callers: builds styled text.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		return this;
	}

	public CSBuilder Typeface(android.graphics.Typeface typeface) {
		open.add(new Object[] {new TypefaceSpan(typeface), getObject().length()});
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	/** Ends every open style at the current end of the text. */
	public CSBuilder PopAll() {
		for (Object[] o : open)
			getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		open.clear();
		return this;
	}
}
