/*
 * The BankIdSe screen: the shared web login with its own presenter and translated title, opening
 * provider/bankid_se on the server.
 */
package dk.torberel.app.presentation.ui.login.components.providers.bankidse

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.login.components.providers.BankIdSEComponentPresenter
import dk.torberel.app.presentation.ui.login.components.providers.WebLoginProviderFragment
import javax.inject.Inject

class BankIdSeFragment : WebLoginProviderFragment()
{
    @Inject public override lateinit var presenter: BankIdSEComponentPresenter

    override val title get() = Translation.loginproviders.bankIdSeTitle
    override val providerPath = "provider/bankid_se"

    /**
     * The base onViewCreated calls this first and reads presenter only after it.
     */
    override fun inject() = cache.injectBankIdSeComponent(this)
}
