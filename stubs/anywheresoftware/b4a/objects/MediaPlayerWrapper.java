// Stand-in for the B4A runtime, written from this project's callers: reads a media file's length.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws IOException {
		getObject().reset();
		getObject().setDataSource(new java.io.File(dir, fileName).toString());
		getObject().prepare();
	}

	public int getDuration() {
		return getObject().getDuration();
	}
}
