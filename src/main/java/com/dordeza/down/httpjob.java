/*
 * Holds one request's state. _download stores the address and submits the job; httputils2service
 * then fills _taskid, _success and _errormessage and raises the target's JobDone. _getstring and
 * _release work on that temp file, so both belong after JobDone, with _release last.
 */
package com.dordeza.down;

import anywheresoftware.b4a.BA;

/** One download: httputils2service keeps its response in its temp folder under the task id. */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public int _taskid = 0;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _url) throws Exception{
_link = _url;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.ReadString(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public String  _release() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(httputils2service._tempfolder,BA.NumberToString(_taskid));
return "";
}
}
