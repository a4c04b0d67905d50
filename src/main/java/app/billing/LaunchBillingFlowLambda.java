package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oa.r0_2;

import w2.u_2;

import x8.t_2;
import x8.v3_2;
import x8.x3_2;

import z6.v_2;

/**
 * The checks run in a fixed order: connection, subscription support, extra params, multiple items,
 * product details, then offer tokens. The first failure is passed to client.d and ends the launch.
 * ProxyBillingActivity is started only when the response code is 0.
 */
public final class LaunchBillingFlowLambda extends Lambda implements Function0 {
    public final Activity $activity;
    public final w2.f_2 $params;
    public final BillingRepository this$0;

    public LaunchBillingFlowLambda(BillingRepository billingRepository, Activity activity, w2.f_2 params) {
        super(0);
        this.this$0 = billingRepository;
        this.$activity = activity;
        this.$params = params;
    }

    @Override
    public Object b() {
        w2.c_2 billingClient = this.this$0.playStoreBillingClient;
        if (billingClient != null) {
            Activity activity = this.$activity;
            w2.f_2 params = this.$params;
            w2.d_2 client = (w2.d_2) billingClient;
            launch:
            {
                // When the client is not connected, a disconnected result is reported and params
                // are never read.
                if (!client.a()) {
                    w2.g_2 disconnected = u_2.j;
                    r0_2.j(2, 2, disconnected);
                    client.d(disconnected);
                } else {
                    // Only the first SkuDetails supplies sku and skuType. Any further SKUs travel
                    // in additionalSkus.
                    Objects.requireNonNull(params);
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(params.f);
                    x3_2 productDetailsList = params.e;
                    Iterator iterator = skuDetailsList.iterator();
                    SkuDetails skuDetails = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                    v3_2 productIterator = (v3_2) productDetailsList.iterator();
                    w2.f_2.a_2 productParams = (w2.f_2.a_2) (productIterator.hasNext() ? productIterator.next() : null);
                    // When params hold no SkuDetails, this always ends in a NullPointerException,
                    // whether or not product params exist.
                    if (skuDetails == null) {
                        Objects.requireNonNull(productParams);
                        throw null;
                    }
                    String sku = skuDetails.a();
                    String skuType = skuDetails.b();
                    // Subscriptions need client.h. In-app SKUs skip this check.
                    if (skuType.equals("subs") && !client.h) {
                        t_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        w2.g_2 subscriptionsUnsupported = u_2.l;
                        r0_2.j(9, 2, subscriptionsUnsupported);
                        client.d(subscriptionsUnsupported);
                    } else {
                        w2.f_2.b_2 updateParams = params.d;
                        boolean hasExtraParams = !(params.b == null && params.c == null && updateParams.b == null && updateParams.c == 0 && !params.a && !params.g);
                        if (hasExtraParams && !client.j) {
                            t_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            w2.g_2 extraParamsUnsupported = u_2.g;
                            r0_2.j(18, 2, extraParamsUnsupported);
                            client.d(extraParamsUnsupported);
                        } else if (skuDetailsList.size() > 1 && !client.o) {
                            t_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            w2.g_2 multiItemUnsupported = u_2.m;
                            r0_2.j(19, 2, multiItemUnsupported);
                            client.d(multiItemUnsupported);
                        } else if (!productDetailsList.isEmpty() && !client.p) {
                            t_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            w2.g_2 productDetailsUnsupported = u_2.o;
                            r0_2.j(20, 2, productDetailsUnsupported);
                            client.d(productDetailsUnsupported);
                        } else {
                            Future future;
                            // Without client.j, the request goes through w2.n_2 with only sku and
                            // skuType, and none of the bundle below is sent.
                            if (client.j) {
                                boolean supportsPendingPurchases = client.k;
                                boolean supportsPendingSubscriptions = client.q;
                                boolean pendingPurchasesEnabled = client.r;
                                boolean pendingSubscriptionsEnabled = client.s;
                                boolean alternativeBillingEnabled = client.t;
                                Bundle bundle = androidx.appcompat.widget.m_2.a("playBillingLibraryVersion", client.b);
                                int prorationMode = params.d.c;
                                // A prorationMode of 0 means unset, and the key is left out.
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(params.b)) {
                                    bundle.putString("accountId", params.b);
                                }
                                if (!TextUtils.isEmpty(params.c)) {
                                    bundle.putString("obfuscatedProfileId", params.c);
                                }
                                if (params.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(params.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", params.d.a);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(params.d.b)) {
                                    bundle.putString("originalExternalTransactionId", params.d.b);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Each pending-purchase flag is sent only when the client both
                                // supports it and has it enabled.
                                if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (supportsPendingSubscriptions && pendingSubscriptionsEnabled) {
                                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                int hasSkuPackage = 1;
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    int hasOfferType = 0;
                                    boolean hasSerializedDocId = false;
                                    // offerIdTokens, offerIds, offerTypes and serializedDocIds
                                    // each get one entry per SKU, even when the entry is empty, so
                                    // their indexes line up with the SKUs. skuDetailsTokens
                                    // collects non-empty tokens only.
                                    for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsList) {
                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                        }
                                        String offerIdToken = details.b.optString("offerIdToken");
                                        // The camel-case key is tried first. The snake-case key is
                                        // read only when the first one is empty.
                                        if (offerIdToken.isEmpty()) {
                                            offerIdToken = details.b.optString("offer_id_token");
                                        }
                                        String offerId = details.b.optString("offer_id");
                                        int offerType = details.b.optInt("offer_type");
                                        String serializedDocId = details.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        if (offerType != 0) {
                                            hasOfferType = 1;
                                        }
                                        hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    // Each list is sent only if at least one entry is non-empty or
                                    // non-zero. For example, offer types 0 and 2 send [0, 2],
                                    // while 0 and 0 send nothing.
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (hasOfferIdToken) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType != 0) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocId) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    // The first SKU already goes as sku, so extras start at index
                                    // 1. Three SKUs give two additionalSkus, each with its type at
                                    // the same index.
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        for (int index = 1; index < skuDetailsList.size(); index++) {
                                            additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).a());
                                            additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).b());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    if (productDetailsList.size() > 0) {
                                        Objects.requireNonNull((w2.f_2.a_2) productDetailsList.get(0));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // This check runs after the bundle is built, because it depends on
                                // whether offer tokens were added.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    w2.g_2 offersUnsupported = u_2.n;
                                    r0_2.j(21, 2, offersUnsupported);
                                    client.d(offersUnsupported);
                                    break launch;
                                }
                                // An empty package name sets hasSkuPackage to 0, which rules out
                                // apiVersion 15 below.
                                if (!TextUtils.isEmpty(skuDetails.c())) {
                                    bundle.putString("skuPackageName", skuDetails.c());
                                } else {
                                    if (productParams != null) {
                                        throw null;
                                    }
                                    hasSkuPackage = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    t_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException unused) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion;
                                // For example, with client.p false, client.n true and a package
                                // name set, apiVersion is 15. With neither of those, it is 9 if
                                // client.k is true and 6 otherwise.
                                if (client.p && !productDetailsList.isEmpty()) {
                                    apiVersion = 17;
                                } else if (client.n && hasSkuPackage != 0) {
                                    apiVersion = 15;
                                } else {
                                    apiVersion = client.k ? 9 : 6;
                                }
                                // Both request paths are submitted with a 5000 ms limit, and the
                                // get below waits up to another 5000 ms.
                                future = client.g(new w2.m_2(client, apiVersion, sku, skuType, params, bundle), 5000L, null, client.c);
                            } else {
                                future = client.g(new w2.n_2(client, sku, skuType), 5000L, null, client.c);
                            }
                            try {
                                // A timeout or cancellation reports u_2.k, and any other exception
                                // reports u_2.j. A non-zero code is reported together with its
                                // debug message.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = t_2.a(response, "BillingClient");
                                String debugMessage = t_2.c(response, "BillingClient");
                                if (responseCode != 0) {
                                    t_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    w2.g_2 failure = new w2.g_2();
                                    failure.a = responseCode;
                                    failure.b = debugMessage;
                                    r0_2.j(3, 2, failure);
                                    client.d(failure);
                                    break launch;
                                }
                                // The purchase screen is started from the caller's activity,
                                // carrying the BUY_INTENT returned in the response.
                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException exception) {
                                t_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", exception);
                                w2.g_2 timeout = u_2.k;
                                r0_2.j(4, 2, timeout);
                                client.d(timeout);
                                break launch;
                            } catch (Exception exception) {
                                t_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                w2.g_2 disconnected = u_2.j;
                                r0_2.j(5, 2, disconnected);
                                client.d(disconnected);
                                break launch;
                            }
                            w2.g_2 okResult = u_2.i;
                        }
                    }
                }
            }
        } else {
            // When the billing client was never assigned, this is reported as
            // playStoreBillingClient and nothing is launched.
            v_2.l("playStoreBillingClient");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
