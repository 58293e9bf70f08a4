/*
 * Stores a given list of vault items through SetEKeyVaultInteractor. Each store is signed with the
 * time and signature that EkeyVault derives from the encrypted preferences. The presenter
 * registers itself as the interactor's output, so a wrong PIN or any error shows the view's error.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open

import app.state.AppStateManager
import app.storage.EncryptedPreferences
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyVault

/**
 * An opened vault item; showEkeys stores the vault's items as given (signed with the PIN).
 */
class EkeyOpenItemComponentPresenter(
    private val data: AppStateManager,
    private val settings: EncryptedPreferences,
    private val interactor: SetEKeyVaultInteractor
) : BasePresenterImpl<EkeyOpenView>(), EkeyOpenPresenter, SetEKeyVaultInteractor.Output
{
    init
    {
        // Set at construction so that the results of run come back to this presenter.
        interactor.output = this
    }

    override fun showEkeys(items: List<BaseEkey>)
    {
        runOnView { showLoading() }
        val (time, signature) = EkeyVault.signature(settings)
        // The JSON holds exactly the list passed in; nothing is added or removed here.
        interactor.input = SetEKeyVaultInteractor.Input(EkeyVault.json(items), time, signature, 0)
        // Runs off the main thread, and results return through the output callbacks, which use
        // runOnView to reach the view.
        launchIO { interactor.run() }
    }

    override fun onSuccess()
    {
    }

    // The retry count is not shown; a wrong PIN gets the same message as any other error.
    override fun onWrongInput(retries: Int)
    {
        runOnView { showError() }
    }

    override fun onError(error: ViewError?)
    {
        runOnView { showError() }
    }
}
