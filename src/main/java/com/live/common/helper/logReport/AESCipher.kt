/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, producing and reading
 * Base64 text with no line breaks. The default key is made lazily by hashing DEFAULT_KEY_STRING
 * with SHA-256, so the string must be set before the first default-key call, and later changes
 * have no effect. encrypt and decrypt both use the one shared ivSpec, which is what lets decrypt
 * reverse encrypt's output.
 */
package com.live.common.helper.logReport

import android.util.Base64
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESCipher {
    const val AES_ALGORITHM = "AES"
    private const val CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding"
    private const val CBC_IV_LENGTH = 16
    /**
     * Read only once, when defaultKey is first accessed.
     */
    var DEFAULT_KEY_STRING: String = "YOUR_DEFAULT_KEY_STRING"

    /**
     * SHA-256 always yields 32 bytes, so the key is a 256-bit AES key whatever the length of the
     * source string.
     */
    private val defaultKey: SecretKey by lazy {
        val keyHash = getHash("SHA-256", DEFAULT_KEY_STRING)
        SecretKeySpec(keyHash, AES_ALGORITHM)
    }

    /**
     * 16 bytes matches the AES block size that CBC requires, and the same spec is used in both
     * directions.
     */
    val ivSpec: IvParameterSpec =
        IvParameterSpec(ByteArray(16))

    // 生成IV
    private fun generateRandomIV(): ByteArray {
        val iv = ByteArray(CBC_IV_LENGTH)
        val random = SecureRandom()
        random.nextBytes(iv)
        return iv
    }

    /**
     * Any failure is rethrown as a RuntimeException that carries only the message, not the
     * original exception type.
     */
    private fun getHash(algorithm: String, text: String): ByteArray {
        try {
            return getHash(algorithm, text.toByteArray(charset("UTF-8")))
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException(e.message)
        }
    }

    private fun getHash(algorithm: String, data: ByteArray): ByteArray {
        try {
            val digest = MessageDigest.getInstance(algorithm)
            digest.update(data)
            return digest.digest()
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException(e.message)
        }
    }

    // 使用默认密钥加密的便捷方法
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun encryptWithDefaultKey(plaintext: String): String {
        return encrypt(plaintext, defaultKey)
    }

    // 使用默认密钥解密的便捷方法
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptWithDefaultKey(encryptedData: String): String {
        return decrypt(encryptedData, defaultKey)
    }

    // 允许自定义密钥
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun encrypt(plaintext: String, key: SecretKey): String {
        // getInstance sits outside the try, so its declared checked exceptions propagate.
        // Everything after it is wrapped in a RuntimeException.
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
            val encryptedData =
                cipher.doFinal(plaintext.toByteArray())
            // NO_WRAP keeps the output on one line. processing relies on this because it separates
            // records with a newline.
            val encodedIv = Base64.encode(encryptedData, Base64.NO_WRAP)
            return String(encodedIv, Charset.forName("UTF-8"))
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException(e.message)
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encryptedData: String, key: SecretKey): String {
        val dataBytes = Base64.decode(encryptedData, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        // Unlike encrypt, init and doFinal are not wrapped, so key, padding and block-size
        // failures reach the caller as the declared checked exceptions.
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        val decryptedBytes = cipher.doFinal(dataBytes)
        return String(decryptedBytes)
    }
}
