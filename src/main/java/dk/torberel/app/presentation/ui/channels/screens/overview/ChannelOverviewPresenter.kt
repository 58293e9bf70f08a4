/*
 * Overview screen presenter that adds no members to BasePresenterImpl and uses Any as its view
 * type.
 */
package dk.torberel.app.presentation.ui.channels.screens.overview

import contract.OverviewPresenterContract
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ChannelOverviewPresenter : BasePresenterImpl<Any>(), OverviewPresenterContract
