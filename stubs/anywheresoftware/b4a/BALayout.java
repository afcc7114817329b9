// Stand-in for the B4A runtime, written from this project's callers: an absolute layout whose
// LayoutParams hold each child's left, top, width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	private static int size(int wanted, int spec) {
		return wanted >= 0 ? wanted : MeasureSpec.getSize(spec);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		for (int i = 0; i < getChildCount(); i++) {
			ViewGroup.LayoutParams p = getChildAt(i).getLayoutParams();
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size(p.width, widthSpec), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(size(p.height, heightSpec), MeasureSpec.EXACTLY));
		}
		ViewGroup.LayoutParams p = getLayoutParams();
		setMeasuredDimension(size(p == null ? -1 : p.width, widthSpec), size(p == null ? -1 : p.height, heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams p = (LayoutParams) c.getLayoutParams();
			c.layout(p.left, p.top, p.left + c.getMeasuredWidth(), p.top + c.getMeasuredHeight());
		}
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, 0, 0);
	}
}
