// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

/** The Rhino object in front of a Java proxy. */
public abstract class Proxy extends IdScriptableObject {
	protected boolean isModule;
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy() {
		return proxy;
	}

	public Scriptable getRhinoObject() {
		return this;
	}

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected abstract int getMaxPrototypeId();

	/** Makes a new object of this prototype's class, bound to a new Java proxy. */
	public Object jsConstructor(Scriptable scope, Object[] args) {
		try {
			Proxy object = getClass().getDeclaredConstructor().newInstance();
			Proxy prototype = (Proxy) object.getPrototype();
			if (!prototype.hasPrototypeMap()) {
				prototype.activatePrototypeMap(getMaxPrototypeId());
			}
			object.proxy = object.createProxy(null, args);
			return object;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
