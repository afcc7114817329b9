/*
 * Checks the four designer layouts through the LayoutParams they produce. splash and autodown come
 * from freshly built main and down_actv, and home from openHome. view is read from the first row
 * of home's scroll view after a file in the folder makes one row exist. Comparisons of centres and
 * fractional sizes allow one pixel for rounding.
 */
package com.dordeza.down;

import static org.junit.Assert.assertEquals;

import android.view.View;

import anywheresoftware.b4a.BALayout;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Each layout as its designer script's comments place it (density 1, so 1 dip is 1 pixel). */
public class LayoutTest extends AppTest {
	static BALayout.LayoutParams at(View root, int id) {
		// Only children of a BALayout carry these params, so the cast fails for any other parent.
		return (BALayout.LayoutParams) root.findViewById(id).getLayoutParams();
	}

	static void assertCentred(int size, int start, int length) {
		// The view's centre, its start plus half its length, must lie within one pixel of the
		// container's centre; for example, size 480, start 190 and length 100 give 240 on both
		// sides.
		assertEquals(size / 2.0, start + length / 2.0, 1);
	}

	@Test
	public void splash() {
		main m = Robolectric.buildActivity(main.class).setup().get();
		// 100 ms is enough for the 5 ms layout polls to load the splash.
		idle(100);
		BALayout.LayoutParams icon = at(m.layout, R.id.icon), wait = at(m.layout, R.id.wait_pro);
		assertCentred(m.layout.getWidth(), icon.left, icon.width);
		assertCentred(m.layout.getHeight(), icon.top, icon.height);
		assertCentred(m.layout.getWidth(), wait.left, wait.width);
		// The wait spinner sits 10 pixels below the icon.
		assertEquals(icon.top + icon.height + 10, wait.top);
	}

	@Test
	public void home() {
		home h = openHome();
		int w = h.layout.getWidth(), height = h.layout.getHeight();
		BALayout.LayoutParams top = at(h.layout, R.id.p_top), name = at(h.layout, R.id.name_app),
				txt = at(h.layout, R.id.txt_main), scroll = at(h.layout, R.id.scrollview1),
				main = at(h.layout, R.id.p_main), active = at(h.layout, R.id.active_btn),
				state = at(h.layout, R.id.txt_active), pall = at(h.layout, R.id.pall), img = at(h.layout, R.id.imgshow);
		assertCentred(top.height, name.top, name.height);
		assertEquals(txt.top + txt.height, scroll.top);
		// The scroll view fills the gap between txt_main and p_main.
		assertEquals(main.top, scroll.top + scroll.height, 1);
		// p_main starts at 73% of the height, truncated to whole pixels; for example, height 801
		// gives 584.
		assertEquals((int) (0.73 * height), main.top);
		assertEquals(0.175 * height, main.height, 1);
		assertEquals(5, active.top);
		// The state label overlaps the button's last 15 pixels.
		assertEquals(active.top + active.height - 15, state.top);
		// pall starts at 0,0 and covers the whole screen as an overlay.
		assertEquals(0, pall.left + pall.top);
		assertEquals(w, pall.width);
		assertEquals(height, pall.height);
		assertEquals((int) (0.95 * w), img.width);
		assertCentred(w, img.left, img.width);
	}

	@Test
	public void view() throws Exception {
		folder.mkdirs();
		new File(folder, "a.txt").createNewFile();
		View row = openHome()._scrollview1.getPanel().getObject().getChildAt(0);
		int w = row.getLayoutParams().width;
		BALayout.LayoutParams panel = at(row, R.id.panel1), show = at(row, R.id.show), duration = at(row, R.id.duration),
				size = at(row, R.id.size), delete = at(row, R.id.deletebtn), share = at(row, R.id.sharebtn);
		// The row panel is inset 2% and is 96% wide; for example, width 480 gives left 9 and width
		// about 460.8.
		assertEquals((int) (0.02 * w), panel.left);
		assertEquals(0.96 * w, panel.width, 1);
		assertEquals(90, panel.height);
		for (int id : new int[] {R.id.name, R.id.duration, R.id.size})
			assertEquals(show.left - 0.05 * w, at(row, id).left + at(row, id).width, 1);
		assertCentred(panel.height, duration.top, duration.height);
		// name ends 5 pixels below duration's top, so the two labels overlap by 5.
		assertEquals(duration.top + 5, at(row, R.id.name).top + at(row, R.id.name).height);
		assertEquals(duration.top + duration.height, size.top);
		// Delete's bottom lines up with the panel's bottom, and share follows directly to its
		// right.
		assertEquals(panel.top + panel.height, delete.top + delete.height);
		assertEquals(delete.left + delete.width, share.left);
	}

	@Test
	public void autodown() {
		down_actv d = Robolectric.buildActivity(down_actv.class).setup().get();
		idle(100);
		int w = d.layout.getWidth(), height = d.layout.getHeight();
		BALayout.LayoutParams progress = at(d.layout, R.id.circulprogres), txt = at(d.layout, R.id.txt1),
				cpm2 = at(d.layout, R.id.cpm2);
		assertCentred(w, progress.left, progress.width);
		assertCentred(height, progress.top, progress.height);
		assertCentred(w, txt.left, txt.width);
		// txt1 sits directly under circulprogres, while cpm2 is centred on the same spot, so one
		// spinner lies over the other.
		assertEquals(progress.top + progress.height, txt.top);
		assertCentred(w, cpm2.left, cpm2.width);
		assertCentred(height, cpm2.top, cpm2.height);
	}
}
