/*
 * Click handler for the challenge dialog. It calls the dialog's u0 with two false arguments, then
 * passes the boolean fixed at construction, boxed, to the dialog's onResult callback when one is
 * set. Because the value is fixed per instance, each answer needs its own listener.
 */
package app.dialog;

import android.view.View;

import app.internal.Intrinsics;
import app.callbacks.OnValueCallback;

public final class DialogConfirmListener implements View.OnClickListener {
    public final ChallengeDialog fragment;
    public final boolean enabled;

    public DialogConfirmListener(ChallengeDialog fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        ChallengeDialog challengeDialog = fragment;
        boolean value = enabled;
        int i = ChallengeDialog.DEFAULT_FLAG;
        Intrinsics.checkParameter(challengeDialog, "this$0");
        challengeDialog.u0(false, false);
        OnValueCallback onValueCallback = challengeDialog.onResult;
        if (onValueCallback != null) {
            onValueCallback.invoke(Boolean.valueOf(value));
        }
    }
}
