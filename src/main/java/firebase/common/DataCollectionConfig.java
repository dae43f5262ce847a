/*
 * Decides whether automatic data collection is on for a package, reading a stored preference first
 * and the app manifest's meta-data second. The constructor picks the context and opens a
 * per-package SharedPreferences file. It then computes dataCollectionEnabled once, at
 * construction.
 */
package firebase.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import compat.ContextSupport;
import config.ConfigSource;

public class DataCollectionConfig {
  public final Context context;
  public final ConfigSource callbacks;
  public final SharedPreferences preferences;
  public boolean dataCollectionEnabled;

  public DataCollectionConfig(Context context, String packageName, ConfigSource callbacks) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 24) {
      Object lock = ContextSupport.lock;
      if (sdkInt >= 24) {
        // From API 24 on, the preferences and package lookups use the context returned by
        // ContextSupport.Api24.createContext.
        context = ContextSupport.Api24.createContext(context);
      } else {
        context = null;
      }
    }
    this.context = context;
    // The file name includes packageName, so each package gets its own preferences; mode 0 is
    // MODE_PRIVATE.
    this.preferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + packageName, 0);
    this.callbacks = callbacks;
    this.dataCollectionEnabled = readAutoDataCollectionEnabled();
  }

  // Stored preference wins; otherwise the manifest meta-data flag, defaulting to enabled.
  private boolean readAutoDataCollectionEnabled() {
    if (preferences.contains("firebase_data_collection_default_enabled")) {
      return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
    }
    String metadataKey = "firebase_data_collection_default_enabled";
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo androidApplicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (androidApplicationInfo != null) {
          Bundle applicationMetadata = androidApplicationInfo.metaData;
          if (applicationMetadata != null && applicationMetadata.containsKey(metadataKey)) {
            // Returns the manifest flag; a value stored under this key that is not a boolean reads
            // as false.
            return androidApplicationInfo.metaData.getBoolean(metadataKey);
          }
        }
      }
      // Reached when the package manager, the application info or the key is missing; collection
      // then defaults to enabled, as it also does on NameNotFoundException.
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return true;
    }
  }
}
