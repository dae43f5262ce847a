// Stand-in for WheelView (com.github.gzuliyujiang.wheelview, not served by Maven Central): a
// vertical picker over the items it is given. It shows five rows with the selected item in the
// middle; the user drags it (or taps a row above or below) to pick, and the app can set the
// selection with setDefaultValue. The listener hears of drags and of the item it settles on.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain View with none of the library wheel's XML styling: the attribute set goes only to View's
 * constructor, so the text size stays at 18sp, the row count at five and the colours at their
 * defaults until the setters change the selected-row typeface or colour.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final List<Object> items = new ArrayList<>();
    private int currentPosition;
    private OnWheelChangedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Typeface typeface;
    private int selectedTextColor = Color.BLACK;
    private final float itemHeight;
    private final int touchSlop;
    /** How far (in pixels) a drag has moved the wheel from the selected row. */
    private float scrollOffset;
    private float downY, lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = textSize * 2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        currentPosition = Math.max(0, Math.min(currentPosition, items.size() - 1));
        requestLayout();
        invalidate();
    }

    /** Selects the item equal to value; a value not among the items leaves the selection. */
    public void setDefaultValue(Object value) {
        int position = items.indexOf(value);
        if (position >= 0) {
            select(position);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return items.isEmpty() ? null : (T) items.get(currentPosition);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    /** The colour of the selected row's text. */
    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the selection to position and tells the listener when it changed. */
    private void select(int position) {
        position = Math.max(0, Math.min(position, items.size() - 1));
        boolean changed = position != currentPosition;
        currentPosition = position;
        scrollOffset = 0f;
        invalidate();
        if (changed && listener != null) {
            listener.onWheelSelected(this, position);
            if (position == 0 || position == items.size() - 1) {
                listener.onWheelLoopFinished(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (Object item : items) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) (widest + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int shift = Math.round(scrollOffset / itemHeight);
        int halfRows = (int) Math.ceil(centerY / itemHeight);
        for (int row = -halfRows - 1; row <= halfRows + 1; row++) {
            int position = currentPosition + shift + row;
            if (position < 0 || position >= items.size()) {
                continue;
            }
            float y = centerY + (shift + row) * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            boolean selected = distance < 0.5f;
            textPaint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
            textPaint.setFakeBoldText(selected);
            textPaint.setColor(selected ? selectedTextColor : Color.GRAY);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (halfRows + 1f))));
            canvas.drawText(String.valueOf(items.get(position)), centerX,
                    y - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (listener != null) {
                        listener.onWheelScrollStateChanged(this, 1);
                    }
                }
                if (dragging) {
                    // Dragging up shows later items; the offset stays within the list's ends.
                    scrollOffset += lastY - event.getY();
                    float min = -currentPosition * itemHeight;
                    float max = (items.size() - 1 - currentPosition) * itemHeight;
                    scrollOffset = Math.max(min, Math.min(scrollOffset, max));
                    lastY = event.getY();
                    invalidate();
                    if (listener != null) {
                        listener.onWheelScrolled(this, (int) scrollOffset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (listener != null) {
                        listener.onWheelScrollStateChanged(this, 0);
                    }
                    // A released drag snaps straight to the row nearest the offset with no
                    // animation. The library's wheel instead keeps turning with the fling's speed
                    // and then eases into place.
                    select(currentPosition + Math.round(scrollOffset / itemHeight));
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on a row above or below the middle turns the wheel to that row.
                    select(currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
