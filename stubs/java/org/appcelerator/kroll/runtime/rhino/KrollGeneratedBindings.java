// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll.runtime.rhino;

import java.util.LinkedHashSet;
import java.util.Set;

public class KrollGeneratedBindings {
	private static final Set<Class<?>> usedPrototypeClasses = new LinkedHashSet<>();

	public static void registerUsedPrototypeClass(Class<?> prototypeClass) {
		usedPrototypeClasses.add(prototypeClass);
	}

	/** Called at the runtime's end: each used prototype class's static dispose(). */
	public static void disposeUsedPrototypeClasses() throws ReflectiveOperationException {
		for (Class<?> prototypeClass : usedPrototypeClasses) {
			prototypeClass.getMethod("dispose").invoke(null);
		}
		usedPrototypeClasses.clear();
	}
}
