/*
 * Signs and verifies UTF-8 text with RSA over an MD5 digest, taking keys and signatures as strings
 * that pass through Base64Codec. sign decodes a PKCS#8 private key and returns the encoded
 * signature, while verify decodes an X.509 public key and the given signature. Both catch every
 * exception and print its stack trace, so they report failure as null or false rather than
 * throwing.
 */
package com.galretix.czqb.utils.yintongUtil;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaSignUtil {

    /**
     * Both methods use this algorithm name, so a signature only verifies when it was made with the
     * same one.
     */
    public static final String SIGN_ALGORITHM = "MD5WithRSA";

    /**
     * RSA签名
     *
     * @param content    待签名数据
     * @param privateKey 私钥
     * @return 签名值，失败时为null
     */
    public static String sign(String content, String privateKey) {

        String charset = "utf-8";
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(priKey);
            // The content is encoded as UTF-8 here and in verify; a different encoding on either
            // side changes the bytes, and the signature no longer matches.
            signature.update(content.getBytes(charset));
            byte[] signed = signature.sign();
            return Base64Codec.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * RSA验签名检查
     *
     * @param content   待签名数据
     * @param sign      签名值
     * @param publicKey 公钥
     * @return 布尔值
     */
    public static boolean verify(String content, String sign, String publicKey) {

        try {
            KeyFactory sspKeyFactory = KeyFactory.getInstance("RSA");
            byte[] sysPubKeyBytes = Base64Codec.decode(publicKey);
            X509EncodedKeySpec sysPubPKCS8 = new X509EncodedKeySpec(sysPubKeyBytes);
            PublicKey sysPubKey = sspKeyFactory.generatePublic(sysPubPKCS8);
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(sysPubKey);
            signature.update(content.getBytes("utf-8"));
            byte[] signatureBytes = Base64Codec.decode(sign);
            boolean result = signature.verify(signatureBytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
