// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollBindings {
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String className, Class<? extends Proxy> prototypeClass) {
		externalBindings.put(className, prototypeClass);
	}

	/** The app's require(id): the module whose class lies in the package named by id. */
	public static Object require(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		String id = Context.toString(args.length > 0 ? args[0] : null);
		for (Map.Entry<String, Class<? extends Proxy>> binding : externalBindings.entrySet()) {
			if (binding.getKey().substring(0, binding.getKey().lastIndexOf('.')).equals(id)) {
				try {
					return binding.getValue().getDeclaredConstructor().newInstance()
							.jsConstructor(scope, args);
				} catch (ReflectiveOperationException e) {
					throw Context.throwAsScriptRuntimeEx(e);
				}
			}
		}
		throw Context.reportRuntimeError("No module: " + id);
	}
}
