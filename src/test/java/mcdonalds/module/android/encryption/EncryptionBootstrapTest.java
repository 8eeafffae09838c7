package mcdonalds.module.android.encryption;

import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.junit.Test;

// Runs in a JVM of its own, so only the native bootstrap can have registered the module.
public class EncryptionBootstrapTest
{
    @Test
    public void bootstrapsThroughNativeLibrary() throws Exception
    {
        assertTrue(RhinoRuntime.run(EncryptionModuleTest.REQUIRE + EncryptionModuleTest.ROUND_TRIP,
                "mcdonalds.module.android.encryption.EncryptionBootstrap").endsWith(" Big Mac"));
    }
}
