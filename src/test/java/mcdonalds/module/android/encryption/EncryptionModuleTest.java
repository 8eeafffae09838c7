package mcdonalds.module.android.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.junit.Test;
import org.mozilla.javascript.RhinoException;

public class EncryptionModuleTest
{
    static final String REQUIRE = "var e = require('mcdonalds.module.android.encryption'), k = '0123456789abcdef';";
    static final String ROUND_TRIP = "var c = e.encryptString('Big Mac', k); c + ' ' + e.decryptString(c, k)";

    private static String run(String script) throws Exception
    {
        return RhinoRuntime.run(REQUIRE + script, "mcdonalds.module.android.encryption.encryptionGeneratedBindings");
    }

    @Test
    public void encryptsAndDecryptsThroughRequire() throws Exception
    {
        // The 7-byte 'Big Mac' is expected to fill one 16-byte block, which Base64 writes as 22
        // characters plus '=='.
        assertTrue(run(ROUND_TRIP).matches("[A-Za-z0-9+/]{22}== Big Mac"));
    }

    @Test
    public void failuresAreScriptErrors()
    {
        // Exceptions thrown by Encryption must reach the script as a RhinoException that keeps the
        // Java message.
        assertTrue(assertThrows(RhinoException.class, () -> run("e.encryptString('x', 'short')")).getMessage()
                .contains("Invalid AES key length: 5 bytes"));
        assertTrue(assertThrows(RhinoException.class,
                () -> run("e.decryptString(e.encryptString('Big Mac', k), 'fedcba9876543210')")).getMessage()
                .contains("bad key"));
    }

    @Test
    public void badCallsAreScriptErrors()
    {
        assertThrows(RhinoException.class, () -> run("require('no.such.module')"));
        assertTrue(assertThrows(RhinoException.class, () -> run("e.decryptString('x')")).getMessage()
                .contains("decryptString: Invalid number of arguments. Expected 2 but got 1"));
    }

    @Test
    public void constructorGivesAnotherModule() throws Exception
    {
        // constructor() must return a distinct object that gives the same ciphertext for the same
        // text and key.
        assertEquals(run("e.encryptString('Big Mac', k)"), run("var f = e.constructor(); f !== e && f.encryptString('Big Mac', k)"));
    }

    @Test
    public void runtimeEndDisposesPrototype() throws Exception
    {
        // Even an empty script ends the runtime, whose finally block calls dispose on each
        // registered prototype class.
        run("''");
        assertNull(EncryptionModulePrototype.getProxyPrototype());
    }
}
