package app.dao;

import androidx.lifecycle.LiveData;

import com.syrolio.clickcrick.model.billing.Entitlement;
import com.syrolio.clickcrick.model.billing.NoAds;

public interface AdsDao {

    /**
     * Entitlements other than NoAds and BuySeries are ignored.
     */
    void insert(Entitlement... entitlements);

    LiveData<NoAds> observeNoAds();

    // The name the billing repository reads the entitlement under.
    default LiveData<NoAds> getAll() {
        return observeNoAds();
    }

}
