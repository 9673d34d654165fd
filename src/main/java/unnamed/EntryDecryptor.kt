package unnamed

import android.util.Base64
import com.bridaren.app.mvvm.service.SyncApiGson
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The end-to-end encryption of synced drives: texts are RSA-encrypted with the drive's public key
 * (in blocks, base64), files with an AES key that is itself RSA-encrypted, and the private key is
 * kept encrypted with the user's passphrase (PBKDF2 and AES-GCM: salt, iv and ciphertext, base64).
 */
object EntryDecryptor {
    private const val RSA = "RSA/ECB/PKCS1Padding"
    private const val BLOCK_IN = 245
    private const val BLOCK_OUT = 256

    @JvmStatic
    fun parsePublicKey(publicKey: String): PublicKey? = try {
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)))
    } catch (e: Exception) {
        null
    }

    /** The private key, or null when the passphrase does not open it. */
    @JvmStatic
    fun loadPrivateKey(encryptedPrivateKey: String, passphrase: String): PrivateKey? = try {
        val bytes = Base64.decode(encryptedPrivateKey, Base64.NO_WRAP)
        val salt = bytes.copyOfRange(0, 16)
        val iv = bytes.copyOfRange(16, 28)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, passphraseKey(passphrase, salt), GCMParameterSpec(128, iv))
        val pkcs8 = cipher.doFinal(bytes, 28, bytes.size - 28)
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(pkcs8))
    } catch (e: Exception) {
        null
    }

    private fun passphraseKey(passphrase: String, salt: ByteArray): SecretKey {
        val spec = PBEKeySpec(passphrase.toCharArray(), salt, 10000, 256)
        return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
    }

    @JvmStatic
    fun encryptString(key: PublicKey, value: String): String {
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val input = value.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var i = 0
        do {
            out.write(cipher.doFinal(input, i, BLOCK_IN.coerceAtMost(input.size - i)))
            i += BLOCK_IN
        } while (i < input.size)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** The text, or "" when it does not decrypt with this key. */
    @JvmStatic
    fun decryptString(key: PrivateKey, value: String): String = try {
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.DECRYPT_MODE, key)
        val input = Base64.decode(value, Base64.NO_WRAP)
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < input.size) {
            out.write(cipher.doFinal(input, i, BLOCK_OUT.coerceAtMost(input.size - i)))
            i += BLOCK_OUT
        }
        String(out.toByteArray(), Charsets.UTF_8)
    } catch (e: Exception) {
        ""
    }

    /** The AES key of a file, from its RSA-encrypted form; null when it does not decrypt. */
    @JvmStatic
    fun toAesKey(key: PrivateKey, encryptedSharedKey: String): SecretKey? = try {
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.DECRYPT_MODE, key)
        SecretKeySpec(cipher.doFinal(Base64.decode(encryptedSharedKey, Base64.NO_WRAP)), "AES")
    } catch (e: Exception) {
        null
    }

    /** Decrypts a file (AES-CBC, the base64 iv given) into another; false when it fails. */
    @JvmStatic
    fun decryptFile(key: SecretKey, iv: String, input: File, output: File): Boolean = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
        output.writeBytes(cipher.doFinal(input.readBytes()))
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * An encrypted entry of the sync server with its text, preview, address and weather place
 * decrypted by the drive's private key; null when one of them does not decrypt.
 */
fun decryptSyncEntry(key: PrivateKey, entry: SyncApiGson.PartialEntryResponseGson): SyncApiGson.PartialEntryResponseGson? {
    fun open(value: String?): String? {
        if (value.isNullOrEmpty()) return value
        return EntryDecryptor.decryptString(key, value).ifEmpty { throw IllegalArgumentException("not decryptable") }
    }
    return try {
        entry.copy(
            text = open(entry.text),
            previewText = open(entry.previewText),
            address = open(entry.address),
            weather = entry.weather?.let { it.copy(place = open(it.place)) },
            encrypted = false,
        )
    } catch (e: IllegalArgumentException) {
        null
    }
}
