/*
 * Lays out a row. panel1 spans 2% to 98% of the width and is 90 scaled units tall. show sits near
 * panel1's right edge, and name, duration and size are stacked to show's left. deletebtn and
 * sharebtn sit side by side along panel1's bottom. Each block reads views set earlier, so the
 * order of the blocks matters.
 */
package com.dordeza.down.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_view{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> values, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(values);
values.get("panel1").vw.setLeft((int)( 0.02 * width));
values.get("panel1").vw.setWidth((int)(0.98 * width - (0.02 * width)));
values.get("panel1").vw.setHeight((int)(90.0 * scale));

// show's right edge sits 5% of the width inside panel1's width. With a width of 720, panel1 is
// (int)691.2 = 691, so a 100-wide show lands at 691 - 36 - 100 = 555.
values.get("show").vw.setLeft((int)(0 + values.get("panel1").vw.getWidth() - (0.05 * width) - (values.get("show").vw.getWidth()) ));
values.get("show").vw.setTop((int)((values.get("panel1").vw.getHeight() / 2.0)- (values.get("show").vw.getHeight() / 2)));

// The three labels share a right edge 5% of the width left of show. This needs show's left, so
// they must follow its placement.
values.get("name").vw.setLeft((int)(0 + values.get("show").vw.getLeft() - (0.05 * width) - (values.get("name").vw.getWidth())));
values.get("duration").vw.setLeft((int)(0 + values.get("show").vw.getLeft() - (0.05 * width) - (values.get("duration").vw.getWidth())));
values.get("size").vw.setLeft((int)(0 + values.get("show").vw.getLeft() - (0.05 * width) - (values.get("size").vw.getWidth())));

values.get("duration").vw.setTop((int)((values.get("panel1").vw.getHeight() / 2.0)- (values.get("duration").vw.getHeight() / 2)));
// Name and size read duration's top, so they must follow the line that sets it.
values.get("name").vw.setTop((int)(0 + values.get("duration").vw.getTop() + 5 - values.get("name").vw.getHeight()) );
values.get("size").vw.setTop((int)(0 + values.get("duration").vw.getTop() + values.get("duration").vw.getHeight()));

values.get("deletebtn").vw.setLeft((int)( 0.03 * width));
// deletebtn's bottom meets panel1's bottom. panel1's top is never set here, so it keeps whatever
// the scaling gave it.
values.get("deletebtn").vw.setTop((int)(0 + values.get("panel1").vw.getTop() + values.get("panel1").vw.getHeight() - values.get("deletebtn").vw.getHeight()));

// sharebtn starts where deletebtn ends, so deletebtn must be placed first.
values.get("sharebtn").vw.setLeft((int)(0 + values.get("deletebtn").vw.getLeft() + values.get("deletebtn").vw.getWidth()));
values.get("sharebtn").vw.setTop((int)(0 + values.get("panel1").vw.getTop() + values.get("panel1").vw.getHeight() - values.get("sharebtn").vw.getHeight()));

}
}
