/*
 * The Norwegian BankID screen: the shared web login run by BankIdNOComponentPresenter, which tags
 * the login "bankid" and opens provider/bankid on the server.
 */
package dk.torberel.app.presentation.ui.login.components.providers.bankidno

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.login.components.providers.BankIdNOComponentPresenter
import dk.torberel.app.presentation.ui.login.components.providers.WebLoginProviderFragment
import javax.inject.Inject

class BankIdNoFragment : WebLoginProviderFragment()
{
    /**
     * Narrows the base's presenter to this provider's subclass; field injection needs it public
     * and lateinit.
     */
    @Inject public override lateinit var presenter: BankIdNOComponentPresenter

    override val title get() = Translation.loginproviders.bankIdNoTitle
    override val providerPath = "provider/bankid"

    override fun inject() = cache.injectBankIdNoComponent(this)
}
