/*
 * Exposes the encryptString and decryptString methods of EncryptionModule to Rhino JavaScript
 * through Rhino's id-based prototype dispatch. findPrototypeId maps a property name to a numeric
 * id. initPrototypeId registers that id as a function tagged with CLASS_TAG, and execIdCall sends
 * each call carrying that tag to the wrapper for its id. Each wrapper checks the argument count,
 * converts both arguments to Java strings and calls the EncryptionModule proxy. The first instance
 * of exactly this class becomes a shared static prototype, which dispose clears.
 */
package mcdonalds.module.android.encryption;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class EncryptionModulePrototype extends KrollModulePrototype {
	private static final boolean DBG = TiConfig.LOGD;
	private static final String TAG = "EncryptionModulePrototype";
	private static final String CLASS_TAG = "EncryptionModule";
	private static EncryptionModulePrototype encryptionModulePrototype;

	public static EncryptionModulePrototype getProxyPrototype() {
		return encryptionModulePrototype;
	}

	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		encryptionModulePrototype = null;
	}

	/**
	 * Only the first instance whose class is exactly this one is stored and registered. Subclass
	 * instances and later instances leave the shared reference unchanged.
	 */
	public EncryptionModulePrototype() {
		if (encryptionModulePrototype == null
				&& this.getClass().equals(EncryptionModulePrototype.class)) {
			encryptionModulePrototype = this;
			KrollGeneratedBindings
					.registerUsedPrototypeClass(this.getClass());
		}
		isModule = true;
	}

	@Override
	public Scriptable getPrototype() {
		// The shared instance chains to the base module prototype, and every other instance chains
		// to the shared one.
		if (this == encryptionModulePrototype) {
			return KrollModulePrototype.getProxyPrototype();
		} else {
			return encryptionModulePrototype;
		}
	}

	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		return KrollProxy.createProxy(EncryptionModule.class,
				getRhinoObject(), args, creationUrl);
	}

	/**
	 * Each id must match the same case in findPrototypeId, initPrototypeId and execIdCall, and
	 * MAX_PROTOTYPE_ID must equal the highest id.
	 */
	private final static int Id_constructor = 1;
	private final static int Id_decryptString = 2;
	private final static int Id_encryptString = 3;
	public final static int MAX_PROTOTYPE_ID = 3;
	public final static int MAX_INSTANCE_ID = -1;

	public Object decryptString(Context cx, Scriptable scope, Object[] args) {
		if (DBG) {
			Log.d(TAG, "decryptString()");
		}
		try {
			// The scope passed in is the object that execIdCall found on the prototype chain; it
			// is cast to Proxy to reach the module instance.
			EncryptionModule proxy = (EncryptionModule) ((Proxy) scope)
					.getProxy();
			// Check number of parameters
			if (args.length < 2) {
				throw new IllegalArgumentException(
						"decryptString: Invalid number of arguments. Expected 2 but got "
								+ args.length);
			}
			// Parameter #0 is of type String
			String arg0 = TypeConverter
					.jsObjectToJavaString(args[0], scope);
			// Parameter #1 is of type String
			String arg1 = TypeConverter
					.jsObjectToJavaString(args[1], scope);

			// The first script argument is the ciphertext and the second is the key, in the order
			// EncryptionModule.decryptString expects.
			return proxy.decryptString(arg0, arg1);
		} catch (Throwable t) {
			// Any failure, including the RuntimeException that EncryptionModule wraps around a
			// crypto error, reaches the script as a Rhino runtime exception.
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	public Object encryptString(Context cx, Scriptable scope, Object[] args) {
		if (DBG) {
			Log.d(TAG, "encryptString()");
		}
		try {
			EncryptionModule proxy = (EncryptionModule) ((Proxy) scope)
					.getProxy();
			// Check number of parameters
			if (args.length < 2) {
				throw new IllegalArgumentException(
						"encryptString: Invalid number of arguments. Expected 2 but got "
								+ args.length);
			}
			// Parameter #0 is of type String
			String arg0 = TypeConverter
					.jsObjectToJavaString(args[0], scope);
			// Parameter #1 is of type String
			String arg1 = TypeConverter
					.jsObjectToJavaString(args[1], scope);

			return proxy.encryptString(arg0, arg1);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return Undefined.instance;
	}

	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String s) {
		int id = 0;
		String name = null;
		int c;
		int s_length = s.length();
		// The length and first character pick a candidate, and the full comparison below confirms
		// it. For example, "decryptStrinX" has 13 characters and starts with 'd', but it fails
		// equals, so id is reset to 0, which means not found.
		if (s_length == 11) {
			name = "constructor";
			id = Id_constructor;
		} else if (s_length == 13) {
			c = s.charAt(0);
			if (c == 'd') {
				name = "decryptString";
				id = Id_decryptString;
			} else if (c == 'e') {
				name = "encryptString";
				id = Id_encryptString;
			}
		}
		if (name != null && name != s && !name.equals(s))
			id = 0;
		return id;
	}

	@Override
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		// Arity is the parameter count declared to JavaScript, and any id not listed here is
		// passed to the parent class.
		switch (id) {
		case Id_constructor:
			arity = 0;
			s = "constructor";
			break;
		case Id_decryptString:
			arity = 2;
			s = "decryptString";
			break;
		case Id_encryptString:
			arity = 2;
			s = "encryptString";
			break;
		default:
			super.initPrototypeId(id);
			return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope,
			Scriptable thisObj, Object[] args) {
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// This walks the prototype chain to the nearest EncryptionModulePrototype, and thisObj
		// ends as null if there is none.
		while (thisObj != null) {
			if (thisObj instanceof EncryptionModulePrototype) {
				break;
			}
			thisObj = thisObj.getPrototype();
		}
		int id = f.methodId();

		switch (id) {
		case Id_constructor:
			return jsConstructor(scope, args);
		case Id_decryptString:
			return decryptString(cx, thisObj, args);
		case Id_encryptString:
			return encryptString(cx, thisObj, args);
		}
		// Only an id outside 1 to 3 that still carries this class's tag gets here.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	public String getClassName() {
		return CLASS_TAG;
	}
}
