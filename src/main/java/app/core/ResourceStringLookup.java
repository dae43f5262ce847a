/*
 * Packs two roles into one pair of Object fields, and the constructor used decides what they hold.
 * Built from a Context, it keeps the app Resources and a resource package name and looks up
 * strings by name. Built from a Scope and a key, create makes a child scope holding the given
 * value under that key.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.applovin.sdk.R;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import measurement.Scope;
import measurement.ScopeFactory;
import measurement.ServiceCallback;
import measurement.Value;

import java.util.Objects;

public class ResourceStringLookup implements ScopeFactory {
    public final Object first;
    public final Object second;

    public ResourceStringLookup(AppMeasurementDynamiteService appMeasurementDynamiteService, ServiceCallback callback) {
        this.second = appMeasurementDynamiteService;
        this.first = callback;
    }

    @Override
    public Scope create(Value value) {
        Scope child = ((Scope) this.first).createChild();
        String str = (String) this.second;
        child.put(str, value);
        return child;
    }

    public ResourceStringLookup(Context context) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        this.first = resources;
        // The package name comes from a known string resource, so later name lookups search that
        // resource's package.
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public String getStringByName(String str) {
        int identifier = ((Resources) this.first).getIdentifier(str, "string", (String) this.second);
        // getIdentifier returns 0 when no such string exists. That case returns null instead of
        // calling getString, which would throw NotFoundException.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    public ResourceStringLookup(Scope scope, String str) {
        this.first = scope;
        this.second = str;
    }
}
