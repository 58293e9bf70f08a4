package dk.torberel.app.presentation.ui.mail.folder.components.newfolder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.binding.FolderEditBinding
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import sv.torberel.activities.R
import viewbinding.viewBinding

/**
 * Creates a folder, or with a folder in its arguments renames or deletes it. An empty name is
 * refused (nothing is sent). A done change marks the folder screens for reloading and closes.
 */
class NewFolderFragment : BaseFragment(R.layout.fragment_new_folder), NewFolderView
{
    lateinit var presenter: NewFolderListener

    private val binding by viewBinding(FolderEditBinding::bind)

    private val folder: Folder? by lazy { arguments?.getSerializable(FOLDER) as? Folder }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectNewFolderComponent(this)
        presenter.attachView(this)

        folder?.let { folder ->
            setFolderName(folder.name)
            binding.deleteIcon.visibility = View.VISIBLE
            binding.folderRootText.text = folder.parentFolder?.name.orEmpty()
        }
        binding.saveButton.setOnClickListener {
            val name = binding.nameEdit.text?.toString().orEmpty()
            val edited = folder
            if (edited == null)
                presenter.createFolder(0, name)
            else
                presenter.editFolder(edited.id, edited.parentFolder?.id, name)
        }
        binding.cancelButton.setOnClickListener { baseActivity?.goBack() }
        binding.deleteIcon.setOnClickListener { folder?.let { presenter.deleteFolder(it.id) } }
    }

    override fun onDestroyView()
    {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun finish()
    {
        NewFolderActivity.resultOk = true
        val activity = baseActivity
        activity?.goBack()
        // The screens below this one were never paused by it, so they are resumed again here to
        // see the flag and reload.
        activity?.supportFragmentManager?.fragments?.filter { it !== this && it.isResumed }?.forEach { it.onResume() }
    }

    override fun setFolderName(name: String)
    {
        binding.nameEdit.setText(name)
    }

    override fun isInputValid(): Boolean
    {
        val valid = !binding.nameEdit.text.isNullOrBlank()
        binding.nameEdit.error = if (valid) null else binding.nameEdit.hint
        return valid
    }

    companion object
    {
        private const val FOLDER = "folder"
        private const val OVERRIDE_USER = "overrideUser"
        private const val FIRST_FOLDER = "firstFolder"

        /** The arguments: the folder to edit (none creates one), and the picker's flags. */
        @JvmStatic
        fun createArguments(overrideUser: Boolean = false, firstFolder: Boolean = false, folder: Folder? = null): Bundle =
            bundleOf(OVERRIDE_USER to overrideUser, FIRST_FOLDER to firstFolder, FOLDER to folder)

        @JvmStatic
        fun createBundle(folder: Folder? = null): Bundle = createArguments(folder = folder)

        @JvmStatic
        fun newInstance(folderToBeEdited: Folder? = null): NewFolderFragment =
            NewFolderFragment().apply { arguments = createBundle(folderToBeEdited) }
    }
}
