/*
 * Sells a one-time in-app product that removes ads, and records ownership in private shared
 * preferences that the ad helpers read before loading or showing anything. onCreate builds a
 * BillingClient with this activity as its purchase listener and connects. When setup succeeds, it
 * queries earlier purchases and this product's details. purchase() can launch the billing flow
 * only after those details have arrived. The restore query and onPurchasesUpdated both pass their
 * lists to handlePurchases, which acknowledges a new purchase before it sets the flag. onDestroy
 * ends the connection.
 */
package com.brameno.everaapp.activities

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brameno.everaapp.R
import com.brameno.everaapp.databinding.ActivityPremiumBinding
import com.brameno.everaapp.helper.AdController

class PremiumActivity : AppCompatActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityPremiumBinding
    private lateinit var billingClient: BillingClient
    /**
     * Stays null until querySkuDetailsAsync returns at least one entry; while it is null,
     * purchase() shows the unavailable message instead of starting a flow.
     */
    private var skuDetails: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AdController.loadBannerAd(this, binding.container.bannerContainer)
        binding.premiumLottie.setImageResource(R.drawable.ic_premium)
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.oneTimePurchase.setOnClickListener { purchase() }

        // Setting this activity as listener sends results of launchBillingFlow to
        // onPurchasesUpdated below.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any setup code other than OK shows a toast and skips both queries, so skuDetails
                // stays null.
                if (result.responseCode != BillingResponseCode.OK) return showMessage(result)
                // Restores a purchase made earlier or on another device.
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
                    handlePurchases(purchases)
                }
                // Requests details for PRODUCT_ID alone; the first returned entry becomes
                // skuDetails, and a null or empty list leaves it null.
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(PRODUCT_ID)).setType(BillingClient.SkuType.INAPP).build()
                billingClient.querySkuDetailsAsync(params) { _, list -> skuDetails = list?.firstOrNull() }
            }

            // Only a message is shown here; no reconnect is attempted, so purchases stay
            // unavailable until the activity is recreated.
            override fun onBillingServiceDisconnected() {
                showMessage(null)
            }
        })
    }

    private fun purchase() {
        val details = skuDetails ?: return showMessage(null)
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    /**
     * OK with a list goes to handlePurchases and USER_CANCELED stays silent. Every other outcome,
     * including OK with a null list, shows the toast with its response code.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingResponseCode.OK && purchases != null) handlePurchases(purchases)
        else if (result.responseCode != BillingResponseCode.USER_CANCELED) showMessage(result)
    }

    /**
     * Entries without PRODUCT_ID, or not in PURCHASED state (for example PENDING), are skipped and
     * write nothing. Already-acknowledged purchases set the flag directly without a toast. Others
     * are acknowledged first, and the flag is set only if acknowledgement returns OK; a failed
     * acknowledgement leaves the flag unset and shows nothing.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (!purchase.skus.contains(PRODUCT_ID) || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (purchase.isAcknowledged) {
                setPurchased(this)
            } else {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) {
                    if (it.responseCode == BillingResponseCode.OK) {
                        setPurchased(this)
                        // runOnUiThread posts the toast to the main thread, whatever thread
                        // delivers the acknowledgement callback.
                        runOnUiThread { Toast.makeText(this, "Ads removed. Thank you!", Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
    }

    private fun showMessage(result: BillingResult?) {
        // A null result reads "service unavailable"; otherwise the numeric response code is shown,
        // e.g. "error 3".
        val reason = if (result == null) "service unavailable" else "error " + result.responseCode
        runOnUiThread {
            Toast.makeText(this, "Google Play purchases are not available ($reason)", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        // billingClient is assigned unconditionally in onCreate, so it is initialised here.
        billingClient.endConnection()
        super.onDestroy()
    }

    companion object {
        const val PRODUCT_ID = "remove_ads"

        /**
         * The private "premium" preferences file holds a single boolean keyed by PRODUCT_ID.
         */
        private fun prefs(context: Context) = context.getSharedPreferences("premium", Context.MODE_PRIVATE)

        /**
         * Stays false until setPurchased has run on this install; AdController and AppOpenManager
         * check it before each ad load or show.
         */
        fun isPurchased(context: Context) = prefs(context).getBoolean(PRODUCT_ID, false)

        // Called once Google Play reports the product bought and acknowledged (and by tests).
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun setPurchased(context: Context) = prefs(context).edit().putBoolean(PRODUCT_ID, true).apply()
    }
}
