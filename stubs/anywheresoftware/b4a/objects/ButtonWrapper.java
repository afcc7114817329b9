// Stand-in for the B4A runtime, written from this project's callers: a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
