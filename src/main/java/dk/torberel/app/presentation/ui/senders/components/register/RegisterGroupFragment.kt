/*
 * Shows one sender group's name with register and unregister buttons, reading the group and the
 * sender id from arguments built by createArgs. The buttons call the presenter's onGroupAdded and
 * onGroupUpdated. The presenter answers with showMessage or showNameError, both shown as toasts,
 * or with onRegisterSuccess, which pops this fragment off the activity's back stack.
 */
package dk.torberel.app.presentation.ui.senders.components.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * One group of a sender: register for it or unregister; on success it closes and the sender's
 * screen shows the new state.
 */
class RegisterGroupFragment : BaseFragment(), RegisterView
{
    lateinit var presenter: RegisterPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_sender_register_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectSenderRegisterComponent(this)
        presenter.attachView(this)

        val args = requireArguments()
        // Without a group in the arguments, neither button gets a listener and only the layout is
        // shown.
        val group = args.getParcelable<SenderGroup>(ARG_GROUP) ?: return
        // getLong gives 0 when no sender id was stored.
        val senderId = args.getLong(ARG_SENDER_ID)
        view.findViewById<TextView>(R.id.titleTv).text = group.name
        view.findViewById<View>(R.id.registerBtn).setOnClickListener { presenter.onGroupAdded(senderId, group) }
        view.findViewById<View>(R.id.unregisterBtn).setOnClickListener { presenter.onGroupUpdated(senderId, group) }
    }

    override fun showMessage(message: String)
    {
        showToast(message)
    }

    override fun showNameError(message: String)
    {
        showToast(message)
    }

    override fun onRegisterSuccess()
    {
        // When the pop leaves the back stack empty, SenderDetailActivity's listener reloads the
        // sender, so its check box shows the new state.
        baseActivity?.supportFragmentManager?.popBackStack()
    }

    companion object
    {
        private const val ARG_GROUP = "group"
        private const val ARG_SENDER_ID = "senderId"
        private const val ARG_PUBLIC = "isPublic"

        fun createArgs(group: SenderGroup, senderId: Long, isPublic: Boolean): Bundle = Bundle().apply {
            putParcelable(ARG_GROUP, group)
            putLong(ARG_SENDER_ID, senderId)
            putBoolean(ARG_PUBLIC, isPublic)
        }
    }
}
