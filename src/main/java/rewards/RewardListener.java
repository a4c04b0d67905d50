package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import runtime.EarnedReward;

/**
 * A rewarded ad's reward listener whose callback is named onChanged.
 */
public interface RewardListener extends OnUserEarnedRewardListener {
    void onChanged(EarnedReward reward);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        onChanged(new EarnedReward(rewardItem));
    }
}
