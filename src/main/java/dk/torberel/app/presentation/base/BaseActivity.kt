package dk.torberel.app.presentation.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.ViewInjector
import dk.torberel.app.App
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.local.ViewError

/**
 * Base of the app's activities: the ViewInjector, fragment placement in a container, the toolbar,
 * an error dialog that finishes the activity when asked to close, and a back-press handler that a
 * fragment can install.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView
{
    // Lazy, so it is first read once the activity is attached to the App.
    val component: ViewInjector by lazy { (applicationContext as App).a().component }

    // Bound to the main looper, so posted work runs on the UI thread.
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val errorController: ViewErrorController by lazy {
        ViewErrorController(this) {
            finish()
        }
    }

    // Asked first on back press; returning true consumes the press.
    private var backPressHandler: (() -> Boolean)? = null

    open fun getErrorView(): ViewErrorController
    {
        return this.errorController
    }

    /**
     * The navigation item this screen belongs to, or -1 for none.
     */
    open fun getSelectedNavItemId(): Int
    {
        return -1
    }

    /**
     * The screen's toolbar: the view with id toolbar, or else the one with id mainTb.
     */
    open fun getToolbar(): Toolbar?
    {
        return findViewById(ViewIds.toolbar) ?: findViewById(ViewIds.mainTb)
    }

    fun setBackPressHandler(handler: (() -> Boolean)?)
    {
        backPressHandler = handler
    }

    override fun onBackPressed()
    {
        if (backPressHandler?.invoke() == true)
            return
        super.onBackPressed()
    }

    fun goBack()
    {
        onBackPressed()
    }

    /**
     * Replaces the container's content with the fragment, tagged with its class's simple name (the
     * tag FragmentLazy looks for). On the back stack by default, so popping the last one leaves
     * the container empty. A null fragment is ignored.
     */
    fun replaceFragment(@IdRes containerViewId: Int, fragment: Fragment?, addToBackStack: Boolean = true)
    {
        if (fragment != null)
        {
            val transaction = supportFragmentManager.beginTransaction()
                .replace(containerViewId, fragment, fragment.javaClass.simpleName)
            if (addToBackStack)
                transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Adds the fragment on top of what the container already shows.
     */
    fun addFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true)
    {
        val transaction = supportFragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack)
            transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Opens a new instance of the fragment class, with args as its arguments, over this screen.
     */
    fun showFragment(fragmentClass: Class<out Fragment>, args: Bundle?)
    {
        val fragment = fragmentClass.getDeclaredConstructor().newInstance()
        fragment.arguments = args
        pushFragment(fragmentClass, fragment)
    }

    /**
     * Adds the fragment over the whole content of the activity, on the back stack under the
     * class's simple name, so back returns to the screen below.
     */
    fun pushFragment(fragmentClass: Class<out Fragment>, fragment: Fragment)
    {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, fragmentClass.simpleName)
            .addToBackStack(fragmentClass.simpleName)
            .commit()
    }

    /**
     * Opens the component in a SheetComponentActivity over this screen, as BaseFragment does.
     */
    fun openComponentDrawer(component: Class<out BaseFragment>, args: Bundle? = null, requestCode: Int? = null)
    {
        val intent = Intent(this, SheetComponentActivity::class.java).apply {
            putExtra("component", component.name)

            if (args != null)
            {
                putExtra("arguments", args)
            }
        }

        if (requestCode != null)
            startActivityForResult(intent, requestCode)
        else
            startActivity(intent)

        overridePendingTransition(0, 0)
    }

    override fun showToast(msg: String, longDuration: Boolean)
    {
        Toast.makeText(this, msg, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    override fun showError(error: ViewError)
    {
        getErrorView().showError(error)
    }

    /**
     * The fragment under the tag in the manager (one restored after recreation), or else a new one
     * from create; looked up on first read and then kept.
     */
    class FragmentLazy<T : Fragment>(private val fragmentManager: FragmentManager, private val tag: String, private val create: () -> T) : Lazy<T>
    {
        private var fragment: T? = null

        override val value: T
            get()
            {
                val current = fragment
                if (current != null)
                    return current
                @Suppress("UNCHECKED_CAST")
                val found = fragmentManager.findFragmentByTag(tag) as? T ?: create()
                fragment = found
                return found
            }

        override fun isInitialized(): Boolean = fragment != null
    }
}
