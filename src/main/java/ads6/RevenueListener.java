package ads6;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Hears the revenue of a paid MAX impression (banner or interstitial) shown over the activity.
 * Kind 0 is the only kind the ad code makes.
 */
public final class RevenueListener implements MaxAdRevenueListener {
    public final Activity activity;
    public final int kind;

    public RevenueListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        Log.d("RevenueListener", "MAX impression paid, network " + ad.getNetworkName());
    }
}
