/*
 * Checks three helpers against values the server side must match: MDUtil gives lower-case hex
 * digests of UTF-8 text, Base64Util gives one padded line, and RSAUtil splits long text into
 * blocks that a standard PKCS#1 cipher reads back. The RSA test makes a fresh 512-bit key pair,
 * encrypts once to Base64 and once to upper-case hex, and decrypts both with the private key in
 * 64-byte slices.
 */
package com.jalvorix.wireless.tools.encryption;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

/** Signatures and encrypted form fields the server checks. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkEncryptionTest {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Test
    public void md5IsLowerCaseHexOfUtf8() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MDUtil.encode(MDUtil.TYPE.MD5, "abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MDUtil.encode(MDUtil.TYPE.MD5, ""));
        assertEquals("a8105204604a0b11e916f3879aae3b0b", MDUtil.encode(MDUtil.TYPE.MD5, "密码"));
    }

    @Test
    public void base64IsOneLineWithPadding() {
        assertEquals("YWJjZA==", Base64Util.encode("abcd".getBytes(UTF8)));
    }

    @Test
    public void rsaTextLongerThanOneBlockDecryptsBack() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(512);
        KeyPair pair = gen.generateKeyPair();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            // Each pass adds 9 UTF-8 bytes of Chinese plus one or two digits, so the 30 passes
            // give 320 bytes.
            sb.append("身份证").append(i);
        }
        String text = sb.toString(); // well over the 53 bytes a 512-bit block holds

        byte[] fromBase64 = Base64.decode(RSAUtil.encryptToBase64(pair.getPublic(), text), Base64.DEFAULT);
        assertEquals(text, decrypt(pair, fromBase64));

        String bcd = RSAUtil.encryptToBcd(pair.getPublic(), text);
        assertEquals(bcd.toUpperCase(), bcd);
        assertEquals(text, decrypt(pair, hex(bcd)));
    }

    private static String decrypt(KeyPair pair, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A 512-bit key makes every ciphertext block exactly 64 bytes, so the data is cut into
        // fixed slices; doFinal resets the cipher, which lets one instance decrypt every slice.
        for (int off = 0; off < data.length; off += 64) {
            out.write(cipher.doFinal(data, off, 64));
        }
        return new String(out.toByteArray(), UTF8);
    }

    private static byte[] hex(String s) {
        // The leading 1 keeps leading zero nibbles that BigInteger would drop; for "00FF" the
        // value 0x100FF gives bytes 01 00 FF, and the last two, 00 FF, are copied.
        byte[] raw = new BigInteger("1" + s, 16).toByteArray();
        byte[] out = new byte[s.length() / 2];
        System.arraycopy(raw, raw.length - out.length, out, 0, out.length);
        return out;
    }
}
