/*
 * Hands an existing PDF file to the Android print framework unchanged: onLayout describes it as a
 * document of unknown page count, and onWrite copies the file's raw bytes into the descriptor the
 * framework supplies.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream

class PdfPrintAdapter(private val fileName: String) : PrintDocumentAdapter() {
    override fun onLayout(
            oldAttributes: PrintAttributes?,
            newAttributes: PrintAttributes?,
            signal: CancellationSignal?,
            callback: LayoutResultCallback?,
            bundle: Bundle?
    ) {
        if (signal?.isCanceled == true) callback?.onLayoutCancelled()
        else {
            val info = PrintDocumentInfo.Builder(fileName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build()
            // On the first layout oldAttributes is null, so this reports a change and the
            // framework goes on to request a write.
            callback?.onLayoutFinished(info, oldAttributes != newAttributes)
        }
    }

    override fun onWrite(
            ranges: Array<out PageRange>?,
            descriptor: ParcelFileDescriptor?,
            signal: CancellationSignal?,
            callback: WriteResultCallback?
    ) {
        if (signal?.isCanceled == true) {
            callback?.onWriteCancelled()
            return
        }
        try {
        // fileName is used as a plain filesystem path, so a URI string must already be reduced to
        // its path.
        val file = File(fileName)
        FileOutputStream(descriptor?.fileDescriptor).use { out ->
        val bytes = file.readBytes()
        out.write(bytes)
        }
        // All pages are reported whatever ranges were requested, since the bytes are passed
        // through whole.
        callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback?.onWriteFailed(e.message)
        }
    }
}
