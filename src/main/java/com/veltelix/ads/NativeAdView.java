/*
 * Frame layout that inflates an ad layout chosen through an XML attribute and keeps references to
 * its child views, so a native ad's fields can be bound to them later.
 */
package com.veltelix.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import app.chart.BloodPressureUtils;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class NativeAdView extends FrameLayout {
    public int layoutId;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView bodyText;

    public RatingBar ratingBar;
    public TextView callToActionText;
    public ImageView iconView;

    public View backgroundView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, BloodPressureUtils.CARD_VIEW_AD_ATTRS, 0, 0);
        try {
            // Attribute index 0 picks the layout to inflate; when it is unset, the default native
            // ad layout is used.
            layoutId = a.getResourceId(0, R.layout.admob_native_ad_view);
        } finally {
            // Recycled in finally so the TypedArray is released even if the lookup throws.
            a.recycle();
        }

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutId, this);

        // A custom layout may omit any of these ids, in which case the field stays null.
        primaryText = findViewById(R.id.primary);
        secondaryText = findViewById(R.id.secondary);
        bodyText = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        if (ratingBar != null) {
            // Disabled so the stars only display a rating and ignore touches.
            ratingBar.setEnabled(false);
        }
        callToActionText = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        backgroundView = findViewById(R.id.background);
    }

    public boolean isHeadlineOnly(NativeAd ad) {
        String store = ad.getStore();
        String headline = ad.getHeadline();
        // True only for a non-empty store with an empty headline. For example, store "S" with a
        // null headline gives true, and an empty store gives false whatever the headline.
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(headline);
    }
}
