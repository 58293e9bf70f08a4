/*
 * Shows a single web page in a WebView with JavaScript enabled. Callers get their intent from
 * createIntent, which stores the address under the url key that onCreate reads back.
 */
package dk.torberel.app.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import sv.torberel.activities.R

class WebViewActivity : BaseActivity() {

    companion object {

        /**
         * The url key written here must match the one read in onCreate.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val webView = findViewById<WebView>(ViewIds.webView)
        val webSettings = webView.settings
        // JavaScript is switched on before any page loads, and the lint warning is suppressed
        // above.
        webSettings.javaScriptEnabled = true

        val intent = intent
        // With no intent or no url extra, nothing is loaded and no error is shown.
        if(intent != null){
            val url = intent.getStringExtra("url")

            if(url != null) {
                findViewById<WebView>(ViewIds.webView).loadUrl(url)
            }
        }
    }
}
