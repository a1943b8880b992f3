/*
 * Both directions build a fresh Cipher per call, with KEY as both key and IV. encrypt throws
 * IllegalStateException on any failure; decryp never throws and returns its input when it is not
 * valid Base64 or fails to decrypt, so a caller cannot tell plain text from a failed decryption.
 */
package com.syroVex.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES 加解密（DES/CBC/PKCS5Padding，密钥与向量相同，密文为 Base64）
 */
public class DESUtils {
    private static final String KEY = "syroVex8";
    private static final String ALGORITHM = "DES/CBC/PKCS5Padding";

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = KEY.getBytes(StandardCharsets.US_ASCII);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // A fixed IV means equal plaintexts always give equal ciphertexts.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)), new IvParameterSpec(key));
        return cipher;
    }

    public static String encrypt(String data) {
        if (data == null) {
            // null passes through both ways as null.
            return null;
        }
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密；不是密文时原样返回
     */
    public static String decryp(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] raw = Base64.getDecoder().decode(data);
            // Empty input decodes to no bytes and comes back unchanged.
            if (raw.length == 0) {
                return data;
            }
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return data;
        }
    }
}
