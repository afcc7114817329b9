// Stand-in for a B4A library, written from this project's callers: plays a named effect on a view
// with Android's animators.
package ir.aghajari.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class animation {
	private int effect;
	private long duration = 500;

	public static class Animations {
		public int Pulse() {
			return 0;
		}

		public int FadeIn() {
			return 1;
		}

		public int Flash() {
			return 2;
		}

		public int Shake() {
			return 3;
		}
	}

	public Animations getAnimations() {
		return new Animations();
	}

	public void initialize(int effect) {
		this.effect = effect;
	}

	public void duration(long milliseconds) {
		duration = milliseconds;
	}

	public void play(View view) {
		ObjectAnimator a;
		if (effect == 0)
			a = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1, 1.1f, 1),
					PropertyValuesHolder.ofFloat("scaleY", 1, 1.1f, 1));
		else if (effect == 1)
			a = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
		else if (effect == 2)
			a = ObjectAnimator.ofFloat(view, "alpha", 1, 0, 1, 0, 1);
		else
			a = ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
		a.setDuration(duration).start();
	}
}
