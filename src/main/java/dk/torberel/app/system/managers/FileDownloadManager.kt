package dk.torberel.app.system.managers

import android.content.Context
import app.state.DownloadManager
import config.AppConfig
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads attachment contents and receipts from the server into the app's cache folder, with
 * the signed-in client.
 */
class FileDownloadManager(private val context: Context, private val okHttpClient: OkHttpClient, private val appConfig: AppConfig) : DownloadManager {
    override suspend fun downloadAttachmentContent(message: Message, content: Content, userId: Int?): String? {
        val query = userId?.let { "?userId=$it" } ?: ""
        val url = "${appConfig.baseUrl}mail/folders/${message.findFolderId()}/messages/${message.id}/content/${content.id}$query"
        return fetch(url, "${content.id}.${content.fileExtension ?: "bin"}")?.path
    }

    override suspend fun download(receiptId: String): File? =
        fetch("${appConfig.baseUrl}channels/storebox/receipts/$receiptId", "receipt_$receiptId")

    private suspend fun fetch(url: String, fileName: String): File? = withContext(Dispatchers.IO) {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) null
            else File(context.cacheDir, fileName).apply { writeBytes(body.bytes()) }
        }
    }
}
