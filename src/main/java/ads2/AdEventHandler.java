/*
 * Implements three callback interfaces in one class whose behaviour depends on the stored object
 * pn and on _lambda_index_, both fixed at construction.
 */
package ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import w6.q_2;

import z7.ab0;
import z7.hv0;
import z7.om2;
import z7.ox0;
import z7.pn0;
import z7.rr0;
import z7.ws0;
import z7.yq0;

public final class AdEventHandler implements ws0, hv0, ox0
{
   public final Object pn;
   public final int _lambda_index_;
   @Override public void c(boolean inAppPurchase, Context context, yq0 adData)
   {
     // Calls get() on the ab0 held in pn and casts the result to AdOverlayInfoParcel. It passes
     // that parcel and the context to q_2.C.b.m, and any exception ends the call quietly.
     ab0 task = (ab0) pn;

     try {
       AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) task.get();
       q_2.C.b.m(context, adOverlayInfoParcel, true);
     } catch (Exception e) {
     }
   }
   @Override public void a_6(Object thiz)
   {
     // Only index 1 has an effect: it passes pn, as a pn0, to j0 of the rr0 argument.
     switch(_lambda_index_)
     {
       case 1:
         pn0 target = (pn0) pn;
         ((rr0) thiz).j0(target);
         return;
       default:
         om2 value = (om2) thiz;
         return;
     }
   }

   public AdEventHandler(Object pn, int index) {
     this._lambda_index_ = index;
     this.pn = pn;
   }
}
