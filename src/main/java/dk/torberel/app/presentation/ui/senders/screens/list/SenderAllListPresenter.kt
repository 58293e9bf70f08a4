/*
 * Empty presenter that takes all its SenderListPresenterContract behaviour from BasePresenterImpl,
 * with Any as the view type.
 */
package dk.torberel.app.presentation.ui.senders.screens.list

import dk.nodes.arch.presentation.base.BasePresenterImpl
import senders.SenderListPresenterContract

class SenderAllListPresenter : BasePresenterImpl<Any>(), SenderListPresenterContract {

}
