/*
 * Fits the IdPorten provider into the shared web login fragment by supplying its presenter, its
 * translated title and its provider path.
 */
package dk.torberel.app.presentation.ui.login.components.providers.idporten

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.login.components.providers.IdPortenComponentPresenter
import dk.torberel.app.presentation.ui.login.components.providers.WebLoginProviderFragment
import javax.inject.Inject

class IdPortenFragment : WebLoginProviderFragment()
{
    /**
     * Lateinit, so reading it before injection fills it throws an exception.
     */
    @Inject public override lateinit var presenter: IdPortenComponentPresenter

    /**
     * This getter reads Translation again on every access instead of storing the title once.
     */
    override val title get() = Translation.loginproviders.idPortenTitle
    override val providerPath = "idporten"

    override fun inject() = cache.injectIdPortenComponent(this)
}
