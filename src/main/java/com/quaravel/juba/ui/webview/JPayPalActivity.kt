/*
 * The extras must carry orderNum and pay_url. The back button just finishes, which leaves the
 * result cancelled. Each link the page follows is checked, and only a link whose query holds
 * paymentId ends the screen.
 */
package com.quaravel.juba.ui.webview

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.binding.PayPalBinding
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.db.entity.JPaypalOrder

/**
 * Shows the order's PayPal page (extras orderNum, pay_url). PayPal sends the payer back to the
 * return URL with the payment's id in the query, `...?paymentId=PAYID-..&token=..&PayerID=..`;
 * reaching a URL with a paymentId keeps it on the order's local row (for order recovery) and ends
 * this screen with RESULT_OK and the extra paymentId.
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
                // A URL without paymentId loads normally inside the WebView.
                val paymentId = request.url.getQueryParameter("paymentId") ?: return false
                // A missing orderNum is stored as an empty order number, with the status
                // payed_not_completed.
                JMyApplication.requireApplication().dataViewModel.jPaypalOrderRepository
                    .updateOrder(JPaypalOrder(intent.getStringExtra("orderNum") ?: "", "payed_not_completed", paymentId))
                setResult(RESULT_OK, Intent().putExtra("paymentId", paymentId))
                finish()
                // Returning true keeps the WebView from loading the return page itself.
                return true
            }
        }
        // A missing pay_url loads an empty URL.
        binding.paypalWebview.loadUrl(intent.getStringExtra("pay_url") ?: "")
    }
}
