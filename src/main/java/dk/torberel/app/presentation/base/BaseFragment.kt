/*
 * Abstract Fragment base that gives subclasses shared helpers: a lazily built injector, inflater
 * and error controller, a per-id view lookup cache, toasts, fragment replacement and launching a
 * component in SheetComponentActivity. The view cache is emptied in both onViewCreated and
 * onDestroyView, so cached views never outlive the hierarchy they were found in. The lazy
 * properties call requireContext, so each must first be read while the fragment is attached.
 */
package dk.torberel.app.presentation.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.di.ViewInjector
import dk.torberel.app.App
import dk.torberel.app.BuildConfig
import dk.torberel.app.domain.models.local.ViewError
import logging.Logger
import fingerprintcheck.FingerprintCheck
import fingerprint.FingerprintDialogBuilder

abstract class BaseFragment : Fragment, BaseView
{
    // Maps view id to the View found for it; created on the first findCachedView call.
    private var viewCache: HashMap<Any, Any>? = null

    // Resolved through the application object on first read and then reused.
    private val viewInjector: ViewInjector by lazy { (requireContext().applicationContext as App).a().component }
    private val cachedInflater: LayoutInflater by lazy { LayoutInflater.from(requireContext()) }
    // The controller's back action calls onBackPressed on the host; nothing happens when the host
    // is not a BaseActivity.
    private val errorController: ViewErrorController by lazy {
        ViewErrorController(requireContext()) {
            baseActivity?.onBackPressed()
        }
    }

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open fun getErrorView(): ViewErrorController
    {
        return this.errorController
    }

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    // The result code is set only when one is given, before finish; with a non-BaseActivity host
    // neither call runs.
    fun finishActivity(resultCode: Int? = null)
    {
        if ( resultCode != null )
            baseActivity?.setResult(resultCode)
        baseActivity?.finish()
    }

    override fun showToast( msg: String, longDuration: Boolean )
    {
        Toast.makeText( context , msg, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun getInflater(): LayoutInflater
    {
        return cachedInflater
    }

    open fun clearViewCache()
    {
        viewCache?.clear()
    }

    fun getBaseActivityChecked() : BaseActivity?
    {
        if ( this.baseActivity is BaseActivity )
        {
            return baseActivity as BaseActivity
        }
        return null
    }

    open fun hasFingerprintSupport(): Boolean
    {
        // Returns true only on API 23 or higher, when the host exposes a fingerprint system
        // service and the FingerprintDialogBuilder state check reports OK; a null host or missing
        // service gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (baseActivity?.getSystemService(Context.FINGERPRINT_SERVICE) != null) {

                // check if fingerprint usage is permitted
                FingerprintDialogBuilder.instance
                    .checkState() == FingerprintCheck.Result.OK
            } else false
        }
        else false
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        BuildConfig.BUILD_TYPE.equals("debug", ignoreCase = true)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        if (BuildConfig.BUILD_TYPE.equals("debug", ignoreCase = true))
            Logger.log("${this::class.java.simpleName} onViewCreated")

        // Drops views cached from an earlier hierarchy, for example when the fragment comes back
        // from the back stack and inflates a new root.
        clearViewCache()
    }

    protected val cache: ViewInjector
        get() = viewInjector

    // Looks up a view in the fragment's root view, caching the result per id
    fun findCachedView(id: Int): View?
    {
        if (viewCache == null)
        {
            viewCache = HashMap()
        }
        var view = viewCache!![id] as View?
        // Missing ids are not cached, so they are looked up again on each call.
        if (view == null)
        {
            // Before the view is created or after it is destroyed there is no root, so the lookup
            // returns null and caches nothing.
            val root = getView() ?: return null
            view = root.findViewById(id)
            if (view != null)
                viewCache!![id] = view
        }
        return view
    }

    fun replaceFragment( @IdRes containerViewId: Int, fragment: BaseFragment?, addToBackStack: Boolean)
    {
        if(fragment != null) {
            // Uses the host activity's fragment manager, not this fragment's child manager; a null
            // fragment or a non-BaseActivity host means nothing is committed.
            val transaction = baseActivity?.supportFragmentManager?.beginTransaction()?.replace(containerViewId, fragment)
            if (addToBackStack)
                transaction?.addToBackStack(null)
            transaction?.commit()
        }
    }

    fun openComponentDrawer( component: Class<out BaseFragment>, args: Bundle? = null, requestCode: Int? = null )
    {
        val intent = Intent(this.requireContext(), SheetComponentActivity::class.java).apply{
            // The component is sent as its class name string, and the optional bundle under
            // "arguments", for SheetComponentActivity to read.
            putExtra("component", component.name)

            if ( args != null )
            {
                putExtra("arguments", args)
            }
        }

        if ( requestCode != null )
            // With a request code, the result is delivered to this fragment's onActivityResult.
            startActivityForResult(intent, requestCode)
        else
            startActivity(intent)

        // Passing zero for both animations opens the new activity without a transition.
        baseActivity?.overridePendingTransition(0, 0)
    }

    override fun showError( error: ViewError )
    {
        getErrorView().showError(error)
    }
}
