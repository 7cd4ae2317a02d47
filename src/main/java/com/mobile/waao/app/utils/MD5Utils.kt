/*
 * Computes the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters. computeMd5
 * always passes bytes, so null comes only when MD5 is unavailable.
 */
package com.mobile.waao.app.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MD5Utils {
    companion object{
        @JvmStatic
        fun computeMd5(info: String): String? {
            val byteData = info.toByteArray(Charsets.UTF_8)
            return digestToHex(byteData)
        }
        private fun digestToHex(bs: ByteArray?): String? {
            if (bs == null) {
                return null
            }

            val buffer = StringBuffer()
            val digest: MessageDigest
            try {
                digest = MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return null
            }

            digest.update(bs)

            val md5Result = digest.digest()

            for (i in md5Result.indices) {
                // Bytes are signed, so adding 256 maps -1 to 255 ("ff"). Values below 16 get a
                // leading zero, so 10 becomes "0a" and each byte takes exactly two characters.
                var n = md5Result[i].toInt()
                if (n < 0) {
                    n += 256
                }
                if (n < 16) {
                    buffer.append("0")
                }
                buffer.append(Integer.toHexString(n))
            }
            return buffer.toString()
        }
    }
}
