/*
 * Encrypts UTF-8 text with an RSA key in PKCS#1 v1.5 blocks and returns the joined cipher blocks,
 * either as Base64 or as upper-case hex.
 */
package com.jalvorix.wireless.tools.encryption;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.interfaces.RSAKey;

import javax.crypto.Cipher;

/** RSA (PKCS#1 v1.5) encryption of text, as Base64 or as BCD (upper-case hex) text. */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String encryptToBase64(Key key, String text) throws Exception {
        return Base64Util.encode(encrypt(key, text));
    }

    public static String encryptToBcd(Key key, String text) throws Exception {
        byte[] data = encrypt(key, text);
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
        }
        return sb.toString();
    }

    /** Text longer than one RSA block is encrypted block by block and the blocks joined. */
    private static byte[] encrypt(Key key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] plain = text.getBytes(Charset.forName("UTF-8"));
        // The key must be an RSAKey. PKCS#1 v1.5 padding takes 11 bytes of each block, so a
        // 1024-bit key takes 128 - 11 = 117 plain bytes per block, and 300 bytes of text become
        // blocks of 117, 117 and 66.
        int block = ((RSAKey) key).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The off == 0 test makes empty text still produce one encrypted block.
        for (int off = 0; off < plain.length || off == 0; off += block) {
            out.write(cipher.doFinal(plain, off, Math.min(block, plain.length - off)));
        }
        return out.toByteArray();
    }
}
