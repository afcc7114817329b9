/*
 * Runs the home screen that switches a background download service on and off and lists the files
 * in the "Fast Downloader" directory under external storage. The on state is kept as an empty
 * marker file named "ON" in the external root: the active button creates or deletes it, starts or
 * stops the autodown service, and shows or cancels notification 100. onCreate builds the layout,
 * then WaitForLayout waits for a measured width and calls afterFirstLayout, which creates
 * activityBA, runs the globals and raises activity_create and activity_resume. The static handlers
 * reach the screen only through mostCurrent, which is set while an instance is resumed and is null
 * while it is paused. Timed button effects run as resumable subs that sleep and then re-enter at a
 * saved state number.
 */
package com.dordeza.down;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;

import b4a.community.donmanfred.widget.bcCircularProgressView;

import ir.aghajari.animation.animation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance the static handlers act on. It is set in onCreate and onResume and cleared in
	 * onPause, so handler code that reads it must run only while an instance is current.
	 */
	public static home mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width. Each onCreate resets it, so every new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. Its value is
	 * passed as the firsttime flag and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process, built by the first onCreate and reused by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Recorded in onPause when the activity is not finishing, so that a later onCreate can finish
     * a stale instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches the subExists lookups. Both are null until the first key event and keep their value
     * after that.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	/**
	 * Two-second timer behind the double-Back exit. It is created once per process in
	 * _process_globals.
	 */
	public static Timer _tim = null;
/**
 * Whole seconds of the last listed video shorter than a minute.
 */
public static int _time = 0;
/**
 * Becomes 1 for the two seconds after a first Back press and is 0 otherwise. _tim_tick resets it.
 */
public static int _ext = 0;
public Common __c = null;
public LabelWrapper _active_btn = null;
public LabelWrapper _txt_active = null;
public LabelWrapper _name = null;
public LabelWrapper _size = null;
public LabelWrapper _duration = null;
public PanelWrapper _panel1 = null;
/**
 * File names from the "Fast Downloader" directory, filled again by every _loadedate call.
 */
