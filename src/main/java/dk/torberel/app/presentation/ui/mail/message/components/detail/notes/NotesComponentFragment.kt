/*
 * Shows the current message's note in an editable field and saves edits through the presenter once
 * typing pauses. On view creation the fragment is injected, attaches to the presenter and calls
 * setup, which calls back into displayMessage to fill the field and start listening. Each change
 * restarts a delayed coroutine, so only the latest trimmed text reaches saveNote.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.coroutineScope
import dk.torberel.app.BuildConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sv.torberel.activities.R

class NotesComponentFragment : BaseFragment(), NotesComponentView, TextWatcher
{
    lateinit var presenter: NotesPresenter
    private var validationJob: Job? = null

    override fun afterTextChanged(editable: Editable?)
    {
        // Cancelling the pending job means a burst of keystrokes yields one save, of the final
        // text.
        validationJob?.cancel()

        // Saves the note only after typing has paused for the input validation delay
        validationJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(BuildConfig.INPUT_VALIDATION_DELAY)
            editable?.toString()?.let{ presenter.saveNote(it.trim()) }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)
    {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_notes_component, container, false)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)
    {
    }

    override fun displayMessage(message: Message)
    {
        // Text is set before the listener is added, so filling in the stored note does not trigger
        // a save.
        requireView().findViewById<EditText>(ViewIds.notes_component__messagenote).setText(message.note)
        requireView().findViewById<EditText>(ViewIds.notes_component__messagenote).addTextChangedListener(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // presenter is lateinit and is read on the next line, so it has to be assigned by this
        // point.
        cache.injectNotesComponent(this)
        presenter.attachView(this)

        requireView().findViewById<View>(ViewIds.notes_component__focus_view).requestFocus()

        presenter.setup()
    }
}
