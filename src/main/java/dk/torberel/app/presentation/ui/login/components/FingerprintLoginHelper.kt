/*
 * Decrypts stored login credentials once a fingerprint is accepted. authenticate decodes the
 * Base64 IV from preferences and the Base64 ciphertext passed to the constructor, initCipher turns
 * a key from the Android keystore into an AES/CBC/PKCS7 decrypt cipher, and that cipher is handed
 * to FingerprintManager as a CryptoObject while a custom dialog with a cancel button is shown.
 * authCallback then reacts to the sensor: success leads to decryptUserInfo, which parses the
 * plaintext JSON into a LoginInfo, and failure, error or cancel report null. authenticate must run
 * first, since it sets the callback, the ciphertext and the cipher that the later steps read.
 */
package dk.torberel.app.presentation.ui.login.components

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyProperties
import android.util.Base64
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import app.state.PrefManager
import sv.torberel.activities.R

@TargetApi(Build.VERSION_CODES.M)
class FingerprintLoginHelper(
    val activity: Activity,
    private val encryptedUserInfo: String,
    private val prefManager: PrefManager,
) {
    private val fingerprintManager = activity.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

    private var keyStore: KeyStore? = null
    /**
     * Ciphertext bytes, set by authenticate and consumed by decryptUserInfo.
     */
    private var debasedUserInfo: ByteArray? = null
    private var cipher: Cipher? = null
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Counts down on each unmatched finger: decrementAndGet yields 4, 3, 2 and 1 with a toast
     * each, and the fifth failure reaches 0 and ends the attempt.
     */
    private val remainingAttempts = AtomicInteger(5)
    /**
     * Gets a LoginInfo only after a successful decryption and null on every other ending.
     */
    private var loginCallback: ((LoginInfo?) -> Unit)? = null
    private var dialog: AlertDialog? = null

    /**
     * Returns true once the cipher is initialised for decryption. Keystore, I/O and algorithm
     * errors are rethrown as RuntimeException, while a rejected key or IV is logged and gives
     * false; authenticate turns both into a null result.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun initCipher(ivs: ByteArray): Boolean {
        return try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore?.let { store ->
                store.load(null)
                // If no entry exists under the alias, getKey returns null and this cast throws,
                // which none of the catches below handle, so authenticate's catch-all takes it.
                val key = store.getKey(KEYSTORE_KEY_LABEL, null) as SecretKey
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
                // AES in CBC mode needs a 16-byte IV; any other length makes init throw
                // InvalidAlgorithmParameterException and the method return false.
                val ivSpec = IvParameterSpec(ivs)
                cipher?.init(Cipher.DECRYPT_MODE, key, ivSpec)
                true
            } ?: false
        } catch (t: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", t)
        } catch (exc: CertificateException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (exc: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: NoSuchPaddingException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: InvalidKeyException) {
            Logger.logException(exc)
            false
        } catch (exc: InvalidAlgorithmParameterException) {
            Logger.logException(exc)
            false
        }
    }

    /**
     * Runs the fingerprint-authorised cipher over the stored bytes and expects JSON with "cpr" and
     * "pin" strings. The early return keeps the null callback at the end for a missing cipher or a
     * caught exception.
     */
    private fun decryptUserInfo() {
        cipher?.let {
            try {
                val clearData = it.doFinal(debasedUserInfo)
                val infoString = String(clearData)
                val json = JSONObject(infoString)
                Logger.log("Decrypted legacy logininfo")
                loginCallback?.invoke(LoginInfo(LoginInfoType.SOCIAL_SECURITY, json.getString("cpr"), json.getString("pin")))
                return
            } catch (badPaddingException: BadPaddingException) {
                Logger.log("Failed to Decrypt the data with the generated key. " + badPaddingException.message)
            } catch (e: IndexOutOfBoundsException) {
                Logger.log("Failed to Decrypt the data with the generated key. " + e.message)
            } catch (e: IllegalBlockSizeException) {
                Logger.log("Failed to Decrypt the data with the generated key. " + e.message)
            } catch (jsonException: JSONException) {
                Logger.logException(jsonException)
            }
        }
        loginCallback?.invoke(null)
    }

    @SuppressLint("MissingPermission")
    @TargetApi(23)
    fun authenticate(callback: (loginInfo: LoginInfo?) -> Unit) {
        loginCallback = callback
        val ivs = Base64.decode(prefManager.getString("iv", ""), Base64.DEFAULT)
        debasedUserInfo = Base64.decode(encryptedUserInfo, Base64.DEFAULT)
        Logger.log("debasedUserInfo = $debasedUserInfo, ivs = $ivs")

        // Collapses every throwable from initCipher, including the rethrown RuntimeExceptions,
        // into false.
        val singleCipher = run {
            try {
                initCipher(ivs)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                false
            }
        }

        if (!singleCipher) {
            Logger.log("Epic failure initializing encryption key")
            loginCallback?.invoke(null)
            return
        } else {
            Logger.log("Succesfully initialized old app encryption key")

            // Safe to unwrap here because initCipher returns true only after assigning cipher.
            val cryptoObject = FingerprintManager.CryptoObject(cipher!!)
            cancellationSignal = CancellationSignal()
            Logger.log("Listening for fingerprint")
            // The result arrives in authCallback; the CancellationSignal created just above lets
            // the cancel button and the lockout path stop the sensor.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authCallback, null)

            // Show custom dialog
            val dialogCustomFingerprint = LayoutInflater.from(activity).inflate(R.layout.dialog_custom_fingerprint, null, false)
            // Cancelling stops the sensor, closes the dialog and reports null to the caller.
            dialogCustomFingerprint.findViewById<Button>(R.id.dialogCustomFingerprintBtnCancel).setOnClickListener {
                cancellationSignal?.cancel()
                dialog?.dismiss()
                loginCallback?.invoke(null)
            }

            // Kept in a field so every callback path can dismiss it.
            dialog = AlertDialog.Builder(activity)
                .setView(dialogCustomFingerprint)
                .show()
        }
    }

    private val authCallback = object : FingerprintManager.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // 5: the operation was canceled; any other error ends the authentication
            if (errorCode == 5) {
                Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show()
            } else {
                dialog?.dismiss()
                loginCallback?.invoke(null)
            }
        }

        // Runs when a finger is read but not matched; the sensor keeps listening until the counter
        // reaches 0.
        override fun onAuthenticationFailed() {
            if (remainingAttempts.decrementAndGet() > 0) {
                // The translated message has its "[NUMBER]" placeholder replaced with the attempts
                // left, e.g. "3" after the second failure.
                Toast.makeText(activity, Translation.androidfingerprint.errorMessageWithTries.replace("[NUMBER]", remainingAttempts.get().toString()), Toast.LENGTH_SHORT).show()
            } else {
                cancellationSignal?.cancel()
                dialog?.dismiss()
                loginCallback?.invoke(null)
            }
        }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
            Toast.makeText(activity, helpString, Toast.LENGTH_SHORT).show()
        }

        // The cipher can only be used after this point, so decryption starts here.
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            dialog?.dismiss()
            decryptUserInfo()
        }
    }

    companion object {
        /**
         * Alias of the keystore entry that initCipher loads; the entry must already exist there.
         */
        private const val KEYSTORE_KEY_LABEL = "eb_key"
    }
}
