/*
 * The NemID screen: the shared web login run by NemIdComponentPresenter, which tags the login
 * "nemid" and opens provider/nemid on the server.
 */
package dk.torberel.app.presentation.ui.login.components.providers.nemid

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.login.components.providers.NemIdComponentPresenter
import dk.torberel.app.presentation.ui.login.components.providers.WebLoginProviderFragment
import javax.inject.Inject

class NemIdFragment : WebLoginProviderFragment()
{
    @Inject public override lateinit var presenter: NemIdComponentPresenter

    /**
     * A getter, so the translation is read on each access rather than once at construction.
     */
    override val title get() = Translation.loginproviders.nemIdTitle
    override val providerPath = "provider/nemid"

    override fun inject() = cache.injectNemIdComponent(this)
}
