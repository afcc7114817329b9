/*
 * Centres icon on the screen after scaling and places wait_pro centred horizontally just below it.
 */
package com.dordeza.down.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> values, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(values);
values.get("icon").vw.setLeft((int)(0.5  * width - (values.get("icon").vw.getWidth() / 2)));
values.get("icon").vw.setTop((int)(0.5 * height - (values.get("icon").vw.getHeight() / 2)));

values.get("wait_pro").vw.setLeft((int)(0.5  * width - (values.get("wait_pro").vw.getWidth() / 2)));
// The gap is 10 times scale, so a scale of 2 gives 20. icon must be placed first.
values.get("wait_pro").vw.setTop((int)(0 + values.get("icon").vw.getTop() + values.get("icon").vw.getHeight() + 10.0  * scale));

}
}