public List _l = null;
public MediaPlayerWrapper _du = null;
public ButtonWrapper _sharebtn = null;
public ButtonWrapper _deletebtn = null;
public PanelWrapper _show = null;
public ARIAlib _ar = null;
public Phone.PhoneIntents _net = null;
public animation _ani = null;
public ScrollViewWrapper _scrollview1 = null;
public LabelWrapper _name_app = null;
public LabelWrapper _txt_main = null;
public LabelWrapper _txt_bot = null;
public bcCircularProgressView _waitbar = null;
public nb6 _nb = null;
public NotificationWrapper _noti = null;
public LabelWrapper _share_btn = null;
public LabelWrapper _help_btn = null;
public PanelWrapper _pall = null;
public main _main = null;
public autodown _autodown = null;
public down_actv _down_actv = null;
public httputils2service _httputils2service = null;
 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        // The first creation in the process builds processBA, loads the event handlers of this
        // class and sets the display density used to scale layouts.
        if (processBA == null) { 
		    processBA = new BA(getApplicationContext(), null, null, "com.dordeza.down", "com.dordeza.down.home");
            processBA.loadHtSubs(getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that is still alive and is not this one gets finished, so only
			// one home screen remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is removed. requestFeature only takes effect
		// before setContentView, which is why it comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }

        // Drops the old activity's BA so nothing uses it before afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posts the layout wait here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then copies the measured size into the
	 * layout params and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling if the layout step already ran or if no instance is current, for
			// example after onPause.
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
        // A newer instance may have replaced this one while the layout wait was running.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dordeza.down", "com.dordeza.down.home");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout loads and creates views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.dordeza.down.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from main through reflection, then this activity's globals create
        // the view wrappers. Both must exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, so the current instance
		// is checked again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection. This rebuilds
        // the menu from items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added before the menu exists. onCreateOptionsMenu turns each one into an
	 * Android menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over building the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul. A click then raises "<name>_click" with
			// the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is reported as activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(final boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that StartActivity and the notification builder use to target this
     * screen.
     */
    public static Class<?> getObject() {
		return home.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key. Otherwise the activity_keypress handler
        // decides, and a key it does not consume falls through to the default behaviour.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and handled in a posted runnable.
			// Other keys and older versions run the handler directly.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Raises activity_keypress. A null or true result consumes the key, and false for Back
		 * finishes the activity. For example, a second Back within two seconds calls
		 * ExitApplication and returns false, so finish() runs here as well.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. False falls through to
			// the default behaviour.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so getIntent returns the latest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has nothing to report, because _activity is still null.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending ResumeMessage or WaitForLayout skip this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is kept as previousOne, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null during the first creation. In that case afterFirstLayout raises the
        // resume event instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume only if the instance it was made for is
     * still current, and checks this before and after marking the process as not paused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            home mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA handles the result first. The hook then gets only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and creates fresh view wrappers for this
        // instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // Each permission raises its own event with a true or false flag.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        // Each permission raises its own activity_permissionresult event.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    
}
/**
 * Calls main.initializeProcessGlobals through reflection. Any failure is rethrown unchecked, which
 * stops activity creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * The sub is built with a null parent. Its parent.mostCurrent reads are static field accesses, so
 * they resolve to home.mostCurrent anyway.
 */
public static void _active_btn_click() throws Exception{
ResumableSub_Active_btn_Click rsub = new ResumableSub_Active_btn_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 fades in the button, 1 tests the connection, and 4 checks the ON marker. Branch 6/13
 * turns the service off after 500 ms, branch 8/14 turns it on after a random 600 to 2500 ms, and
 * branch 11/15 shows the no-connection state after a random 500 to 7000 ms. State 12 ends the sub.
 * Each Sleep returns, and resume re-enters at the stored state.
 */
public static class ResumableSub_Active_btn_Click extends BA.ResumableSub {
public ResumableSub_Active_btn_Click(com.dordeza.down.home parent) {
this.parent = parent;
}
com.dordeza.down.home parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._ani.initialize(parent.mostCurrent._ani.getAnimations().FadeIn());
parent.mostCurrent._ani.duration(400);
parent.mostCurrent._ani.play(parent.mostCurrent._active_btn.getObject());
if (true) break;

case 1:
this.state = 12;
// With no connection the flow jumps to state 11, which also switches the service off.
if (parent.mostCurrent._ar.TestInterntConnection()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// A present marker means the service is on, so this tap turns it off. A missing marker turns it
// on.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ON")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._waitbar.start();
parent.mostCurrent._active_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._txt_active.setText(BA.ObjectToCharSequence("Please Wait..."));
// Sleep hands control back. resume then continues at state 13 after 500 ms.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,500);
this.state = 13;
return;
case 13:
this.state = 9;
parent.mostCurrent._active_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._waitbar.stop();
// Removing the marker keeps activity_create from restarting the service on the next launch.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ON");
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.mostCurrent._autodown.getObject());
parent.mostCurrent._active_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dactive_app.png").getObject());
parent.mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,215,1,33));
parent.mostCurrent._txt_active.setText(BA.ObjectToCharSequence("App is not active"));
// Notification id 100 is the same one that state 14 and activity_create post.
parent.mostCurrent._noti.Cancel(100);
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._waitbar.start();
parent.mostCurrent._active_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._txt_active.setText(BA.ObjectToCharSequence("Please Wait..."));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,anywheresoftware.b4a.keywords.Common.Rnd(600,2500));
this.state = 14;
return;
case 14:
this.state = 9;
parent.mostCurrent._active_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._waitbar.stop();
// The empty marker file records the on state for later launches.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ON","");
anywheresoftware.b4a.keywords.Common.StartService(processBA,parent.mostCurrent._autodown.getObject());
parent.mostCurrent._active_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"active_app.png").getObject());
parent.mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,30,142,2));
parent.mostCurrent._txt_active.setText(BA.ObjectToCharSequence("App is Active"));
// Builds a notification that does not cancel on tap and points at this screen. It is posted with
// id 100 so the off and no-connection branches can cancel it.
parent.mostCurrent._nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.B4AApplication.getLabelName(),"LOW")._autocancel(anywheresoftware.b4a.keywords.Common.False)._largeicon(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png"))._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png"))._subtext("Click me to turn off Service")._visibility("PUBLIC")._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._noti = parent.mostCurrent._nb._build("Fast Downloader Is On","Open Instagarm And Copy Link Post For Download",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),home.getObject());
parent.mostCurrent._noti.Notify(100);
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._waitbar.start();
parent.mostCurrent._active_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._txt_active.setText(BA.ObjectToCharSequence("Please Wait..."));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,anywheresoftware.b4a.keywords.Common.Rnd(500,7000));
this.state = 15;
return;
case 15:
this.state = 12;
parent.mostCurrent._active_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._waitbar.stop();
// The no-connection branch also deletes the marker and stops the service, so the stored state
// becomes off.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ON");
anywheresoftware.b4a.keywords.Common.StopService(processBA,parent.mostCurrent._autodown.getObject());
parent.mostCurrent._txt_active.setText(BA.ObjectToCharSequence("No internet conection"));
parent.mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,227,170,0));
parent.mostCurrent._active_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"faild_app.png").getObject());
parent.mostCurrent._ani.initialize(parent.mostCurrent._ani.getAnimations().Flash());
parent.mostCurrent._ani.duration(800);
parent.mostCurrent._ani.play(parent.mostCurrent._active_btn.getObject());
parent.mostCurrent._ani.play(parent.mostCurrent._txt_active.getObject());
parent.mostCurrent._noti.Cancel(100);
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Loads the "Home" layout and sets the status the same way the active button does, but without
 * toggling the state. With a connection, the ON marker decides whether the service is started or
 * stopped. The directory listing comes last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Home",mostCurrent.activityBA);
