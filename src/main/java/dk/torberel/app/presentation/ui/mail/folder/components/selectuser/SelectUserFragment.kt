package dk.torberel.app.presentation.ui.mail.folder.components.selectuser

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment

/**
 * The user picker (opened as a sheet): me and the users who share their mail with me. Picking one
 * makes the mail lists act for that user (or for me again) and closes with RESULT_OK.
 */
class SelectUserFragment : BaseFragment(), FolderSelectUserComponentView
{
    // The presenter, under the name its injector sets (a field, beside the fragment's getView).
    @JvmField
    var view: FolderSelectUserView? = null

    private lateinit var users: LinearLayout
    private lateinit var progress: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        users = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        progress = ProgressBar(inflater.context)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(users)
            addView(progress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectSelectUserComponent(this)
        this.view?.attachView(this)
        setLoading(true)
        this.view?.getShared()
    }

    override fun onDestroyView()
    {
        view?.detachView()
        super.onDestroyView()
    }

    private fun addUser(name: String, user: SharedUser?)
    {
        users.addView(Button(requireContext()).apply {
            text = name
            setOnClickListener {
                view?.showSharedUser(user)
                finishActivity(Activity.RESULT_OK)
            }
        })
    }

    override fun showCurrentUser(user: User?)
    {
        user?.let { addUser(it.name.orEmpty(), null) }
    }

    override fun showSharedUsers(sharedUsers: List<SharedUser>)
    {
        sharedUsers.forEach { addUser(it.name, it) }
    }

    override fun setLoading(loading: Boolean)
    {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
