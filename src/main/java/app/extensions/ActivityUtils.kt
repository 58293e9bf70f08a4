package app.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import dk.torberel.app.domain.models.Image
import java.io.File

object ActivityUtils {

    /**
     * Adds to the fragment's arguments, creating them when the fragment has none yet.
     */
    fun addStringArg(fragment: Fragment, key: String, value: String?) {
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putString(key, value) }
    }

    fun addParcelableArg(fragment: Fragment, key: String, value: Parcelable?) {
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putParcelable(key, value) }
    }

    /**
     * An IntentBuilder for starting a screen from this context.
     */
    fun intentBuilder(context: android.content.Context) = IntentBuilder(context)

    fun <T> addAll(target: MutableList<T>, items: Collection<T>) {
        target.addAll(items)
    }

    /**
     * What an image view loads for a logo: its url.
     */
    fun imageModel(logo: Image): String? = logo.url

    /**
     * Offers the file at this path (or file uri) to other apps through the system chooser, typed
     * by its extension, as a content uri of the app's file provider.
     */
    fun shareFile(activity: Activity, fileName: String) {
        val file = File(Uri.parse(fileName).path ?: fileName)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, file.name))
    }
}
