/*
 * Hashes text with the named MessageDigest algorithm and writes each digest byte as two lower-case
 * hex digits, so MD5 gives 32 characters.
 */
package com.jalvorix.wireless.tools.encryption;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Message digests as lower-case hex. */
public class MDUtil {

    public enum TYPE {
        MD5
    }

    /** Digest of the UTF-8 bytes of the text. */
    public static String encode(TYPE type, String text) {
        try {
            MessageDigest md = MessageDigest.getInstance(type.name());
            byte[] digest = md.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xf after the shift removes sign extension: byte -1 gives (b >> 4)
                // & 0xf = 15, written "f".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