mostCurrent._waitbar.stop();
mostCurrent._ani.initialize(mostCurrent._ani.getAnimations().FadeIn());
mostCurrent._ani.duration(800);
mostCurrent._ani.play(mostCurrent._activity.getObject());
// Without a connection the service is left as it is, and only the label, icon and flash animation
// change.
if (mostCurrent._ar.TestInterntConnection()) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ON")) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._autodown.getObject());
mostCurrent._active_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"active_app.png").getObject());
mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,30,142,2));
mostCurrent._txt_active.setText(BA.ObjectToCharSequence("App is Active"));
mostCurrent._nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.B4AApplication.getLabelName(),"LOW")._autocancel(anywheresoftware.b4a.keywords.Common.False)._largeicon(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png"))._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png"))._subtext("Click me to turn off Service")._visibility("PUBLIC")._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._noti = mostCurrent._nb._build("Fast Downloader Is On","Open Instagarm And Copy Link Post For Download",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),home.getObject());
mostCurrent._noti.Notify(100);
 }else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,mostCurrent._autodown.getObject());
mostCurrent._active_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dactive_app.png").getObject());
mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,215,1,33));
mostCurrent._txt_active.setText(BA.ObjectToCharSequence("App is not active"));
mostCurrent._noti.Cancel(100);
 }}else {
mostCurrent._txt_active.setText(BA.ObjectToCharSequence("No internet conection"));
mostCurrent._txt_active.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,227,170,0));
mostCurrent._active_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"faild_app.png").getObject());
mostCurrent._ani.initialize(mostCurrent._ani.getAnimations().Flash());
mostCurrent._ani.duration(800);
mostCurrent._ani.play(mostCurrent._active_btn.getObject());
mostCurrent._ani.play(mostCurrent._txt_active.getObject());
mostCurrent._noti.Cancel(100);
 };
// An empty file name checks the "Fast Downloader" directory itself. If it is missing, main is
// started and this activity finishes without listing it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
mostCurrent._activity.Finish();
if (true) return "";
 };
_loadedate();
return "";
}
/**
 * Implements the double-Back exit. A first Back shakes the screen, shows a toast, sets _ext to 1,
 * starts the two-second timer and returns true. A second Back before the tick exits and returns
 * false. Any other key returns false, so it falls through.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _ext==1) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _ext==0) { 
mostCurrent._ani.initialize(mostCurrent._ani.getAnimations().Shake());
mostCurrent._ani.duration(500);
mostCurrent._ani.play(mostCurrent._activity.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs("Again Click Back For Exit").getObject()),anywheresoftware.b4a.keywords.Common.False);
_ext = 1;
_tim.Initialize(processBA,"tim",2000);
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The first Back also closes the help panel if it is showing.
if (mostCurrent._pall.getVisible()) { 
mostCurrent._pall.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._waitbar.stop();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._waitbar.stop();
return "";
}
/**
 * Uses decimal units with integer division. For example, 2,500,000 bytes as "mb" gives 2, and
 * 850,000 bytes as "kb" gives 850.
 */
public static int  _convertbyte(int _s,String _output) throws Exception{
if (_output.equals("kb")) { 
if (true) return _s/1000;}
else {
if (true) return _s/1000000;};
return 0;
}
/**
 * Builds text that uses the font from the assets. PopAll closes the style, so only this text uses
 * the font.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _cs(String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _b = null;
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("shnoapp_font.ttf")).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return _b;
}
/**
 * Sender is the delete button that was tapped. _loadedate stored its row's file name in the tag.
 */
