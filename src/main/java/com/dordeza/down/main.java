/*
 * Acts as the launcher activity and hands over to home. onCreate builds the shared processBA.
 * WaitForLayout then waits for a measured layout before afterFirstLayout creates the activity BA,
 * runs every module's process globals once, and raises globals and activity_create.
 * activity_create shows the splash layout, makes the Fast Downloader folder under the external
 * root when it is missing, starts home and finishes. onPause marks the process paused and clears
 * mostCurrent, so static subs no longer reach a paused instance.
 */
package com.dordeza.down;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends AppCompatActivity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * The once flag for initializeProcessGlobals; main, down_actv and autodown all go through it.
     */
    static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	/**
	 * Always false here, so the window title is always removed.
	 */
	public static final boolean includeTitle = false;
public Common __c = null;
public home _home = null;
 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.dordeza.down", "com.dordeza.down.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        processBA.setActivityPaused(true);
		if (!includeTitle)
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/** Polls every 5 ms until the root layout has a real width, then runs the create sequence once. */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dordeza.down", "com.dordeza.down.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs; a replaced instance then leaves the
		// paused flag alone.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran, and a replaced
        // instance must not clear the newer one's state.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    public static Class<?> getObject() {
		return main.class;
	}
/** Runs every module's process globals once per process. */
public static void initializeProcessGlobals() {
     // Whichever component starts first runs the globals, and later calls return at once. The flag
     // is set before the calls, so a module that throws is not tried again.
     if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // httputils2service gets its temp folder here, so no job can be submitted before
		        // this has run.
		        main._process_globals();
home._process_globals();
autodown._process_globals();
down_actv._process_globals();
httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// home lists this folder and sends the user back here while it is missing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader","")==anywheresoftware.b4a.keywords.Common.False) { 
// down_actv copies its downloads into this folder.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Fast Downloader");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._home.getObject());
// main finishes right after starting home, so back from home does not return to the splash.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
