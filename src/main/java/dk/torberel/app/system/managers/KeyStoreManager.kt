/*
 * Keeps one RSA key pair per user id, stored under that id as its alias. createKeyPair makes the
 * pair, isRsaKeyPresent checks for it, getDeviceActivation loads both halves, sign uses the
 * private half and the delete methods remove pairs. Each operation first calls androidKeyStore;
 * when that returns null, the same operation runs on the companion's softwareKeys map, which every
 * instance in the process shares. A pair must exist before it is loaded, so getDeviceActivation
 * checks for it first.
 */
package dk.torberel.app.system.managers

import android.annotation.SuppressLint
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import dk.torberel.app.domain.models.local.DeviceActivation
import dk.torberel.app.domain.repositories.SettingsRepository
import app.state.KeyManager
import logging.Logger
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import javax.security.auth.x500.X500Principal

class KeyStoreManager(private val context: Context, private val settingsRepository: SettingsRepository) : KeyManager
{

    // Where the platform has no AndroidKeyStore provider (Robolectric, a plain JVM), the pairs are
    // kept in a process-wide software store instead, made with the platform's own RSA provider.
    private fun androidKeyStore(): KeyStore?
    {
        return try
        {
            // The keystore must be loaded before use; for AndroidKeyStore, load(null) is the call
            // that opens it.
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        }
        catch (e: KeyStoreException)
        {
            // Only KeyStoreException selects the software fallback; any exception thrown inside
            // load(null) reaches the caller.
            null
        }
    }

    @Throws(Exception::class)
    private fun loadPrivateKey(userId: String): PrivateKey
    {
        // getValue throws NoSuchElementException for an id with no pair, so callers check
        // isRsaKeyPresent first.
        val ks: KeyStore = androidKeyStore() ?: return softwareKeys.getValue(userId).private
        // If the alias is missing, getEntry gives null, and this cast throws, as it does for an
        // entry of any other type.
        val entry: KeyStore.PrivateKeyEntry = ks.getEntry(userId, null) as KeyStore.PrivateKeyEntry

        val privateKey = entry.privateKey

        return privateKey
    }

    @Throws(Exception::class)
    private fun loadPublicKey(userId: String): PublicKey
    {
        val ks: KeyStore = androidKeyStore() ?: return softwareKeys.getValue(userId).public
        val entry: KeyStore.PrivateKeyEntry = ks.getEntry(userId, null) as KeyStore.PrivateKeyEntry

        // The public half is read from the self-signed certificate that createKeyPair stored with
        // the private key.
        val cert = entry.certificate
        val key = cert.publicKey

        return key
    }

    override fun getDeviceActivation(userId: String): DeviceActivation?
    {
        try
        {
            if(isRsaKeyPresent(userId))
            {
                val pk: PublicKey = loadPublicKey(userId)
                val priv: PrivateKey = loadPrivateKey(userId)
                // The device id is read from the settings repository on every call, so it may
                // change between activations for the same user.
                return DeviceActivation(pk, priv, settingsRepository.get().deviceId, userId)
            }
            else
            {
                Logger.log("No keypair found for user id $userId")
            }
        }
        catch (e: Exception)
        {
            // Any failure while loading keys or settings is printed and ends in the null below, so
            // null means either no pair or an error.
            e.printStackTrace()
        }
        return null
    }

    override fun isRsaKeyPresent(userId: String): Boolean
    {
        try
        {
            // In the fallback, presence means only that the map has the id; any exception from the
            // keystore ends in false.
            val ks: KeyStore = androidKeyStore() ?: return softwareKeys.containsKey(userId)
            if (ks.containsAlias(userId))
                return true
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return false
    }


    @Throws(Exception::class)
    override fun deleteRsaKey()
    {
        // Removes every alias in the keystore, not just one user's, and in the fallback it clears
        // the map for all users.
        val ks = androidKeyStore()
        if (ks == null)
        {
            softwareKeys.clear()
            return
        }
        val aliases = ks.aliases()
        while(aliases.hasMoreElements())
        {
            val next = aliases.nextElement()
            Logger.log("Deleting Alias: $next")
            ks.deleteEntry(next)
        }
    }

    @Throws(Exception::class)
    override fun sign(data: String, pk: PrivateKey): String
    {
        // Sign the plain text with the private key
        // setup the bytes we are going to sign
        val dataBytes = data.toByteArray(Charset.forName("UTF-8"))

        // Sign the bytes
        val signature = Signature.getInstance("SHA256withRSA")
        // SHA256withRSA hashes the UTF-8 bytes with SHA-256 and signs the digest with RSA PKCS#1
        // v1.5.
        signature.initSign(pk)
        signature.update(dataBytes)
        // Get the byte result
        val encoded = signature.sign()

        // Get base64 version of the signature
        val RSAHash = Base64.encodeToString(encoded, Base64.NO_WRAP)
        Logger.log("RSAHash: $RSAHash")

        return RSAHash
    }

    override fun encodePublicKey(publicKey: PublicKey): String
    {
        // For an RSA key, encoded gives the DER SubjectPublicKeyInfo bytes; NO_WRAP makes the
        // Base64 text a single line.
        val base64PK = Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)

        return base64PK
    }

    @Throws(Exception::class)
    override fun deleteRsaKeyForUser(userId: String)
    {
        val ks = androidKeyStore()
        if (ks == null) softwareKeys.remove(userId) else ks.deleteEntry(userId)
        Logger.log("Deleting entry $userId")
    }

    // Does nothing if the alias already exists, so an existing pair is never replaced. Call
    // deleteRsaKeyForUser first to rotate the key.
    @Throws(Exception::class)
    @SuppressLint("NewApi")
    override fun createKeyPair(userId: String)
    {
        val ks = androidKeyStore()
        if (ks == null)
        {
            if (!softwareKeys.containsKey(userId))
            {
                val kpg = KeyPairGenerator.getInstance("RSA")
                // Makes a 2048-bit key with the default RSA provider, the same size as the
                // keystore branch below.
                kpg.initialize(2048)
                val kp = kpg.generateKeyPair()
                // Putting the pair in the map is what makes later loads and presence checks find
                // it.
                softwareKeys[userId] = kp
                Logger.logFormat("Public key: %s", encodePublicKey(kp.public))
            }
            return
        }


        if (!ks.containsAlias(userId))
        {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            // The certificate is valid from now until thirty years from now.
            end.add(Calendar.YEAR, 30)


            // Every certificate gets subject CN=userId and the same serial number, ten.
            val spec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(userId)
                    .setSubject(X500Principal("CN=$userId"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.time)
                    .setKeySize(2048)
                    .setEndDate(end.time).build()
            val kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            kpg.initialize(spec)
            // A generator from the AndroidKeyStore provider saves the new pair under the alias
            // itself, so kp is used here only for logging.
            val kp = kpg.generateKeyPair()

            Logger.logFormat("Public key: %s", encodePublicKey(kp.public))

        }
    }

    companion object
    {
        // This map is held in the companion, so it outlives any single instance and lasts until
        // the process ends.
        private val softwareKeys = ConcurrentHashMap<String, KeyPair>()
    }
}
