package mcdonalds.module.android.encryption;

import org.appcelerator.kroll.KrollModule;

public class EncryptionModule extends KrollModule
{
    public EncryptionModule()
    {
        super();
    }

    // Failures are reported to the caller as the exception message instead of being thrown
    public String encryptString(String stringToEncrypt, String key)
    {
        try
        {
            // Encryption takes the key first, which is the reverse of this method's parameter
            // order.
            return Encryption.encrypt(key, stringToEncrypt);
        }catch(Exception e)
        {
            return e.getMessage();
        }
    }
    
    /**
     * Works like encryptString: a failure returns the exception message, which can be null,
     * instead of plaintext.
     */
    public String decryptString(String encryptedString, String key)
    {
        try
        {
            return Encryption.decrypt(key, encryptedString);
        }catch(Exception e)
        {
            return e.getMessage();
        }
    }
}
