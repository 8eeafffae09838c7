// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class TypeConverter {
	public static String jsObjectToJavaString(Object value, Scriptable scope) {
		return value == null || value == Undefined.instance ? null : Context.toString(value);
	}
}
