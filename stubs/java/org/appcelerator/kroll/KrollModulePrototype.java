// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;

public abstract class KrollModulePrototype extends Proxy {
	private static final Scriptable krollModulePrototype = new NativeObject();

	/** The one prototype that all modules' prototypes chain to. */
	public static Scriptable getProxyPrototype() {
		return krollModulePrototype;
	}
}
