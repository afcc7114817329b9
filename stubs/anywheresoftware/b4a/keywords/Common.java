// Stand-in for the B4A runtime, written from this project's callers: the core keywords.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	/**
	 * Starts at 1 in this stub, whereas the B4A runtime holds the device's display density here.
	 */
	public static float Density = 1;
	public static final FileWrapper File = new FileWrapper();
	public static final ColorsWrapper Colors = new ColorsWrapper();
	public static final KeyCodesWrapper KeyCodes = new KeyCodesWrapper();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	private static final Random random = new Random();

	public static class FileWrapper {
		/** The marker folder under which LoadBitmap and ReadString read the app's assets. */
		public String getDirAssets() {
			return "AssetsDir";
		}

		public String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		public String getDirInternalCache() {
			return BA.applicationContext.getCacheDir().getAbsolutePath();
		}

		public String Combine(String dir, String name) {
			return new java.io.File(dir, name).toString();
		}

		public boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		public boolean Delete(String dir, String name) {
			return new java.io.File(dir, name).delete();
		}

		public long Size(String dir, String name) {
			return new java.io.File(dir, name).length();
		}

		public void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		/** The names in a folder; an empty list when it is missing. */
		public List ListFiles(String dir) {
			List l = new List();
			l.Initialize();
			String[] names = new java.io.File(dir).list();
			for (int i = 0; names != null && i < names.length; i++)
				l.Add(names[i]);
			return l;
		}

		public void WriteString(String dir, String name, String text) throws IOException {
			FileOutputStream out = new FileOutputStream(new java.io.File(dir, name));
			out.write(text.getBytes(StandardCharsets.UTF_8));
			out.close();
		}

		public String ReadString(String dir, String name) throws IOException {
			return new String(Files.readAllBytes(new java.io.File(dir, name).toPath()), StandardCharsets.UTF_8);
		}

		public void Copy(String dirSource, String source, String dirTarget, String target) throws IOException {
			Files.copy(new java.io.File(dirSource, source).toPath(), new java.io.File(dirTarget, target).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
	}

	public static class ColorsWrapper {
		public final int Black = Color.BLACK;

		public int ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}
	}

	public static class KeyCodesWrapper {
		public final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class TypefaceWrapper {
		public android.graphics.Typeface LoadFromAssets(String name) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
		}
	}

	public static void LogImpl(String line, String text, int color) {
		Log.i("B4A", text);
	}

	public static BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		if (dir.equals(File.getDirAssets())) {
			InputStream in = BA.applicationContext.getAssets().open(name);
			b.setObject(BitmapFactory.decodeStream(in));
			in.close();
		} else
			b.setObject(BitmapFactory.decodeFile(File.Combine(dir, name)));
		return b;
	}

	/** Resumes the sub after the given time, on the main thread. */
	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					sub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	/** A random number from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** component is a module class (as getObject gives) or an Intent. */
	public static void StartActivity(BA ba, Object component) {
		Intent i = component instanceof Intent ? (Intent) component
				: new Intent(BA.applicationContext, (Class<?>) component);
		BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	public static void StopService(BA ba, Object service) {
		BA.applicationContext.stopService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	/** Raises the sub on the module (a module class) later, on the main thread. */
	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		target.raiseEventFromDifferentThread(component, null, 0, sub, true, new Object[] {argument});
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}
}
