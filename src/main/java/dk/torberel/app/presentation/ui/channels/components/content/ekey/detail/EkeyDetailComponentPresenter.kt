package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import app.state.AppStateManager
import app.storage.EncryptedPreferences
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyVault

/**
 * Adds an item to the vault: showEkeys(items, active) stores the items with the new one,
 * signed with the PIN the vault was opened with; once stored, the form closes.
 */
class EkeyDetailComponentPresenter(
    private val ekey: AppStateManager,
    private val user: EncryptedPreferences,
    private val ekeyInteractor: SetEKeyVaultInteractor
) : BasePresenterImpl<EkeyDetailView>(), EkeyDetailComponentView, SetEKeyVaultInteractor.Output
{
    init
    {
        ekeyInteractor.output = this
    }

    override fun showEkeys(items: List<BaseEkey>, active: BaseEkey)
    {
        runOnView { setLoading(true) }
        val (time, signature) = EkeyVault.signature(user)
        ekeyInteractor.input = SetEKeyVaultInteractor.Input(EkeyVault.json(items + active), time, signature, 0)
        launchIO { ekeyInteractor.run() }
    }

    /** The items the vault held when it was last loaded. */
    fun items(): List<BaseEkey> = EkeyVault.items(user)

    override fun onSuccess()
    {
        runOnView {
            setLoading(false)
            (this as? EkeyDetailBinding)?.close()
        }
    }

    override fun onWrongInput(retries: Int)
    {
        onError(ViewError(Translation.error.errorTitle, Translation.ekey.wrongPinError))
    }

    override fun onError(error: ViewError?)
    {
        runOnView {
            setLoading(false)
            showError(error ?: ViewError())
        }
    }
}
