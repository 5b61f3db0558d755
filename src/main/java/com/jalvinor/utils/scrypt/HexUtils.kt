/*
 * Converts between byte arrays and hex strings, two characters per byte. bytesToHexString writes
 * lowercase, and hexStringToBytes uppercases its input first so it can read that output back.
 */
package com.jalvinor.utils.scrypt

object HexUtils {


    fun hexStringToBytes(string: String): ByteArray {
        var str = string
        str = str.uppercase()
        // A trailing odd character is dropped, so "ABC" gives one byte.
        val byteCount = str.length / 2
        val chars = str.toCharArray()
        val bytes = ByteArray(byteCount)
        for (index in 0 until byteCount) {
            // The high nibble is shifted left four and ORed with the low nibble: "7F" gives 7 shl
            // 4 or 15 = 127.
            bytes[index] = (charToByte(chars[index * 2]).toInt() shl 4 or
                    (charToByte(chars[index * 2 + 1]).toInt())).toByte()
        }
        return bytes
    }

    private fun charToByte(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    //字节数组转16进制字符串
    fun bytesToHexString(src: ByteArray): String {
        val stringBuilder = StringBuilder("")
        if (src.size <= 0) {
            return ""
        }
        for (element in src) {
            val v: Int = element.toInt() and 0xFF
            var hv = Integer.toHexString(v)
            // Single digits are padded, so byte 5 gives "5", which is written as "05".
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }
}
