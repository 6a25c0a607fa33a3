/*
 * attach must run before load or goBack, which use its lateinit fields. It enables JavaScript and
 * DOM storage, records each starting page in pageUrl and mirrors load progress in the bar. goBack
 * walks the page history and finishes the activity when none is left.
 */
package web

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/** Drives a screen's WebView: settings, page progress in the bar, back through the page history. */
class WebHelper {
    private lateinit var activity: Activity
    private lateinit var webView: WebView
    private var url: String? = null
    /** The page the view shows, set as each page starts loading; the JS bridge reads it on its own thread. */
    @Volatile var pageUrl: String? = null

    fun attach(activity: Activity, webView: WebView, url: String?, progressBar: ProgressBar, hideToolbar: Boolean) {
        this.activity = activity
        this.webView = webView
        this.url = url
        // Only an AppCompatActivity's action bar can be hidden; other activities keep theirs.
        if (hideToolbar) (activity as? AppCompatActivity)?.supportActionBar?.hide()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                pageUrl = url
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar shows below 100 and is gone once loading completes.
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
    }

    fun load() {
        // pageUrl is set before loading, so it is known even before onPageStarted; a null url
        // loads nothing.
        url?.let { pageUrl = it; webView.loadUrl(it) }
    }

    fun goBack() {
        if (webView.canGoBack()) webView.goBack() else activity.finish()
    }
}
