/*
 * Shows a reply form for a message passed in the launching intent: an Epoxy controller renders the
 * inputs, and every link click, checkbox change, date, time, value edit and submit is sent to the
 * presenter. onCreate injects dependencies, attaches the view, builds the toolbar and list, and
 * then gives the message to the presenter, which sends form state back through showForm. showForm
 * redraws the list, installs keyboard-hiding touch listeners on its first call only, and shows the
 * already-replied dialog at most once per activity instance. Date and time pickers both report
 * through presenter.setDeadline, keyed by the field caption.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import decoration.DividerItemDecoration
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class ReplyFormActivity : dk.torberel.app.presentation.base.BaseActivity(), ReplyFormView, dk.nodes.nstack.kotlin.util.OnLanguageChangedListener
{
    lateinit var presenter: ReplyFormActions
    lateinit var controller: dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormEpoxyController
    // Set when the already-replied dialog is shown, so later showForm calls that still report
    // alreadyReplied do not show it again.
    private var alreadyReplied = false

    // compareAndSet in showForm flips this from false to true only once, so the touch listeners
    // are installed a single time however often the form is redrawn.
    private val decorationsAdded = AtomicBoolean(false)

    private fun hideKeyboard()
    {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
         // check if no view has focus:
        inputManager?.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    // Setup keyboard hide
    private fun enableTouchToHideKeyboard(view: View)
    {
        // Set up touch listener for non-text boxes to hide keyboard.
        if (view !is EditText)
        {
            // Returning false leaves the touch unconsumed, so the view still gets its own clicks
            // and scrolling after the keyboard is hidden.
            view.setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup)
        {
            // Depth-first walk over the children present at call time; views attached to the list
            // later get no listener from this pass.
            for (i in 0 until view.childCount)
            {
                val innerView = view.getChildAt(i)

                enableTouchToHideKeyboard(innerView)
            }
        }
    }

    private fun setupEpoxyList()
    {
        controller =
                dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormEpoxyController()
        // Callbacks are positional: link opener, checkbox, date picker, time picker, value change,
        // submit. The presenter references are bound here, so presenter must already be injected.
        controller.setCallback(
                dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormEpoxyController.Callbacks(
                        // the first lambda opens a clicked link
                        {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(it)
                            // resolveActivity is null when no installed app handles the URI, and
                            // the click is then ignored rather than throwing
                            // ActivityNotFoundException.
                            if (i.resolveActivity(packageManager) != null)
                            {
                                ContextCompat.startActivity(this, i, null)
                            }
                        },
                        // the second lamdba is the checkbox change
                        presenter::onCheckChange,
                        ::showDatePicker,
                        ::showTimePicker,
                        presenter::onValueChanged,
                        presenter::submit
                )
        )
        // Starts with null inputs, outputs and errors and editing off until the presenter supplies
        // real data through showForm.
        controller.setData(null, null, null, false)
        val view = findViewById<EpoxyRecyclerView>(R.id.epoxyController)
        view.setController(controller)

        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_divider)!!
        val dividerColor = ContextCompat.getColor(this, R.color.darkGreyBlue15)
        view.addItemDecoration(DividerItemDecoration(dividerDrawable, 16, dividerColor))
    }

    private fun setupToolbar(message: String)
    {
        val toolbar = findViewById<AppToolbar>(R.id.mainTb)
        toolbar.setNavigationIcon(R.drawable.ic_red_close)
        toolbar.setTitle(message)
        toolbar.setNavigationOnClickListener(
                View.OnClickListener { onBackPressed() }
        )
    }

    private fun showDatePicker(caption: String, selectedDate: Date?)
    {
        // A null selectedDate falls back to the current moment. Only year, month and day are
        // replaced in the listener, so the existing time of day is kept; monthOfYear is zero-based
        // like Calendar.MONTH and passes straight through.
        val selectedCalendar = GregorianCalendar().apply { time = selectedDate ?: Date() }
        val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, { _, year, monthOfYear, dayOfMonth ->
            selectedCalendar.set(year, monthOfYear, dayOfMonth)
            // The caption tells the presenter which form field this deadline belongs to; the time
            // picker uses the same call.
            presenter.setDeadline(caption, selectedCalendar.time)
        }, selectedCalendar[Calendar.YEAR], selectedCalendar[Calendar.MONTH], selectedCalendar[Calendar.DATE])

        datePickerDialog.setTitle(Translation.reply.datePickerCaption)
        datePickerDialog.show()
    }

    private fun showAlreadyRepliedDialog()
    {
        alreadyReplied = true
        AlertDialog.Builder(this)
                .setMessage(Translation.reply.alreadyRepliedMsg)
                .setTitle(Translation.reply.alreadyRepliedHeader)
                .setPositiveButton(Translation.defaultSection.ok,
                        { dialog, _ -> dialog.dismiss() }
                )
                .create()
                .show()
    }

    private fun showTimePicker(caption: String, selectedDate: Date?)
    {
        val selectedCalendar = GregorianCalendar().apply { time = selectedDate ?: Date() }
        // The final true selects a 24-hour view. Only hour and minute are replaced, so a value of
        // 09:30:15 changed to 14:05 becomes 14:05:15 on the same date.
        val timePickerDialog = TimePickerDialog(this, R.style.DatePickerTheme, { _, hourOfDay, minute ->
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            selectedCalendar.set(Calendar.MINUTE, minute)
            presenter.setDeadline(caption, selectedCalendar.time)
        }, selectedCalendar[Calendar.HOUR_OF_DAY], selectedCalendar[Calendar.MINUTE], true)

        timePickerDialog.setTitle(Translation.reply.dateTimePickerCaption)
        timePickerDialog.setOnDismissListener(
                { dialog -> dialog.dismiss() }
        )
        timePickerDialog.setOnCancelListener(
                { dialog -> dialog.dismiss() }
        )
        timePickerDialog.show()
    }

    override fun showForm(formInputs: List<FormInput>,
                          formOutputs: Map<String, String>,
                          formErrors: Map<String, String>,
                          formEditable: Boolean,
                          alreadyReplied: Boolean)
    {
        // Every call hands the full form state to the controller, which rebuilds its models from
        // it.
        controller.setData(formInputs, formOutputs, formErrors, formEditable)

        if (decorationsAdded.compareAndSet(false, true))
        {
            // Set up touch listeners for non-text box views to hide keyboard.
            val listView = findViewById<EpoxyRecyclerView>(R.id.epoxyController)
            enableTouchToHideKeyboard(listView)
        }
        // The dialog needs both the presenter's flag and this instance's flag to still be unset,
        // so a repeat showForm does not stack dialogs.
        if (alreadyReplied)
        {
            if(!this.alreadyReplied)
            {
                showAlreadyRepliedDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reply_form)
        component.injectReplyFormActivity(this)

        presenter.attachView(this)
        setupToolbar(Translation.reply.title)
        // Must run after inject, because the bound references such as presenter::submit read
        // presenter when the callbacks are built; and before onMessageLoaded, whose form may come
        // at once and needs the controller.
        setupEpoxyList()
        // The message is read under its class's simple name as the extra key; without it the
        // activity closes, since the presenter has nothing to load.
        val message = intent?.extras?.getParcelable<Message>(Message::class.java.simpleName)
        if (message != null)
        {
            presenter.onMessageLoaded(message)
        } else
        {
            finish()
        }
    }

    override fun onLanguageChanged(language: Locale)
    {
        // Only the toolbar title is refreshed here; texts inside the list update only when
        // showForm runs again.
        findViewById<AppToolbar>(R.id.mainTb).title = Translation.reply.title
    }
}
