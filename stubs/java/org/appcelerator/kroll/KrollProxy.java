// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport {
	protected Scriptable rhinoObject;

	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass,
			Scriptable rhinoObject, Object[] args, String creationUrl) {
		try {
			KrollProxy proxy = proxyClass.getDeclaredConstructor().newInstance();
			proxy.rhinoObject = rhinoObject;
			return proxy;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
