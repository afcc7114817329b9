/*
 * Wraps Notification.Builder in a chainable form. _initialize must come first: it registers a
 * channel with the given id, name and importance, and binds the builder to that channel. Every
 * other method changes or reads that one builder. _build adds title, text and a tap intent, so
 * settings made earlier carry into every notification built from the same instance.
 */
package com.dordeza.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.Arrays;

/** The notification builder: each setter returns the builder, _build gives the notification. */
public class nb6 {
public BA ba;
public Notification.Builder _nbuilder = null;
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
// An unknown importance name has index -1, so it yields importance 0.
Context _ctxt = BA.applicationContext;
// MIN, LOW, DEFAULT and HIGH are importance 1 to 4.
NotificationChannel _channel = new NotificationChannel(_channelid,_channelname,Arrays.asList("MIN","LOW","DEFAULT","HIGH").indexOf(_importance)+1);
((NotificationManager)_ctxt.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
// The builder is tied to this channel id, so everything built from it posts on that channel.
_nbuilder = new Notification.Builder(_ctxt,_channelid);
return this;
}
public nb6  _autocancel(boolean _b) throws Exception{
_nbuilder.setAutoCancel(_b);
return this;
}
public nb6  _largeicon(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_nbuilder.setLargeIcon(_bmp.getObject());
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
// Unlike the large icon, the small icon must be an Icon here, so the bitmap is wrapped with
// Icon.createWithBitmap.
_nbuilder.setSmallIcon(Icon.createWithBitmap(_bmp.getObject()));
return this;
}
public nb6  _subtext(String _text) throws Exception{
_nbuilder.setSubText(_text);
return this;
}
public nb6  _visibility(String _v) throws Exception{
// SECRET, PRIVATE and PUBLIC are visibility -1 to 1.
_nbuilder.setVisibility(Arrays.asList("SECRET","PRIVATE","PUBLIC").indexOf(_v)-1);
return this;
}
public nb6  _setdefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
// The chosen flags are ORed; sound and vibrate alone give DEFAULT_SOUND | DEFAULT_VIBRATE, and all
// false gives 0, meaning no defaults.
_nbuilder.setDefaults((_sound ? Notification.DEFAULT_SOUND : 0) | (_light ? Notification.DEFAULT_LIGHTS : 0) | (_vibrate ? Notification.DEFAULT_VIBRATE : 0));
return this;
}
/** Tapping the notification opens _activity (a module class); _tag travels with the intent. */
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Context _ctxt = BA.applicationContext;
// _activity must be a Class, such as a module's getObject returns; any other object fails the
// cast.
Intent _in = new Intent(_ctxt,(Class<?>)_activity).putExtra("Notification_Tag",_tag);
_nbuilder.setContentTitle(_title).setContentText(_content);
// With request code 0 and FLAG_UPDATE_CURRENT, notifications for the same activity share one
// pending intent, and its tag extra is replaced by the latest one.
_nbuilder.setContentIntent(PendingIntent.getActivity(_ctxt,0,_in,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT));
NotificationWrapper _n = new NotificationWrapper();
_n.setObject(_nbuilder.build());
return _n;
}
}
