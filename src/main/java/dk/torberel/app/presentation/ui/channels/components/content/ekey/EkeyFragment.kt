package dk.torberel.app.presentation.ui.channels.components.content.ekey

import dk.torberel.app.presentation.base.BaseFragment

/**
 * Base of the e-key screens shown in EkeyContentActivity.
 */
open class EkeyFragment : BaseFragment()
