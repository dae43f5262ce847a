/*
 * Builds a MAX banner view for one ad unit, sized to full width and the banner_height dimension.
 * Load results go through BannerAdListener to the caller, and revenue goes to RevenueListener. The
 * load starts before the view is returned, so the caller can attach the view while the ad is still
 * loading.
 */
package ads6;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import app.ads.LoadListener;
import app.ads.ViewFactory;

public class BannerAdProvider implements ViewFactory {
    public final String adUnitId;

    public BannerAdProvider(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public View createView(Activity activity, LoadListener callback, String fromContext) {
        // With no ad unit, no view is built and the callback is never called.
        if (adUnitId == null) {
            return null;
        }
        MaxAdView maxAdView = new MaxAdView(adUnitId, activity);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        // A width of -1 equals MATCH_PARENT, so the banner spans its parent.
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, height));
        maxAdView.setListener(new BannerAdListener(this, callback));
        maxAdView.setRevenueListener(new RevenueListener(activity, 0));
        maxAdView.loadAd();
        return maxAdView;
    }
}
