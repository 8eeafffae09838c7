/*
 * Turns UTF-8 text into Base64 ciphertext and back. Each call builds a new Cipher through the
 * shared helper, so no cipher state carries over between calls.
 */
package mcdonalds.module.android.encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// AES keyed by the key string's UTF-8 bytes, with the ciphertext as Base64 text
public class Encryption
{
    public static String encrypt(String key, String text) throws Exception
    {
        return Base64.getEncoder().encodeToString(
                cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String key, String encrypted) throws Exception
    {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(encrypted)),
                StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception
    {
        Cipher cipher = Cipher.getInstance("AES");
        // After UTF-8 encoding, the key must be 16, 24 or 32 bytes, or init throws. For example,
        // 'short' gives 5 bytes and is rejected.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
