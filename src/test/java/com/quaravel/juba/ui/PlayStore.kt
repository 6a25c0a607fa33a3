/*
 * A BillingClient that the tests install in the app's pay object. Product queries answer at once
 * with every id in products, each at the same $0.99. launchBillingFlow opens nothing and only
 * counts sheets; the test later calls answer() to send the payer's choice to the app's purchase
 * listener. Consume and purchase queries post to the main looper and share the owned list, so the
 * app's callbacks run only when the test idles the looper, and consuming removes a purchase from
 * what later queries return.
 */
package com.quaravel.juba.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * The test's Play store, put in place of the billing client that finds no store here: it sells
 * [products] (goods ids), counts the purchase sheets it opens and answers each as the test says,
 * and holds the [owned] purchases not yet consumed. Consume and purchase queries answer later on the main thread, as Play's do.
 */
class PlayStore(private val listener: PurchasesUpdatedListener, private vararg val products: Int) : BillingClient() {
    /**
     * This grows by one per launchBillingFlow. Tests wait on it to know that an order has reached
     * the sheet.
     */
    var sheets = 0
    /**
     * Tests add purchases here, consumeAsync removes them by token, and queryPurchasesAsync
     * returns a copy.
     */
    val owned = mutableListOf<Purchase>()

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * ProductDetails has no public constructor, so reflection builds each one from JSON. A
     * priceAmountMicros of 990000 means 0.99 USD.
     */
    private fun details(id: Int) = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        .newInstance("""{"productId":"$id","type":"inapp","title":"$id","name":"$id","description":"",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":990000,"priceCurrencyCode":"USD","formattedPrice":"$0.99","offerIdToken":"o$id"}}""")

    /**
     * This answers synchronously, on the caller's thread, with one product per id.
     */
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
        l.onProductDetailsResponse(result(BillingResponseCode.OK), products.map(::details))

    /**
     * No sheet is shown; the flow stays open until the test calls answer().
     */
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
        sheets++
        return result(BillingResponseCode.OK)
    }

    /** The payer closes the sheet: paid with [purchase], or cancelled when there is none. */
    fun answer(purchase: Purchase?) =
        if (purchase == null) listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        else listener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))

    /**
     * .let {} throws away post's Boolean, so the overrides below return Unit.
     */
    private fun later(answer: () -> Unit) = Handler(Looper.getMainLooper()).post(answer).let {}

    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = later {
        // A token that is not owned removes nothing but is still answered OK.
        owned.removeAll { it.purchaseToken == p.purchaseToken }
        l.onConsumeResponse(result(BillingResponseCode.OK), p.purchaseToken)
    }

    /**
     * A copy is returned, so a later consume or test edit does not change a list the app is
     * already holding.
     */
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = later { l.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned.toMutableList()) }
    /**
     * Setup finishes synchronously and OK, so the app can use the client at once.
     */
    override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(result(BillingResponseCode.OK))
    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun endConnection() {}
    override fun isFeatureSupported(f: String) = TODO()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = TODO()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = TODO()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = TODO()
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = TODO()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = TODO()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = TODO()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = TODO()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = TODO()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
}
