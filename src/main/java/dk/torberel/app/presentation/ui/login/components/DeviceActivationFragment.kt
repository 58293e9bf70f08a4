package dk.torberel.app.presentation.ui.login.components

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import sv.torberel.activities.R
import javax.inject.Inject

/**
 * Activates this device for the user just logged in, at once when shown. A failure shows its
 * error and a retry button. Once activated the login goes on: in the StartActivity to mobile
 * access, elsewhere the screen closes with RESULT_OK.
 */
class DeviceActivationFragment : BaseFragment(), DeviceActivationView
{
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var presenter: DeviceActivationPresenter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        cache.injectLoginActionComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_device_activation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        view.findViewById<TextView>(ViewIds.headerTv).text = Translation.deviceactivation.title
        view.findViewById<TextView>(ViewIds.detailTv).text = Translation.deviceactivation.body
        view.findViewById<Button>(ViewIds.continueBtn).also {
            it.text = Translation.defaultSection.retry
            it.setOnClickListener { presenter.showSpinner() }
        }

        presenter.showSpinner()
    }

    override fun onDestroyView()
    {
        presenter.hideSpinner()
        super.onDestroyView()
    }

    override fun showSpinner()
    {
        findCachedView(ViewIds.progressBar)?.visibility = View.VISIBLE
        findCachedView(ViewIds.continueBtn)?.visibility = View.GONE
    }

    // The device is activated: the login goes on.
    override fun showContent()
    {
        val startActivity = baseActivity as? StartActivity
        if (startActivity != null)
            startActivity.continueAfterLogin()
        else
            finishActivity(Activity.RESULT_OK)
    }

    override fun setEnabled(enabled: Boolean)
    {
        findCachedView(ViewIds.continueBtn)?.isEnabled = enabled
    }

    // The activation failed: the retry button replaces the loader.
    override fun onRetry()
    {
        findCachedView(ViewIds.progressBar)?.visibility = View.GONE
        findCachedView(ViewIds.continueBtn)?.visibility = View.VISIBLE
    }
}
