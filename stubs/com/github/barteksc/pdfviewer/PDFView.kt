// Stand-in for com.github.barteksc.pdfviewer.PDFView (library not served; it needs native pdfium): draws the pages with the platform's PdfRenderer where it works, else shows the page count read from the file.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var maxZoom = 3f

    init {
        orientation = VERTICAL
    }

    /**
     * This stub keeps the value but never reads it and has no zooming, unlike the library's view.
     */
    fun setMaxZoom(zoom: Float) {
        maxZoom = zoom
    }

    fun fromFile(file: File): Configurator = Configurator(file)

    inner class Configurator(private val file: File) {
        // This stub reads and draws every page at once on the calling thread, while the library
        // loads the document in the background.
        fun load() {
            removeAllViews()
            // The number of pages, then each page drawn, or its number when the renderer cannot draw
            val pages = try { render(file) } catch (e: Throwable) { removeAllViews(); null }
            if (pages == null) {
                val count = Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(file.readText(Charsets.ISO_8859_1)).count()
                addText("$count")
                for (i in 1..count) addText("$i / $count")
            }
        }

        private fun render(file: File): Int {
            val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
            try {
                val count = renderer.pageCount
                addText("$count")
                for (i in 0 until count) {
                    renderer.openPage(i).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width.coerceAtLeast(1), page.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        addText("${i + 1} / $count")
                        addView(ImageView(context).apply { setImageBitmap(bitmap) })
                    }
                }
                return count
            } finally {
                renderer.close()
            }
        }

        private fun addText(text: String) {
            addView(TextView(context).apply { this.text = text; setTextColor(Color.DKGRAY) })
        }
    }
}
