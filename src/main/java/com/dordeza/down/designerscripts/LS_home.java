/*
 * Lays out a screen top to bottom after scaling. p_top takes the top tenth, then txt_main sits
 * under it, and scrollview1 fills the space down to 73% of the height. p_main runs from 73% to
 * 90.5% and holds the centred buttons, and p_bot with txt_bot covers the last tenth. pall and
 * imgshow are sized from the full screen. Each view is placed from values set earlier, so
 * reordering blocks changes the result, and a key missing from the map makes get return null.
 */
package com.dordeza.down.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> values, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Scaling runs first, so every getWidth and getHeight read below returns a scaled size.
LayoutBuilder.scaleAll(values);
values.get("p_top").vw.setLeft((int)(0 * width + 0));
values.get("p_top").vw.setWidth((int)(1 * width - (0 * width + 0)));
values.get("p_top").vw.setTop((int)(0 * height + 0));
// The height is the top tenth, so a height of 1280 gives 128.
values.get("p_top").vw.setHeight((int)(0.1 * height - (0 * height + 0)));

values.get("name_app").vw.setLeft((int)(0.5 * width - (values.get("name_app").vw.getWidth() / 2)));
// This centres name_app vertically on p_top's height, not on the screen. The child half uses
// integer division, so a height of 45 counts as 22.
values.get("name_app").vw.setTop((int)((values.get("p_top").vw.getHeight() / 2.0)- (values.get("name_app").vw.getHeight() / 2)));

values.get("txt_main").vw.setLeft((int)(0 * width + 0));
values.get("txt_main").vw.setWidth((int)(1 * width - (0 * width + 0)));
values.get("txt_main").vw.setTop((int)(0 + values.get("p_top").vw.getTop() + values.get("p_top").vw.getHeight()));

values.get("scrollview1").vw.setLeft((int)(0 * width + 0));
values.get("scrollview1").vw.setWidth((int)(1 * width - (0 * width + 0)));
values.get("scrollview1").vw.setTop((int)(0 + values.get("txt_main").vw.getTop() + values.get("txt_main").vw.getHeight()));
// The height reaches exactly to 73% of the screen, where p_main begins. With txt_main ending at
// 200 on a 1280 screen, (int)(934.4 - 200) gives 734.
values.get("scrollview1").vw.setHeight((int)(0.73 * height - (0 + values.get("txt_main").vw.getTop() + values.get("txt_main").vw.getHeight())));

values.get("p_main").vw.setLeft((int)(0 * width + 0));
values.get("p_main").vw.setWidth((int)(1 * width - (0 * width + 0)));
values.get("p_main").vw.setTop((int)(0.73 * height));
// With a height of 1280, the top is 934 and (int)(1158.4 - 934.4) gives a height of 224.
values.get("p_main").vw.setHeight((int)(0.905 * height - (0.73 * height)));

// active_btn is centred on p_main's width and has a fixed top of 5, so p_main must be sized before
// this.
values.get("active_btn").vw.setLeft((int)((values.get("p_main").vw.getWidth() / 2.0)- (values.get("active_btn").vw.getWidth() / 2)));
values.get("active_btn").vw.setTop(5);

values.get("waitbar").vw.setLeft((int)((values.get("p_main").vw.getWidth() / 2.0)- (values.get("waitbar").vw.getWidth() / 2)));
// The top is centred on active_btn's height, which sets waitbar in the middle of the button's
// band.
values.get("waitbar").vw.setTop((int)((values.get("active_btn").vw.getHeight() / 2.0)- (values.get("waitbar").vw.getHeight() / 2)));

values.get("help_btn").vw.setLeft((int)(0.05 * width));
values.get("help_btn").vw.setTop((int)((values.get("p_main").vw.getHeight() / 2.0)- (values.get("help_btn").vw.getHeight() / 2)));

values.get("share_btn").vw.setLeft((int)(0.95 * width - (values.get("share_btn").vw.getWidth())));
values.get("share_btn").vw.setTop((int)((values.get("p_main").vw.getHeight() / 2.0)- (values.get("share_btn").vw.getHeight() / 2)));

values.get("txt_active").vw.setLeft((int)(0.5 * width - (values.get("txt_active").vw.getWidth() / 2)));
// txt_active sits 15 above active_btn's bottom edge. With a top of 5 and a height of 100, that is
// 90.
values.get("txt_active").vw.setTop((int)(0 + values.get("active_btn").vw.getTop() + values.get("active_btn").vw.getHeight() - 15.0));

values.get("p_bot").vw.setLeft((int)(0 * width + 0));
values.get("p_bot").vw.setWidth((int)(1 * width - (0 * width + 0)));
values.get("p_bot").vw.setTop((int)( 0.9 * height));
values.get("p_bot").vw.setHeight((int)(1 * height - (0.9 * height)));

values.get("txt_bot").vw.setLeft((int)(0 * width + 0));
values.get("txt_bot").vw.setWidth((int)(1 * width - (0 * width + 0)));
values.get("txt_bot").vw.setTop((int)(0 * height + 0));
// txt_bot gets top 0 and the same tenth of the height as p_bot.
values.get("txt_bot").vw.setHeight((int)(0.1 * height - (0 * height + 0)));

values.get("pall").vw.setWidth((int)(1 * width));
values.get("pall").vw.setHeight((int)(1 * height));
values.get("pall").vw.setLeft((int)(0.5 * width - (values.get("pall").vw.getWidth() / 2)));
// The size equals the screen, so centring leaves left and top at 0.
values.get("pall").vw.setTop((int)(0.5 * height - (values.get("pall").vw.getHeight() / 2)));

values.get("imgshow").vw.setWidth((int)( 0.95 * width));
values.get("imgshow").vw.setHeight((int)(0.78 * height));
values.get("imgshow").vw.setLeft((int)((values.get("pall").vw.getWidth() / 2.0)- (values.get("imgshow").vw.getWidth() / 2)));
// On a 720 by 1280 screen, imgshow is 684 by 998 and lands at left 18 and top 141, centred on
// pall's size.
values.get("imgshow").vw.setTop((int)((values.get("pall").vw.getHeight() / 2.0)- (values.get("imgshow").vw.getHeight() / 2)));

}
}
