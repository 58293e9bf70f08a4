/*
 * My-info presenter with no logic beyond its base class, typed on Any.
 */
package dk.torberel.app.presentation.ui.profile.screens.myinfo

import dk.nodes.arch.presentation.base.BasePresenterImpl
import myinfocontract.MyInfoPresenterContract

class MyInfoPresenter : BasePresenterImpl<Any>(), MyInfoPresenterContract
