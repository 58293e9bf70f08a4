/*
 * Fragment that inflates the folder-info layout and fills its folder-name text through
 * FolderInfoView. Once its view exists, it gets its presenter from cache and attaches itself, and
 * the presenter then calls back setFolderName.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

class FolderInfoComponent : BaseFragment(), FolderInfoView
{

    lateinit var presenter: FolderInfoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_folderinfo_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before attachView, because presenter is lateinit and reading it
        // before it is set throws.
        cache.injectFolderInfoComponent(this)
        presenter.attachView(this)
    }

    override fun setFolderName(name: String)
    {
        // Uses view!!, so this call works only while the fragment's view exists.
        view!!.findViewById<TextView>(ViewIds.folderNameTv).text = name
    }

}
