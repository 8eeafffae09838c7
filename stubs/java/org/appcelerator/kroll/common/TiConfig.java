// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll.common;

public class TiConfig {
	public static final boolean LOGD = System.getProperty("ti.debug") != null;
}
