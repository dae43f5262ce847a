/*
 * For a premium account, marked by a flag in the "AppBillingHelper" preferences, turns off ads
 * through the shared AdConfigManager, creating that instance first if none exists. It then reads
 * "github_access_token" from remote config, stores it in the app preferences as PREF_ACCESS_TOKEN,
 * and finally runs the callback on the same thread.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import mb.i_2;

import app.ads2.AdConfigManager;

import remoteconfig.RemoteConfigModule;
import remoteconfig.RemoteConfigProvider;

import app.viewmodel2.h_2;

import app.common.LazyCreator;

import prefs.AppPreferences;

public final class TokenSyncTask implements Runnable {
    public final Activity activity;
    public final Runnable callback;

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.activity;
        Runnable runnable = this.callback;
        if (context.getSharedPreferences("AppBillingHelper", 0).getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)) {
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = new AdConfigManager(context, null);
            }
            AdConfigManager adConfigManager = AdConfigManager.instance;
            adConfigManager.setEnabled(false);
        }
        AppPreferences appPreferences = new AppPreferences(context);
        LazyCreator.create(RemoteConfigModule.ModuleInitializer.INSTANCE);
        RemoteConfigProvider provider = (RemoteConfigProvider) ((h_2) LazyCreator.create(RemoteConfigModule.ProviderInitializer.INSTANCE)).getValue();
        // Copies the access token from remote config into the local preferences.
        i_2 handler = provider.getRemoteConfig().g;
        // Looks in handler.c first and falls back to handler.d only when the key is absent there.
        String token = i_2.d(handler.c, "github_access_token");
        if (token != null) {
            handler.a("github_access_token", i_2.b(handler.c));
        } else {
            token = i_2.d(handler.d, "github_access_token");
            // When the key is in neither source, i_2.e is called with the key and type name, and
            // the token becomes "" so putString always gets a non-null String.
            if (token == null) {
                i_2.e("github_access_token", "String");
                token = "";
            }
        }
        ((SharedPreferences) appPreferences.preferences.getValue()).edit().putString("PREF_ACCESS_TOKEN", token).apply();
        // Runs after the preference write is queued with apply(); the callback must not be null or
        // this throws NullPointerException.
        runnable.run();
    }

    public TokenSyncTask(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.callback = runnable;
    }
}
