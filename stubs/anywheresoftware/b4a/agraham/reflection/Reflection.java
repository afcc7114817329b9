// Stand-in for a B4A library, written from this project's callers: calls a method of Target by
// name, with each argument given as text and its type name ("java.lang.long" and "java.lang.int"
// are the primitives).
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object CreateObject(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}

	public Object RunMethod(String method) throws Exception {
		return run(method, new String[0], new String[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return run(method, new String[] {arg}, new String[] {type});
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		return run(method, new String[] {arg1, arg2}, new String[] {type1, type2});
	}

	private Object run(String method, String[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[args.length];
		for (int i = 0; i < types.length; i++) {
			if (types[i].equals("java.lang.long")) {
				classes[i] = long.class;
				values[i] = Long.parseLong(args[i]);
			} else if (types[i].equals("java.lang.int")) {
				classes[i] = int.class;
				values[i] = Integer.parseInt(args[i]);
			} else {
				classes[i] = Class.forName(types[i]);
				values[i] = args[i];
			}
		}
		return Target.getClass().getMethod(method, classes).invoke(Target, values);
	}
}
