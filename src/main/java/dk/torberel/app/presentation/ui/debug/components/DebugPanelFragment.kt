/*
 * Builds two radio groups at runtime: a fixed list of config names and the environments the
 * presenter supplies. The user's picks go to the presenter as a config name or an environment
 * label. The presenter pushes its current state back through showOptions and setSelectedIndex,
 * which check buttons while the updating flag is set so those checks are not sent back as choices.
 * The token and device id buttons ask the presenter for a value, and it replies through
 * showFeedback.
 */
package dk.torberel.app.presentation.ui.debug.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import config.AppEnvironment
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * The debug panel: the country config (danish, norwegian, swedish), the server environment, and
 * the push token and device id, each copied to the clipboard and shown.
 */
class DebugPanelFragment : BaseFragment(), DebugOptionsComponentView
{
    lateinit var presenter: DebugOptionsComponentPresenterContract

    // Set while the view itself checks a button, so only the user's choices reach the presenter.
    private var updating = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_debug_panel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectDebugPanelComponent(this)
        val configs = view.findViewById<RadioGroup>(ViewIds.configRg)
        // Config buttons get no explicit id, so the listener maps the checked id back to a
        // position with indexOfChild.
        CONFIGS.forEach { name -> configs.addView(RadioButton(requireContext()).apply { text = name }) }
        configs.setOnCheckedChangeListener { group, id ->
            val index = group.indexOfChild(group.findViewById(id))
            // The index is -1 when the id is not a child of the group, and then nothing is sent;
            // position 1 sends "norwegian".
            if (!updating && index >= 0) presenter.setConfig(CONFIGS[index])
        }
        view.findViewById<View>(ViewIds.tokenBtn).setOnClickListener { presenter.debugCopyFirebaseTokenToClipBoard() }
        view.findViewById<View>(ViewIds.deviceIdBtn).setOnClickListener { presenter.debugCopyDeviceIdToClipBoard() }
        // The listeners exist before the presenter is attached and set up, so the state it pushes
        // lands on finished groups.
        presenter.attachView(this)
        presenter.setup()
    }

    override fun showFeedback(s: String)
    {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(s, s))
        // The text shown is the same text just placed on the clipboard.
        view?.findViewById<TextView>(ViewIds.feedbackTv)?.text = s
    }

    override fun showOptions(envSet: Map<String, AppEnvironment>, value: AppEnvironment?)
    {
        val group = view?.findViewById<RadioGroup>(ViewIds.environmentRg) ?: return
        updating = true
        // The listener is removed during the rebuild, so neither removing buttons nor checking the
        // current value counts as a user choice.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        envSet.forEach { (name, env) ->
            val button = RadioButton(requireContext()).apply { text = name; id = View.generateViewId() }
            group.addView(button)
            // Compared with equals; if no environment matches the value, nothing is checked.
            if (env == value) group.check(button.id)
        }
        // The environment is sent by its button label, which is its key in the map.
        group.setOnCheckedChangeListener { g, id -> g.findViewById<RadioButton>(id)?.let { if (!updating) presenter.showValue(it.text.toString()) } }
        updating = false
    }

    override fun setSelectedIndex(index: Int)
    {
        val group = view?.findViewById<RadioGroup>(ViewIds.configRg) ?: return
        updating = true
        (group.getChildAt(index) as? RadioButton)?.isChecked = true
        updating = false
    }

    companion object
    {
        // In the order of the presenter's indexes.
        private val CONFIGS = listOf("danish", "norwegian", "swedish")
    }
}
