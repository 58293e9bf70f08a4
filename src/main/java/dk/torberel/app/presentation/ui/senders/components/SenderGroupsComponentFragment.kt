/*
 * Lists the groups of one Sender and opens a registration screen for a tapped group. The sender
 * arrives as a parcelable argument keyed by the Sender class's qualified name and is handed to the
 * presenter in onViewCreated, or in setArguments when arguments change later. The presenter
 * answers through showSender, which stores the sender and gives its groups and registered ids to
 * the adapter.
 */
package dk.torberel.app.presentation.ui.senders.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment
import sv.torberel.activities.R

class SenderGroupsComponentFragment : BaseFragment(), SenderGroupsComponentView
{
    lateinit var presenter: SenderGroupsComponentPresenterContract
    // Only showSender sets this, and onGroupClick reads it; the adapter only gets groups inside
    // showSender, so a click comes after the sender is stored.
    private lateinit var sender : Sender
    private lateinit var adapter : SenderGroupsAdapter

    private fun onGroupClick(group:SenderGroup){
        // The sender's id and public flag travel with the group, so the registration screen knows
        // which sender the group belongs to.
        val args = RegisterGroupFragment.createArgs(group, sender.id, sender.isPublic)
        // When no base activity is returned, the safe call skips opening the screen.
        getBaseActivityChecked()?.showFragment(RegisterGroupFragment::class.java, args)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_list_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.inject(this)

        // The adapter must exist before attachView, because showSender, which the presenter calls,
        // writes to it.
        adapter = SenderGroupsAdapter(::onGroupClick)

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter

        presenter.attachView(this)
        // Without arguments or a sender, the presenter is never asked and the list stays empty.
        arguments?.getParcelable<Sender>(Sender::class.qualifiedName)?.let { presenter.getSenderGroups(it) }
    }

    override fun setArguments(args: Bundle?)
    {
        super.setArguments(args)
        // Arguments set before the view exists are shown by onViewCreated, once the presenter is
        // injected. A null bundle or missing sender requests nothing.
        val args = arguments
        // Reading the presenter before injection would throw, so this check skips the request
        // until the presenter is set.
        if (args != null && ::presenter.isInitialized)
        {
            val sender = args.getParcelable<Sender>(Sender::class.qualifiedName)
            if (sender != null)
            {
                presenter.getSenderGroups(sender)
            }
        }
    }

    override fun showSender(sender: Sender)
    {
        this.sender = sender
        // The orEmpty and elvis fallbacks turn missing lists into empty ones, so the adapter never
        // gets null.
        adapter.registeredIds = sender.registeredGroups.orEmpty()
        adapter.setGroups(sender.groups ?: emptyList())


    }
}
