/*
 * _submitjob numbers each job and fetches it on a new thread. An HTTP 200 body is copied into
 * _tempfolder under the task id and sets _success; any other status or an exception leaves a
 * message in _errormessage. Either way, the job's target then gets JobDone through
 * CallSubDelayed2.
 */
package com.dordeza.down;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Runs each job's request off the main thread, then raises jobdone with the job on its target. */
public class httputils2service {
public static String _tempfolder = "";
public static int _taskidcounter = 0;
public static String  _process_globals() throws Exception{
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
_taskidcounter = 0;
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
// The id is fixed before the thread starts, so each job's file name is known and distinct; in a
// new process the first page job gets 1 and its media job 2.
_taskidcounter = _taskidcounter+1;
_job._taskid = _taskidcounter;
new Thread(new Runnable() {
	public void run() {
		try {
			HttpURLConnection _con = (HttpURLConnection) new URL(_job._link).openConnection();
			if (_con.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream _in = _con.getInputStream();
				// REPLACE_EXISTING lets a job overwrite a file left under the same id by an
				// earlier process, whose counter also started at 1.
				Files.copy(_in, new java.io.File(_tempfolder, BA.NumberToString(_job._taskid)).toPath(), StandardCopyOption.REPLACE_EXISTING);
				_in.close();
				_job._success = true;
			} else
				_job._errormessage = "HTTP " + _con.getResponseCode();
			_con.disconnect();
		} catch (Exception e) {
			_job._errormessage = e.toString();
		}
		try {
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",_job);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}).start();
return "";
}
}
