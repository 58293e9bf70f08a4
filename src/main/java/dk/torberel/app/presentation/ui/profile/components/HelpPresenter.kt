/*
 * Holds an AppConfig and adds no behaviour to BasePresenterImpl.
 */
package dk.torberel.app.presentation.ui.profile.components

import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl

class HelpPresenter(private val appConfig: AppConfig) : BasePresenterImpl<Any>()
{

}
