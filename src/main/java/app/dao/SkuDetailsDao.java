package app.dao;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;

import java.util.List;

/**
 * Room DAO of the AugmentedSkuDetails table: the store's SKU details with whether each can be
 * bought now.
 */
public interface SkuDetailsDao {

    LiveData<List<AugmentedSkuDetails>> getAll();

    AugmentedSkuDetails getById(String sku);

    void insert(AugmentedSkuDetails augmentedSkuDetails);

    void updateCanPurchase(String sku, boolean canPurchase);

    /**
     * Stores the details the store returned. A SKU seen before keeps its canPurchase flag; a new
     * one can be bought.
     */
    default void saveSkuDetails(SkuDetails skuDetails) {
        final AugmentedSkuDetails known = getById(skuDetails.getSku());
        final boolean canPurchase = known == null || known.getCanPurchase();
        insert(new AugmentedSkuDetails(canPurchase, skuDetails.getSku(), skuDetails.getType(), skuDetails.getPrice(),
                skuDetails.getTitle(), skuDetails.getDescription(), skuDetails.getOriginalJson()));
    }
}
