// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack): what every
// chart part shares: on/off, label typeface and label text size.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean enabled = true;
    public Typeface typeface;
    protected float textSize = 10f * Resources.getSystem().getDisplayMetrics().density;
    protected int textColor = Color.DKGRAY;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Label text size in dp. */
    public void setTextSize(float sizeDp) {
        textSize = sizeDp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Label text size in pixels. */
    public float getTextSize() {
        return textSize;
    }
}
