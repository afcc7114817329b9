/*
 * Centres circulprogres and cpm2 on the width-by-height area once every view has been scaled, then
 * centres txt1 horizontally directly under circulprogres.
 */
package com.dordeza.down.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_autodown{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> values, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(values);
values.get("circulprogres").vw.setLeft((int)(0.5 * width - (values.get("circulprogres").vw.getWidth() / 2)));
values.get("circulprogres").vw.setTop((int)(0.5 * height - (values.get("circulprogres").vw.getHeight() / 2)));

values.get("txt1").vw.setLeft((int)(0.5 * width - (values.get("txt1").vw.getWidth() / 2)));
// This reads circulprogres's top and height, so it must run after that view is placed. For
// example, a top of 300 and a height of 120 put txt1 at 420.
values.get("txt1").vw.setTop((int)(0 + values.get("circulprogres").vw.getTop() + values.get("circulprogres").vw.getHeight()));

values.get("cpm2").vw.setLeft((int)(0.5 * width - (values.get("cpm2").vw.getWidth() / 2)));
values.get("cpm2").vw.setTop((int)(0.5 * height - (values.get("cpm2").vw.getHeight() / 2)));

}
}
