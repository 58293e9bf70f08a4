/*
 * Declares a presenter for the channel verification component that adds no members to its base,
 * which it parameterises with Any.
 */
package dk.torberel.app.presentation.ui.channels.components.verification

import dk.nodes.arch.presentation.base.BasePresenterImpl

class ChannelVerificationComponentPresenter : BasePresenterImpl<Any>()
