/*
 * Encrypts and decrypts byte arrays with AES/ECB/PKCS5Padding through one shared doFinal. The
 * key's length picks the AES variant, so a 16-byte key such as an MD5 digest selects AES-128.
 */
package com.fentalix.core.utils.sp.encrypt;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 *    AES 加解密，密钥为调用方传入的 16 字节 MD5
 */
public class AesUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] doFinal(int mode, byte[] data, byte[] key) throws Exception {
        // A new Cipher on each call, so calls share no state. A bad key length or, on decrypt, bad
        // padding surfaces as the thrown exception.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
