// Stand-in for the B4A runtime, written from this project's callers: marks a generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
}
