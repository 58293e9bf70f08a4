package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.state.TorberelFormatter
import config.AppConfig
import config.LoginProvider
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R
import javax.inject.Inject

/**
 * The login start: the users who logged in on this device before (one taps to log in as that
 * user), log in as someone else, or the new-user choices.
 */
class LoginComponentFragment : BaseFragment(R.layout.fragment_login_component), UserListView
{
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var formatter: TorberelFormatter

    @Inject
    lateinit var presenter: UserListPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectLoginPinComponent(this)
        presenter.attachView(this)

        view.findViewById<TextView>(ViewIds.headerTv).text = Translation.logoncredentials.title
        view.findViewById<Button>(ViewIds.loginBtn).apply {
            text = Translation.logoncredentials.loginButton
            setOnClickListener { presenter.showEmptyState() }
        }
        view.findViewById<Button>(ViewIds.newUserBtn).apply {
            text = Translation.logoncredentials.newUserButton
            setOnClickListener { getBaseActivityChecked()?.replaceFragment(R.id.containerFl, NewUserFragment()) }
        }

        presenter.showUserList()
        presenter.showSettings()
    }

    // A callback that comes once this step has been replaced (the users list) waits for a view.
    override fun onDestroyView()
    {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showUsers(userList: List<Pair<User, UserSettings>>)
    {
        val usersLl = requireView().findViewById<LinearLayout>(ViewIds.usersLl)
        usersLl.removeAllViews()
        for ((user, _) in userList)
        {
            usersLl.addView(Button(requireContext()).apply {
                text = user.name
                setOnClickListener { presenter.showLoggedInUser(user) }
            })
        }
        usersLl.visibility = View.VISIBLE
    }

    override fun hideUserList()
    {
        requireView().findViewById<LinearLayout>(ViewIds.usersLl).visibility = View.GONE
    }

    /**
     * The chosen user logs in with the sign-in provider they used last, or else with a password.
     */
    override fun showSelectedUser(provider: LoginProvider?)
    {
        val fragment = provider?.fragmentClass?.getDeclaredConstructor()?.newInstance() ?: LoginFragment()
        getBaseActivityChecked()?.replaceFragment(R.id.containerFl, fragment)
    }

    override fun showUserInfo(user: User)
    {
        requireView().findViewById<TextView>(ViewIds.detailTv).text = user.name
    }

    override fun setLoading(loading: Boolean)
    {
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
    }

    companion object
    {
        const val fromLogoutKey = "fromLogout"
    }
}
