package dk.torberel.app.presentation.ui.channels.components.content.ekey

import android.os.Bundle
import android.view.View

/**
 * The e-key component: an e-key screen with its presenter attached and no view of its own.
 */
class EkeyComponent : EkeyFragment()
{
    lateinit var presenter: EkeyComponentView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectEkeyContentComponent(this)
        presenter.attachView(this)
    }
}
