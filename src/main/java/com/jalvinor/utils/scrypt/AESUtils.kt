/*
 * Encrypts text with AES in ECB mode with PKCS5 padding and returns the cipher bytes as hex
 * through HexUtils. decrypt reverses that path from hex to bytes to plaintext, so both calls must
 * use the same key string.
 */
package com.jalvinor.utils.scrypt

import android.text.TextUtils
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
aes 加密
 */
object AESUtils {

    private const val transformation = "AES/ECB/PKCS5Padding"
    private const val algorithm = "AES"

    /**
     * 加密
     *
     * @param input  需要被加密的字符串
     * @param aesKey 密钥
     * @return 密文，任一参数为空时返回空字符串
     */
    fun encrypt(input: String, aesKey: String): String {
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(aesKey)) return ""
        val cipher = Cipher.getInstance(transformation)
        // The key is the raw bytes of the string, so its byte length must be 16, 24 or 32, or
        // cipher.init throws.
        val key = SecretKeySpec(
            aesKey.toByteArray(), //要跟decrypt()中使用的密钥相同
            algorithm
        )
        // 设置加密模式为加密模式，设置密钥
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val byteContentData = cipher.doFinal(
            input.toByteArray()
        ) // 加密为秘文
        return HexUtils.bytesToHexString(byteContentData)
    }

    /**
     * 解密
     * @param inpute  待解密内容
     * @param aesKey 密钥
     * @return 明文
     */
    fun decrypt(inpute: String, aesKey: String): String {
        val cipher = Cipher.getInstance(transformation)
        // 设置解密模式为解密模式，设置密钥
        val key = SecretKeySpec(aesKey.toByteArray(), algorithm)
        cipher.init(Cipher.DECRYPT_MODE, key)
        // The input must be hex produced by encrypt, and once decoded its length must be a
        // multiple of 16 for doFinal to succeed.
        val encryptResult = HexUtils.hexStringToBytes(inpute)
        val decryFianlResultByte = cipher.doFinal(encryptResult) //解密
        return String(decryFianlResultByte)
    }
}
