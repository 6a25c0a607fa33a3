/*
 * Shows a web page in a WebView under a title bar and gives the page a JavaScript bridge. start
 * passes the title and URL as intent extras, and initView reads them and hands the WebView, URL
 * and progress bar to WebHelper to load. JsBridge is then registered under the name
 * "DmJsInterface". Tapping the back area calls WebHelper.goBack.
 */
package com.quaravel.juba

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.quaravel.juba.ui.JVideoBaseActivity
import app.binding.ActivityWebBinding
import app.config.AppConstants
import app.config.UserInfoHolder
import app.request.ErrorHandlingPresenter
import app.ui.WindowHelper
import web.WebHelper

class WebActivityJ : JVideoBaseActivity<ErrorHandlingPresenter<WebActivityJ>, ActivityWebBinding>(R.layout.activity_web) {

    companion object{
        fun start(context: Context?, title: String?, url: String) {
            context?.startActivity(
                Intent(context, WebActivityJ::class.java)
                    .putExtra("web_title", title)
                    .putExtra("web_url", url)
            )
        }
    }

    /**
     * The one WebHelper instance is shared by initView, the bridge and the back listener.
     */
    val webHelper by lazy { WebHelper() }
    override fun onCreated(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        val title = intent.getStringExtra("web_title")
        val url = intent.getStringExtra("web_url")
        binding.tvWebTitle.text = title
        webHelper.attach(this, binding.webView, url, binding.progressBar, hideToolbar = false)
        webHelper.load()
        binding.webView.addJavascriptInterface(JsBridge(),"DmJsInterface")
    }
    /**
     * The page's authority is compared with AppConstants.HOST after dropping its scheme and any
     * trailing slashes. When they differ, toString on null makes the page receive the text "null".
     */
    inner class JsBridge {
        /** Only a page of the app's own server gets the user (token included); any other page gets null. */
        @JavascriptInterface
        fun getUserInfo(): String =
            (if (Uri.parse(webHelper.pageUrl ?: "").authority == AppConstants.HOST.substringAfter("://").trimEnd('/'))
                UserInfoHolder.getUserInfoJson() else null).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.configure(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.backLayout.setOnClickListener {
            webHelper.goBack()
        }
    }
}
