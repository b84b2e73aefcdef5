package classes

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

class Crypt {
    companion object {

        // get the cipher with encryption settings
        private fun cipher(opmode: Int, secretKey: String, iv: IvParameterSpec ): Cipher {
            // The check counts characters, but the key uses the UTF-8 bytes. 32 ASCII characters
            // give a 32-byte AES-256 key; other characters give more bytes and init fails.
            if (secretKey.length != 32) throw RuntimeException("SecretKey length is not 32 chars")
            val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
            c.init(opmode, SecretKeySpec(secretKey.toByteArray(), "AES"), iv)
            return c
        }

        // decryption : extract iv from data - then use iv to decrypt
        fun decrypt(text: String, secretKey: String ): String? {
            // The expected input is Base64 of a 16-character IV text followed by Base64
            // ciphertext. Bad Base64, input shorter than 16, a wrong key or bad padding all return
            // null.
            return try {
                // base 64 decode
                val encryptedData = String(android.util.Base64.decode(text, android.util.Base64.DEFAULT))
                // extract the iv string and set array
                val ivString = encryptedData.substring(0,16)
                val iv = ivString.toByteArray()
                // extract encoded data in array
                val dataString = encryptedData.substring(16)
                // base64 decode the data string
                val dataArray = android.util.Base64.decode(dataString, android.util.Base64.DEFAULT)

                // get the cipher ready
                val c = cipher(Cipher.DECRYPT_MODE, secretKey,IvParameterSpec(iv))
                String(c.doFinal(dataArray))
            } catch (e:Exception){
                Timber.e("Decryption fail: ${e.localizedMessage}")
                null
            }
        }

        // encrypt :: create iv with random data - then use encrypted data and append
        fun encrypt(text: String, secretKey: String ): String? {
            // The output is Base64, without line breaks, of 16 raw IV bytes plus the ciphertext. A
            // fresh random IV makes equal inputs encrypt differently. Returns null on failure.
            return try {
                // create 16 random bytes
                val r = SecureRandom()
                val iv = ByteArray(16)
                r.nextBytes(iv)
                // create the iv spec
                val ivSpec = IvParameterSpec(iv)
                // create the cipher
                val c = cipher(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
                // encrypt the data
                val dataArray = c.doFinal(text.toByteArray())
                // merge iv and encrypted data
                val encryptedData = iv + dataArray
                // return base64 representation of the array
                android.util.Base64.encodeToString(encryptedData, android.util.Base64.NO_WRAP)
            } catch (e:Exception){
                Timber.e("Encryption fail: ${e.localizedMessage}")
                null
            }
        }
    }
}
