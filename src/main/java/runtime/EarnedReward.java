package runtime;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward a rewarded ad granted, as RewardListener hands it on.
 */
public final class EarnedReward implements RewardItem {
    public final RewardItem item;

    public EarnedReward(RewardItem item) {
        this.item = item;
    }

    @Override
    public int getAmount() {
        return item.getAmount();
    }

    @Override
    public String getType() {
        return item.getType();
    }
}