public static String  _deletebtn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("71507331",BA.ObjectToString(_b.getTag()),0);
// The tag holds the row's file name; the list is built again without it.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(_b.getTag()));
_loadedate();
return "";
}
/**
 * For "clip.v2.mp4", "type" gives ".mp4" and "name" gives "clip.v2". A name without a dot has
 * type "" and is its own name.
 */
public static String  _getfileext(String _fname,String _output) throws Exception{
if ((_output).equals("type")) { 
if (true) return _fname.lastIndexOf(".")<0 ? "" : _fname.substring(_fname.lastIndexOf("."),_fname.length());
 }else if((_output).equals("name")) { 
if (true) return _fname.lastIndexOf(".")<0 ? _fname : _fname.substring(0,_fname.lastIndexOf("."));
 }else {
if (true) return "GetFileExt--------UNKNOWN output";
 };
return "";
}
/**
 * Runs on every activity creation. It replaces every wrapper and resets _time and _ext, so nothing
 * carries over from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._active_btn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_active = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._size = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._duration = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._du = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_time = 0;
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._deletebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._show = new anywheresoftware.b4a.objects.PanelWrapper();
_ext = 0;
mostCurrent._ar = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._net = new Phone.PhoneIntents();
mostCurrent._ani = new ir.aghajari.animation.animation();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._name_app = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_bot = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._waitbar = new b4a.community.donmanfred.widget.bcCircularProgressView();
mostCurrent._nb = new nb6();
mostCurrent._noti = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._share_btn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._help_btn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pall = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Pulses the help button, waits 500 ms, then fades in the help panel and shows it. Tapping the
 * panel or pressing Back hides it again.
 */
public static void  _help_btn_click() throws Exception{
ResumableSub_Help_btn_Click rsub = new ResumableSub_Help_btn_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Help_btn_Click extends BA.ResumableSub {
public ResumableSub_Help_btn_Click(com.dordeza.down.home parent) {
this.parent = parent;
}
com.dordeza.down.home parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._ani.initialize(parent.mostCurrent._ani.getAnimations().Pulse());
parent.mostCurrent._ani.duration(600);
parent.mostCurrent._ani.play(parent.mostCurrent._help_btn.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,500);
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._ani.initialize(parent.mostCurrent._ani.getAnimations().FadeIn());
parent.mostCurrent._ani.duration(600);
parent.mostCurrent._ani.play(parent.mostCurrent._pall.getObject());
parent.mostCurrent._pall.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Rebuilds the scroll list from scratch. Each file gets a 100 dip row panel with the "View" layout
 * loaded into it. The layout fields then point at that row's views, so each pass fills in and tags
 * its own row. For example, 3 files give rows at 0, 100 and 200 dip and a content height of 300
 * dip.
 */
public static String  _loadedate() throws Exception{
int _py = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.agraham.reflection.Reflection _po = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
mostCurrent._l.Initialize();
mostCurrent._du.Initialize();
mostCurrent._l = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader");
// Old rows are removed first, so a delete or a relist never duplicates entries.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_py = 0;
{
// An empty directory gives a limit of -1, so no row is added and the height ends at 0.
final int _limit = mostCurrent._l.getSize()-1;
for (_i = 0; _i <= _limit; _i++) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl");
mostCurrent._scrollview1.getPanel().AddView(_pnl.getObject(),0,_py,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_pnl.LoadLayout("View",mostCurrent.activityBA);
_py = _py+anywheresoftware.b4a.keywords.Common.DipToCurrent(100);
mostCurrent._name.setText(BA.ObjectToCharSequence(_getfileext(BA.ObjectToString(mostCurrent._l.Get(_i)),"name")));
mostCurrent._name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._name.setEllipsize("END");
// Files of 1,000,000 bytes or more are shown in MB, smaller ones in KB. For example, 1,500,000
// shows "1 MB" and 850,000 shows "850 KB".
if (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(mostCurrent._l.Get(_i)))>=1000000) { 
mostCurrent._size.setText(BA.ObjectToCharSequence(BA.NumberToString(_convertbyte((int) (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(mostCurrent._l.Get(_i)))),"mb"))+" MB"));
 }else {
mostCurrent._size.setText(BA.ObjectToCharSequence(BA.NumberToString(_convertbyte((int) (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(mostCurrent._l.Get(_i)))),"kb"))+" KB"));
 };
// An .mp4 file is added to the gallery, gets its first frame as a thumbnail and gets a duration. A
// .jpg file is shown as its own bitmap. Other types keep the layout's default image.
if ((_getfileext(BA.ObjectToString(mostCurrent._l.Get(_i)),"type")).equals(".mp4")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71245212","video : "+BA.ObjectToString(mostCurrent._l.Get(_i)),0);
_po = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ar.AddMediaToGallery(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(mostCurrent._l.Get(_i)));
// MediaMetadataRetriever is created and called through reflection. It is released right after the
// frame is read.
_po.Target = _po.CreateObject("android.media.MediaMetadataRetriever");
_po.RunMethod2("setDataSource",anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(mostCurrent._l.Get(_i))),"java.lang.String");
// thumbnail: the frame closest to time 0
_bm.setObject((android.graphics.Bitmap)(_po.RunMethod3("getFrameAtTime",BA.NumberToString(0),"java.lang.long",BA.NumberToString(android.media.MediaMetadataRetriever.OPTION_CLOSEST),"java.lang.int")));
_po.RunMethod("release");
mostCurrent._show.SetBackgroundImageNew(_bm.getObject());
mostCurrent._du.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(mostCurrent._l.Get(_i)));
// Durations are in milliseconds. For example, 75,000 ms gives 75 s, which is over 59, so the row
// shows "01:00". 42,000 ms gives "00:42".
if ((mostCurrent._du.getDuration()/(double)1000)>59) { 
mostCurrent._duration.setText(BA.ObjectToCharSequence("01:00"));
 }else {
_time = mostCurrent._du.getDuration()/1000;
mostCurrent._duration.setText(BA.ObjectToCharSequence("00:"+BA.NumberToString(_time)));
 };
 }else if((_getfileext(BA.ObjectToString(mostCurrent._l.Get(_i)),"type")).equals(".jpg")) { 
mostCurrent._show.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(mostCurrent._l.Get(_i))).getObject());
 };
