// Stands in for Titanium's Kroll runtime, which hosts the module; not part of the module.
package org.appcelerator.kroll.runtime.rhino;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.appcelerator.kroll.KrollExternalModule;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/** Stands in for the Titanium app: RhinoRuntime MODULE_CLASS... SCRIPT.js */
public class RhinoRuntime {
	public static void main(String[] args) throws Exception {
		String script = new String(Files.readAllBytes(Paths.get(args[args.length - 1])), "UTF-8");
		System.out.println(run(script, Arrays.copyOf(args, args.length - 1)));
	}

	/** Starts each module as Titanium does, then runs the script and returns what it evaluates to. */
	public static String run(String script, String... moduleClasses) throws Exception {
		for (String moduleClass : moduleClasses) {
			Class<?> cls = Class.forName(moduleClass);
			if (KrollExternalModule.class.isAssignableFrom(cls)) {
				System.loadLibrary(cls.getPackage().getName());
				((KrollExternalModule) cls.getDeclaredConstructor().newInstance()).bootstrap();
			} else {
				cls.getMethod("init").invoke(null);
			}
		}
		Context cx = Context.enter();
		try {
			Scriptable scope = cx.initStandardObjects();
			ScriptableObject.putProperty(scope, "require",
					new LambdaFunction(scope, "require", 1, KrollBindings::require));
			return Context.toString(cx.evaluateString(scope, script, "app.js", 1, null));
		} finally {
			Context.exit();
			KrollGeneratedBindings.disposeUsedPrototypeClasses();
		}
	}
}
