/*
 * A reversible character shift keyed by the app's package name. encrypt adds, and decrypt
 * subtracts, the package character at position i modulo the name length. Char arithmetic wraps
 * modulo 65536, so decrypt(encrypt(s)) gives s back as long as the package name is the same.
 */
package com.garreza.beauty.utils;

import com.garreza.beauty.MyApplication;

public class EncryptionUtil {

    /**
     * 加密
     * 每个字符加上包名中对应位置的字符
     *
     * @param plaintext
     */
    public static String encrypt(String plaintext) {
        String cip = "";
        // Null and empty input both return the empty string.
        if ((plaintext != null) && (!plaintext.isEmpty())) {
            char[] p = MyApplication.getContext().getPackageName().toCharArray();
            int d = p.length;
            char[] b = plaintext.toCharArray();
            int c = b.length;
            for (int i = 0; i < c; i++) {
                // For example, 'a' (97) with key character 'c' (99) becomes char 196.
                b[i] = (char) (b[i] + p[i % d]);
            }
            cip = new String(b);
        }
        return cip;
    }

    /**
     * 解密
     * 每个字符减去包名中对应位置的字符
     *
     * @param ciphertext
     */
    public static String decrypt(String ciphertext) {
        String ret = "";
        if ((ciphertext != null) && (!ciphertext.isEmpty())) {
            char[] p = MyApplication.getContext().getPackageName().toCharArray();
            int d = p.length;
            char[] b = ciphertext.toCharArray();
            int c = b.length;
            for (int i = 0; i < c; i++) {
                b[i] = (char) (b[i] - p[i % d]);
            }
            ret = new String(b);
        }
        return ret;
    }
}
