package mcdonalds.module.android.encryption;

import org.appcelerator.kroll.KrollModule;

public class EncryptionModule extends KrollModule
{
    public EncryptionModule()
    {
        super();
    }

    // Failures are thrown, so the caller gets an error instead of a result
    public String encryptString(String stringToEncrypt, String key)
    {
        try
        {
            // Encryption takes the key first, which is the reverse of this method's parameter
            // order.
            return Encryption.encrypt(key, stringToEncrypt);
        }catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Works like encryptString: a failure is thrown instead of being returned as
     * plaintext.
     */
    public String decryptString(String encryptedString, String key)
    {
        try
        {
            return Encryption.decrypt(key, encryptedString);
        }catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
