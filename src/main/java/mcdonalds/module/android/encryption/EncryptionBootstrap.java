package mcdonalds.module.android.encryption;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Hands module bootstrapping over to native code.
 */
public class EncryptionBootstrap implements KrollExternalModule 
{
    /**
     * Calling this before the module's native library is loaded throws UnsatisfiedLinkError.
     */
    public void bootstrap() { nativeBootstrap(); }
    private native void nativeBootstrap();
}
