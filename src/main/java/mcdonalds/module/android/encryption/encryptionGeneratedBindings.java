/*
 * Registers EncryptionModulePrototype as the Rhino binding for the fully qualified
 * EncryptionModule class name.
 */
package mcdonalds.module.android.encryption;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class encryptionGeneratedBindings {
    public static void init()
    {
        KrollBindings.addExternalBinding("mcdonalds.module.android.encryption.EncryptionModule", EncryptionModulePrototype.class);
    }
}
