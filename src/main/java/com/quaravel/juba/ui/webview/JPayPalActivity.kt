package com.quaravel.juba.ui.webview

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.binding.PayPalBinding

/**
 * Shows the order's PayPal page (extra pay_url). PayPal sends the payer back to the return URL
 * with the payment's id in the query, `...?paymentId=PAYID-..&token=..&PayerID=..`; reaching a URL
 * with a paymentId ends this screen with RESULT_OK and the extra paymentId.
 */
class JPayPalActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PayPalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rlBack.setOnClickListener { finish() }
        binding.paypalWebview.settings.javaScriptEnabled = true
        binding.paypalWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val paymentId = request.url.getQueryParameter("paymentId") ?: return false
                setResult(RESULT_OK, Intent().putExtra("paymentId", paymentId))
                finish()
                return true
            }
        }
        binding.paypalWebview.loadUrl(intent.getStringExtra("pay_url") ?: "")
    }
}
