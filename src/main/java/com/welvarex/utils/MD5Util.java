/*
 * Computes MD5 digests of strings, byte arrays and streams, and renders a string's digest as
 * lowercase hex. The byte-array and hex variants catch a missing MD5 algorithm and return null or
 * an empty string. The stream variant passes its exceptions to the caller.
 */
package com.welvarex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    private static final int STREAM_BUFFER_LENGTH = 1024;
    private static final String TAG = MD5Util.class.getSimpleName();

    /**
     * 特定算法的MessageDigest
     */
    public static MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * MD5
     */
    public static byte[] md5(String data) {
        // getBytes uses the platform default charset, so the same text can hash differently where
        // defaults differ.
        return md5(data.getBytes());
    }

    /**
     * MD5
     */
    public static byte[] md5(byte[] data) {
        MessageDigest algorithm;
        byte[] bytes = null;
        try {
            algorithm = getDigest("MD5");
            algorithm.update(data);
            bytes = algorithm.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            bytes = null;
        }
        return bytes;
    }
    /**
     * MD5
     */
    public static byte[] md5(InputStream data) throws NoSuchAlgorithmException, IOException {
        return updateDigest(getDigest("MD5"), data).digest();
    }

    /**
     * Feeds the stream in 1024-byte chunks until read returns -1, then returns the same digest
     * object. The stream is left open and positioned at its end.
     */
    public static MessageDigest updateDigest(MessageDigest algorithm, InputStream data) throws IOException {
        byte[] buffer = new byte[STREAM_BUFFER_LENGTH];
        int read = data.read(buffer, 0, STREAM_BUFFER_LENGTH);

        while (read > -1) {
            algorithm.update(buffer, 0, read);
            read = data.read(buffer, 0, STREAM_BUFFER_LENGTH);
        }

        return algorithm;
    }


    /**
     * 计算inputString的MD5十六进制字符串
     */
    public static String MD5(String inputString) {
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.update(inputString.getBytes());
            byte[] digest = md.digest();

            StringBuffer hexString = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                // Java bytes are signed, so -1 becomes 255 and prints "ff". Values below 16 get a
                // leading zero (10 prints "0a"), which keeps each byte to two hex digits and the
                // result to 32 characters.
                int d = digest[i];
                if (d < 0) {
                    d += 256;
                }
                if (d < 16) {
                    hexString.append("0");
                }

                hexString.append(Integer.toHexString(d));
            }

            resultString = hexString.toString();
        } catch (NoSuchAlgorithmException nsae) {
            System.out.println(nsae);
        }

        return resultString;
    }
}
