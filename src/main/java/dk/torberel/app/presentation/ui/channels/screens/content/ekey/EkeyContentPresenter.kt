/*
 * Drives the vault load as a chain of interactor callbacks. getData fetches the masterkey, a found
 * key is stored, and loadVault then requests the vault with a time and signature from EkeyVault.
 * The returned JSON is stored, parsed and passed to the view. A missing masterkey leads to
 * creating one through the list interactor, whose success restarts getData; a missing vault saves
 * an empty list, and a successful save loads the vault again. Every failure goes through fail,
 * which clears both progress indicators before showing the error.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey

import app.state.AppStateManager
import app.storage.EncryptedPreferences
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.ekey.EkeyListInteractor
import dk.torberel.app.domain.interactors.ekey.GetEKeyMasterkeyInteractor
import dk.torberel.app.domain.interactors.ekey.GetEKeyVaultInteractor
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.local.ViewError
import java.util.UUID

/**
 * The e-key vault list. The PIN the user types (showMessage) opens the vault: the masterkey is
 * fetched (and created on first use), then the vault, signed with the PIN; a wrong PIN is
 * refused by the server. showEkeys stores a changed list, getData loads it again.
 */
class EkeyContentPresenter(
    private val appStateManager: AppStateManager,
    val preferences: EncryptedPreferences,
    private val getEKeyMasterkeyInteractor: GetEKeyMasterkeyInteractor,
    private val ekeyListInteractor: EkeyListInteractor,
    private val getEKeyVaultInteractor: GetEKeyVaultInteractor,
    private val setEKeyVaultInteractor: SetEKeyVaultInteractor
) : BasePresenterImpl<EkeyContentView>(), EkeyContentPresenterContract
{
    // Held here: the interactors keep their outputs weakly.
    private val masterkeyOutput = object : GetEKeyMasterkeyInteractor.Output {
        override fun onSuccess(masterkey: String?)
        {
            // A null key is handled like a not-found, so a key gets created instead of null being
            // stored.
            if (masterkey == null) return onNotFound()
            EkeyVault.setMasterkey(preferences, masterkey)
            // The key must be saved before loadVault, because the signature reads it back from the
            // preferences.
            loadVault()
        }
        override fun onError(message: ViewError) = fail(message)
        override fun onForbidden(retries: Int) = fail(ViewError(Translation.error.errorTitle, Translation.ekey.wrongPinError))
        override fun onNotFound()
        {
            // First use: a new masterkey is stored on the server, then fetched again.
            ekeyListInteractor.input = EkeyListInteractor.Input(UUID.randomUUID().toString())
            launchIO { ekeyListInteractor.run() }
        }
    }
    private val createOutput = object : EkeyListInteractor.Output {
        override fun onSuccess() = getData()
        override fun onError(message: ViewError) = fail(message)
    }
    private val vaultOutput = object : GetEKeyVaultInteractor.Output {
        override fun onSuccess(ekeyVault: String)
        {
            EkeyVault.setItems(preferences, ekeyVault)
            // The same string that was just stored is parsed with Gson; a blank vault gives an
            // empty list.
            val items = EkeyVault.parse(ekeyVault)
            runOnView { hideProgress(); setRefreshing(false); showEkeyList(items) }
        }
        override fun onError(message: ViewError) = fail(message)
        override fun onForbidden(retries: Int) = fail(ViewError(Translation.error.errorTitle, Translation.ekey.wrongPinError))
        // No vault yet: an empty list is saved through showEkeys, saveOutput then calls loadVault,
        // and the view ends up with an empty list.
        override fun onNotFound() = showEkeys(ArrayList())
    }
    private val saveOutput = object : SetEKeyVaultInteractor.Output {
        override fun onError(error: ViewError?) = fail(error ?: ViewError())
        // After a save the vault is fetched again, so the view shows what the server now holds.
        override fun onSuccess() = loadVault()
        override fun onWrongInput(retries: Int) = fail(ViewError(Translation.error.errorTitle, Translation.ekey.wrongPinError))
    }

    init
    {
        // Outputs are wired once here, and every later run of an interactor reports to the same
        // object.
        getEKeyMasterkeyInteractor.output = masterkeyOutput
        ekeyListInteractor.output = createOutput
        getEKeyVaultInteractor.output = vaultOutput
        setEKeyVaultInteractor.output = saveOutput
    }

    private fun fail(error: ViewError)
    {
        runOnView { hideProgress(); setRefreshing(false); showError2(error) }
    }

    private fun loadVault()
    {
        // A fresh time and signature are made for each call from the masterkey and PIN stored at
        // that moment.
        val (time, signature) = EkeyVault.signature(preferences)
        getEKeyVaultInteractor.input = GetEKeyVaultInteractor.Input(time, signature, 0)
        launchIO { getEKeyVaultInteractor.run() }
    }

    // The PIN typed.
    override fun showMessage(message: String)
    {
        // The PIN is saved before getData so that every later signature includes it.
        EkeyVault.setPin(preferences, message)
        getData()
    }

    override fun getData()
    {
        // Progress is shown on the view before the background fetch starts.
        runOnView { setRefreshing(true) }
        getEKeyMasterkeyInteractor.input = GetEKeyMasterkeyInteractor.Input()
        launchIO { getEKeyMasterkeyInteractor.run() }
    }

    // Stores the list as the vault.
    override fun showEkeys(ekeys: ArrayList<BaseEkey>)
    {
        val (time, signature) = EkeyVault.signature(preferences)
        // The whole list is serialised to JSON and sent as the vault; the follow-up arrives
        // through saveOutput.
        setEKeyVaultInteractor.input = SetEKeyVaultInteractor.Input(EkeyVault.json(ekeys), time, signature, 0)
        launchIO { setEKeyVaultInteractor.run() }
    }
}
