/*
 * Runs as a started service whose state is all static and shared with down_actv. Creating it
 * builds the process BA and the process globals if no other component has yet, then raises
 * service_create, which prepares the clip timer. Each start enables the timer and destroy disables
 * it. Each tick reads the trimmed clipboard text; a new post link is recorded, passed to down_actv
 * through its static _link, and that activity is started.
 */
package com.dordeza.down;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BClipboard;
import anywheresoftware.b4a.objects.Timer;

/** While it runs, it checks the clipboard every second and starts down_actv for each new post link. */
public class autodown extends Service{
	public static BA processBA;
public static Timer _clip = null;
public static BClipboard _cb = null;
/**
 * Changes only when a new post link is taken, so copying link A, then plain text, then A again
 * starts no second download.
 */
public static String _last = "";
	@Override
	public void onCreate() {
        super.onCreate();
        // Only the first component in the process builds processBA; later creates reuse it and the
        // globals set by main.initializeProcessGlobals.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.dordeza.down", "com.dordeza.down.autodown");
            processBA.loadHtSubs(this.getClass());
            main.initializeProcessGlobals();
		}
        BA.LogInfo("** Service (autodown) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (autodown) Start **");
        processBA.raiseEvent(null, "service_start");
		// If the system kills the process, the service is not recreated, so the timer stays off
		// until something starts it again.
		return Service.START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (autodown) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
    public static Class<?> getObject() {
		return autodown.class;
	}
public static String  _process_globals() throws Exception{
_clip = new anywheresoftware.b4a.objects.Timer();
_cb = new anywheresoftware.b4a.objects.BClipboard();
_last = "";
return "";
}
public static String  _service_create() throws Exception{
// With the event prefix clip, the timer raises clip_tick every 1000 ms once it is enabled; it
// stays disabled until service_start.
_clip.Initialize(processBA,"clip",1000);
return "";
}
public static String  _service_start() throws Exception{
_clip.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_destroy() throws Exception{
_clip.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _clip_tick() throws Exception{
String _txt = "";
if (_cb.hasText(processBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_txt = _cb.getText(processBA).trim();
// The same link is fetched once, and text that is no post link is left alone.
if ((_txt).equals(_last) || (down_actv._postcode(_txt)).equals("")) { 
if (true) return "";};
_last = _txt;
// This must be set before StartActivity, because down_actv reads _link in its activity_create.
down_actv._link = _txt;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,down_actv.getObject());
return "";
}
}
