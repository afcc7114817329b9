// Stand-in for the B4A runtime, written from this project's callers: a module's event dispatcher.
// Events call the module's static sub "_<event name in lower case>".
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	private final HashMap<String, Method> subs = new HashMap<String, Method>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		boolean paused;
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = processBA == null ? this : processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA == null)
			applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getMethods())
			if (m.getName().startsWith("_"))
				subs.put(m.getName().toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return processBA.subs.containsKey("_" + sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	public boolean runHook(String name, Object target, Object[] args) {
		return subExists(name) && Boolean.TRUE.equals(raiseEvent2(target, true, name, false, args));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEventFromUI(Object sender, String event, Object... params) {
		return raiseEvent(sender, event, params);
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		Method m = processBA.subs.get("_" + event.toLowerCase(cul));
		if (m == null && throwErrorIfMissingSub)
			throw new RuntimeException("Sub not found: " + event);
		if (m == null || (!allowDuringPause && sharedProcessBA.paused))
			return null;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An empty body: results are dropped here, whereas the B4A runtime passes them on to the code
	 * that started the activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Always false in this stub; the B4A runtime reports whether the app runs in the rapid
	 * debugger's shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(long n) {
		return String.valueOf(n);
	}
}
