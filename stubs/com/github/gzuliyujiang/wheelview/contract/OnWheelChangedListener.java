// Stand-in for WheelView (com.github.gzuliyujiang.wheelview, not served by Maven Central): what a
// wheel tells its listener while the user turns it.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** The wheel moved by offset pixels from its selected row while being dragged. */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel came to rest on the item at position. */
    void onWheelSelected(WheelView view, int position);

    /** The user started (1) or stopped (0) dragging the wheel. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** The wheel came to rest on its first or last item: there is nothing further to turn to. */
    void onWheelLoopFinished(WheelView view);
}
