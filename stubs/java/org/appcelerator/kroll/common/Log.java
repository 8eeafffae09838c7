// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll.common;

public class Log {
	public static void d(String tag, String msg) {
		System.err.println(tag + ": " + msg);
	}
}
