/*
 * Downloads one post in two jobs that both report to jobdone. activity_create loads the autodown
 * layout, takes the post code from _link and starts the page job. For the page, jobdone takes the
 * og:video address, falling back to og:image, and starts the media job. For the media, it copies
 * the job's temp file into Fast Downloader under the external root, named code plus extension.
 * Every outcome ends in _done. _code and _ext are static, so they carry from the page step to the
 * media step.
 */
package com.dordeza.down;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import b4a.community.donmanfred.widget.bcCircularProgressView;

import java.lang.ref.WeakReference;

/** Downloads the media of the post at _link into the download folder as <post code>.mp4 or .jpg. */
public class down_actv extends AppCompatActivity implements B4AActivity{
	public static down_actv mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public static String _link = "";
public static String _code = "";
public static String _ext = "";
public Common __c = null;
public bcCircularProgressView _circulprogres = null;
public LabelWrapper _txt1 = null;
public bcCircularProgressView _cpm2 = null;
 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.dordeza.down", "com.dordeza.down.down_actv");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        // The activity stays marked paused until afterFirstLayout clears the flag once the views
        // exist.
        processBA.setActivityPaused(true);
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
        // A poll can fire after a newer instance has replaced mostCurrent; the stale one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dordeza.down", "com.dordeza.down.down_actv");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // globals creates the view wrappers before activity_create loads the layout into them.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (down_actv) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return down_actv.class;
	}
public static String  _process_globals() throws Exception{
_link = "";
_code = "";
_ext = "";
return "";
}
public static String  _globals() throws Exception{
mostCurrent._circulprogres = new b4a.community.donmanfred.widget.bcCircularProgressView();
mostCurrent._txt1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cpm2 = new b4a.community.donmanfred.widget.bcCircularProgressView();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
httpjob _job = null;
mostCurrent._activity.LoadLayout("autodown",mostCurrent.activityBA);
// circulprogres spins while the post page loads, cpm2 while its media loads.
mostCurrent._circulprogres.start();
mostCurrent._cpm2.stop();
mostCurrent._txt1.setText(BA.ObjectToCharSequence("Reading the post..."));
// _code becomes the saved file's name, so it is taken from _link before any job can finish.
_code = _postcode(_link);
_job = new httpjob();
_job._initialize(processBA,"page",down_actv.getObject());
_job._download(_link);
return "";
}
/** The post code after /p/, /reel/ or /tv/ in an http or https address; "" for any other text. */
public static String  _postcode(String _txt) throws Exception{
int _i = 0;
if (_txt.startsWith("http://")==anywheresoftware.b4a.keywords.Common.False && _txt.startsWith("https://")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The kinds are tried in this order, and the first one found wins.
for (String _kind : new String[] {"/p/","/reel/","/tv/"}) {
_i = _txt.indexOf(_kind);
if (_i>-1) { 
if (true) return _txt.substring(_i+_kind.length()).split("[/?#]")[0];};
}
return "";
}
/** The content of the page's meta tag with this property; "" when the page has none. */
public static String  _metacontent(String _html,String _property) throws Exception{
int _i = 0;
// Only the first tag with this exact property is used, and the content attribute is searched for
// after it.
_i = _html.indexOf("property=\""+_property+"\"");
if (_i>-1) { 
_i = _html.indexOf("content=\"",_i);};
if (_i==-1) { 
if (true) return "";};
// 9 is the length of content=", so _i now points at the first character of the value.
_i = _i+9;
// The value runs to the next double quote, and &amp; becomes & so query strings in the address
// still work.
return _html.substring(_i,_html.indexOf("\"",_i)).replace("&amp;","&");
}
public static String  _jobdone(httpjob _job) throws Exception{
String _media = "";
String _html = "";
// Both jobs arrive here; _jobname tells the page step from the media step.
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
_done("Download failed: "+_job._errormessage);
 }else if((_job._jobname).equals("page")) { 
_html = _job._getstring();
// _ext is set together with each address it tries, so the extension always matches the tag that
// was found.
_ext = ".mp4";
_media = _metacontent(_html,"og:video");
if ((_media).equals("")) { 
_ext = ".jpg";
_media = _metacontent(_html,"og:image");};
if ((_media).equals("")) { 
_done("No video or photo in this post");
 }else {
mostCurrent._circulprogres.stop();
mostCurrent._cpm2.start();
mostCurrent._txt1.setText(BA.ObjectToCharSequence("Downloading..."));
httpjob _media_job = new httpjob();
_media_job._initialize(processBA,"media",down_actv.getObject());
_media_job._download(_media);
 };
 }else {
// The response is stored under its task id in the temp folder; it is copied here, and _release
// below deletes the temp file.
anywheresoftware.b4a.keywords.Common.File.Copy(httputils2service._tempfolder,BA.NumberToString(_job._taskid),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Fast Downloader",_code+_ext);
_done("Saved "+_code+_ext);
 };
// Runs after every branch, so the temp file is dropped for failed and media-less jobs too.
_job._release();
return "";
}
/** Says how the download ended, then closes. */
public static String  _done(String _message) throws Exception{
mostCurrent._circulprogres.stop();
mostCurrent._cpm2.stop();
mostCurrent._txt1.setText(BA.ObjectToCharSequence(_message));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_message),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
}