// The three tags carry the file name to the open, delete and share handlers.
mostCurrent._panel1.setTag(mostCurrent._l.Get(_i));
mostCurrent._deletebtn.setTag(mostCurrent._l.Get(_i));
mostCurrent._sharebtn.setTag(mostCurrent._l.Get(_i));
 }
};
// Sets the content height to the total of all rows so the whole list can scroll.
mostCurrent._scrollview1.getPanel().setHeight(_py);
return "";
}
public static String  _pall_click() throws Exception{
mostCurrent._pall.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The row's tag names the file. A view intent opens it with the video/mp4 type when the text from
 * the last dot is ".mp4", and with image/jpeg otherwise.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _fname = "";
anywheresoftware.b4a.objects.IntentWrapper _newfile = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("71441795",BA.ObjectToString(_p.getTag()),0);
_fname = BA.ObjectToString(_p.getTag());
_newfile = new anywheresoftware.b4a.objects.IntentWrapper();
_newfile.Initialize(_newfile.ACTION_VIEW,anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Fast Downloader/"+_fname));
if ((_fname.substring(_fname.lastIndexOf("."),_fname.length())).equals(".mp4")) { 
_newfile.SetType("video/mp4");
 }else {
_newfile.SetType("image/jpeg");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_newfile.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the same timer is used for every Back sequence.
_tim = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Pulses the share button and opens a chooser that shares the app's text message.
 */
public static String  _share_btn_click() throws Exception{
mostCurrent._ani.initialize(mostCurrent._ani.getAnimations().Pulse());
mostCurrent._ani.duration(600);
mostCurrent._ani.play(mostCurrent._share_btn.getObject());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ar.ShareText("Hi - Please Download and Install App     https://play.google.com/store/apps/details?id=com.dordeza.down","Share Link App For Download..."));
return "";
}
/**
 * Shares the tagged file. The type is video/mp4 for ".mp4" and image/jpg for any other name.
 */
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.ariagplib.ARIAlib _ar1 = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("71572867",BA.ObjectToString(_b.getTag()),0);
_ar1 = new anywheresoftware.b4a.ariagplib.ARIAlib();
if ((_getfileext(BA.ObjectToString(_b.getTag()),"type")).equals(".mp4")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_ar1.ShareFile(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(_b.getTag()),"video/mp4",""));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_ar1.ShareFile(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",BA.ObjectToString(_b.getTag()),"image/jpg",""));
 };
return "";
}
/**
 * Ends the two-second window. Disabling the timer means it ticks once per first Back.
 */
public static String  _tim_tick() throws Exception{
_ext = 0;
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the help page in a browser when a connection is available. Otherwise it shows a toast in
 * the asset font.
 */
public static String  _txt_bot_click() throws Exception{
if (mostCurrent._ar.TestInterntConnection()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._net.OpenBrowser("https://help.example/fast-downloader/pub"));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs("Please Connect To the Internet...!").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
