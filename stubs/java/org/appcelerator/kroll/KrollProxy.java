// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport {
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass,
			Scriptable rhinoObject, Object[] args, String creationUrl) {
		try {
			return proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
