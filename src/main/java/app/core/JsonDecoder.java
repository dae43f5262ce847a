/*
 * Provides shared objects with no fields that implement two callback interfaces. parse hands JSON
 * reading to JsonTransform.parseItem, and accept casts its argument and calls a() on it.
 */
package app.core;

import android.util.JsonReader;

import json.JsonTransform;

public final class JsonDecoder implements com.applovin.exoplayer2.l.h_2, JsonTransform.ObjectParser {

    @Override
    public final Object parse(JsonReader jsonReader) {
        return JsonTransform.parseItem(jsonReader);
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
    }

    public static final JsonDecoder INSTANCE = new JsonDecoder();
    public static final JsonDecoder SECOND_INSTANCE = new JsonDecoder();
    public static final JsonDecoder THIRD_INSTANCE = new JsonDecoder();
}
