/*
 * Routes touches that fall outside a dialog's content view to the dialog itself. onTouch shifts
 * the content view's bounds by the window offset stored at construction, lets inside touches pass,
 * and gives a rewritten copy of outside ones to Dialog.onTouchEvent.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Listens for touch outside the dialog
 */
public class DialogTouchOutsideListener implements View.OnTouchListener
{
    public final Dialog dialog;
    public final int touchSlop;
    public final int left;
    public final int top;

    public DialogTouchOutsideListener(Dialog dialog, Rect windowBounds)
    {
        this.dialog = dialog;
        this.left = windowBounds.left;
        this.top = windowBounds.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View window, MotionEvent event)
    {
        View decorView = window.findViewById(android.R.id.content);
        // Example: window left 100, content left 0 and width 500 give an inside x range from 100
        // up to 600.
        int left = this.left + decorView.getLeft();
        int right = left + decorView.getWidth();
        int top = this.top + decorView.getTop();
        int bottom = top + decorView.getHeight();
        boolean insideDecorView = new RectF(left, top, right, bottom).contains(event.getX(), event.getY());
        if (insideDecorView)
            return false;
        // The copy is edited so the caller's event stays unchanged, and recycle releases the copy
        // afterwards.
        MotionEvent myEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP)
            myEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        {
            // Before API 28 the action becomes DOWN, replacing any OUTSIDE set above; with a slop
            // of 8 the point moves to (-9, -9), one pixel past the slop.
            myEvent.setAction(MotionEvent.ACTION_DOWN);
            myEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        window.performClick();
        boolean handled = dialog.onTouchEvent(myEvent);
        myEvent.recycle();
        return handled;
    }
}
