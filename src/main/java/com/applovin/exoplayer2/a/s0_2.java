/*
 * Answers whether any stored event exists for a given transport context, run as a database
 * function with c as the event store and d as the context; invoke instead forwards both to a_2.v.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import app.persistence.EventStore;

import com.applovin.exoplayer2.b0_2;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o_2;

import encoding.Encoding;

import transport.TransportContext;

public final class s0_2 implements p.a_2, EventStore.Function {

    public final Object c;

    public final Object d;

    public s0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // app.persistence.EventStore.Function
    public final Object apply(Object obj) {
        EventStore this$0 = (EventStore) this.c;
        TransportContext event = (TransportContext) this.d;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
        Long contextId = this$0.findContextId(db, event);
        // A context with no stored id cannot have events, so false is returned without running the
        // events query.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        String[] args = new String[1];
        args[0] = contextId.toString();
        // LIMIT 1 stops the query at the first matching row; withCursor applies b0_2.e to the
        // resulting cursor, and its result is cast to Boolean.
        return (Boolean) EventStore.withCursor(this$0.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args), b0_2.e);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.v((b_2.a_2) this.c, (o_2) this.d, (b_2) obj);
    }
}
