package dk.torberel.app.presentation.ui.channels.screens.content.ekey

import app.storage.EncryptedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import java.security.MessageDigest

/**
 * What the e-key screens share through the encrypted preferences: the masterkey, the PIN the
 * user opened the vault with, and the vault's items. Every vault call is signed with the
 * SHA-256 of "masterkey:PIN:time", so the server refuses a wrong PIN.
 */
object EkeyVault
{
    private const val MASTERKEY = "ekey.masterkey"
    private const val PIN = "ekey.pin"
    private const val ITEMS = "ekey.vault"
    private val gson = Gson()

    fun masterkey(prefs: EncryptedPreferences): String? = prefs.getString(MASTERKEY, null)
    fun setMasterkey(prefs: EncryptedPreferences, key: String) = prefs.putString(MASTERKEY, key)
    fun pin(prefs: EncryptedPreferences): String? = prefs.getString(PIN, null)
    fun setPin(prefs: EncryptedPreferences, pin: String) = prefs.putString(PIN, pin)

    fun items(prefs: EncryptedPreferences): ArrayList<BaseEkey> = parse(prefs.getString(ITEMS, null))
    fun setItems(prefs: EncryptedPreferences, vault: String) = prefs.putString(ITEMS, vault)

    fun parse(vault: String?): ArrayList<BaseEkey> =
        if (vault.isNullOrBlank()) ArrayList() else gson.fromJson(vault, object : TypeToken<ArrayList<BaseEkey>>() {}.type) ?: ArrayList()

    fun json(items: List<BaseEkey>): String = gson.toJson(items)

    /** The time and signature for a vault call. */
    fun signature(prefs: EncryptedPreferences): Pair<String, String>
    {
        val time = (System.currentTimeMillis() / 1000).toString()
        val text = "${masterkey(prefs)}:${pin(prefs)}:$time"
        return time to MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
