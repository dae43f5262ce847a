// Stand-in for Firebase Remote Config (not served here): fetch metadata (settings, last fetch
// status and time) in the app's shared preferences; b guards its edits.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(Context context) {
        this.a = context == null ? null : context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
