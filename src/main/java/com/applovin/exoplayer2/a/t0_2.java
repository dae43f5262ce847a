/*
 * Rebuilds persisted events from an events cursor and appends them to a list supplied by the
 * caller; c is the event store, d the list to fill and e the transport context given to every
 * event produced. Each row becomes an EventInternal wrapped in a PersistedEvent together with its
 * row id. The payload is taken straight from the row or reassembled from chunks in event_payloads.
 * invoke instead forwards the three stored values to a_2.r.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import app.persistence.EventStore;
import app.persistence.PersistedEvent;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.p;

import encoding.Encoding;

import transport.AutoEventInternal;
import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class t0_2 implements p.a_2, EventStore.Function {

    public final Object c;

    public final Object d;

    public final Object e;

    public t0_2(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    /**
     * Expects the cursor columns in a fixed order: 0 id, 1 transport name, 2 event millis, 3
     * uptime millis, 4 encoding name, 5 inline bytes, 6 optional code, 7 inline flag; returns null
     * and leaves the cursor open.
     */
    @Override // app.persistence.EventStore.Function
    public final Object apply(Object obj) {
        EventStore this$0 = (EventStore) this.c;
        List events = (List) this.d;
        TransportContext type = (TransportContext) this.e;
        Cursor cursor = (Cursor) obj;
        Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
        Objects.requireNonNull(this$0);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any non-zero value in column 7 means the payload bytes are stored in the row itself.
            boolean inlinePayload = cursor.getInt(7) != 0;
            EventInternal.Builder builder = EventInternal.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inlinePayload) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to DEFAULT_ENCODING, and the same rule applies
                // to chunked payloads.
                Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                byte[] bytes = cursor.getBlob(5);
                builder.setEncodedPayload(new EncodedPayload(encoding, bytes));
            } else {
                String encodingName2 = cursor.getString(4);
                Encoding encoding2 = encodingName2 == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName2);
                String[] columns = new String[1];
                columns[0] = "bytes";
                String[] args = new String[1];
                args[0] = String.valueOf(id);
                // Chunks are read in sequence_num order, so concatenating them restores the
                // payload's byte order.
                Cursor query = this$0.getDb().query("event_payloads", columns, "event_id = ?", args, null, null, "sequence_num");
                byte[] bytes3;
                try {
                    ArrayList arrayList = new ArrayList();
                    int index = 0;
                    // The first pass collects chunks and sums their lengths; for chunks of 3 and 5
                    // bytes, the total is 8 and the second chunk is copied starting at offset 3.
                    while (query.moveToNext()) {
                        byte[] bytes2 = query.getBlob(0);
                        arrayList.add(bytes2);
                        index += bytes2.length;
                    }
                    // With no chunk rows, the payload is an empty array rather than null.
                    bytes3 = new byte[index];
                    int index2 = 0;
                    for (int i = 0; i < arrayList.size(); i += 1) {
                        byte[] bytes4 = (byte[]) arrayList.get(i);
                        System.arraycopy(bytes4, 0, bytes3, index2, bytes4.length);
                        index2 += bytes4.length;
                    }
                } finally {
                    query.close();
                }
                builder.setEncodedPayload(new EncodedPayload(encoding2, bytes3));
            }
            // The code column may be null; the code is set only when a value exists, and the cast
            // requires the builder to be an AutoEventInternal.Builder.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((AutoEventInternal.Builder) builder).code = code;
            }
            EventInternal eventInternal = builder.build();
            // Events are appended in cursor order to the list passed in, and anything already in
            // that list is kept.
            events.add(new PersistedEvent(id, type, eventInternal));
        }
        return null;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.r((b_2.a_2) this.c, (j_2) this.d, (com.applovin.exoplayer2.h.m_2) this.e, (b_2) obj);
    }
}
