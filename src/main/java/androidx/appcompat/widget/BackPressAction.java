package androidx.appcompat.widget;

import androidx.fragment.app.Fragment;

import app.ui.UiExtensionsKt;

/**
 * Back-press action of a screen, picked by kind: 1 leaves the AddAlarmFragment without saving.
 */
public final class BackPressAction implements Runnable {
    public final Object target;
    public final int kind;

    public BackPressAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            UiExtensionsKt.popBackStack((Fragment) target);
        }
    }
}
