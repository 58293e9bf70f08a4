/*
 * Profile presenter with no logic beyond its base class, typed on Any.
 */
package dk.torberel.app.presentation.ui.profile.screens

import dk.nodes.arch.presentation.base.BasePresenterImpl
import profilecontract.ProfilePresenterContract

class ProfilePresenter : BasePresenterImpl<Any>(), ProfilePresenterContract
