// Stand-in for the B4A runtime, written from this project's callers: loads res/layout/<name>.xml,
// binds each named view to the module's field "_<name>", then runs designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double rate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;

		ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double scaleRate) {
		rate = scaleRate;
	}

	/** AutoScale against the designer's 320 x 480 dip variant. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> values) {
		double f = 1 + rate * ((width + height) / ((320 + 480) * BALayout.getDeviceScale()) - 1);
		for (ViewWrapperAndAnchor v : values.values()) {
			ViewWrapper<View> w = v.vw;
			w.setLeft((int) (w.getLeft() * f));
			w.setTop((int) (w.getTop() * f));
			w.setWidth((int) (w.getWidth() * f));
			w.setHeight((int) (w.getHeight() * f));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}

	public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
		String file = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		// Inflates an Android XML layout resource, whereas the B4A runtime loads the designer's
		// .bal layout file from assets.
		LayoutInflater.from(ba.context).inflate(
				ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> values = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, values);
		width = parent.getLayoutParams().width;
		height = parent.getLayoutParams().height;
		Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, values, width, height, BALayout.getDeviceScale());
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> values) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(v);
			vw.innerInitialize(ba, name);
			values.put(name, new ViewWrapperAndAnchor(vw));
			try {
				Field f = ba.activity.getClass().getField("_" + name);
				ViewWrapper<View> field = (ViewWrapper<View>) f.getType().newInstance();
				field.setObject(v);
				f.set(ba.activity, field);
			} catch (NoSuchFieldException e) {
				// a view that the module does not use
			}
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, values);
	}
}
