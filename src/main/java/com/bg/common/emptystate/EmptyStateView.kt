/*
 * Custom LinearLayout that inflates an empty-state layout holding an image, a title, a description
 * and a button, then fills it from XML attributes. Each property setter stores its value and at
 * once applies it to the child view it finds by id. The style setters skip null. The three text
 * setters also hide their view when the text is null or empty. Button clicks pass through onClick
 * to the optional onButtonClickListener.
 */
package com.bg.common.emptystate

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class EmptyStateView : LinearLayout, View.OnClickListener {

    var onButtonClickListener: ((View) -> Unit)?=null

    /**
     * A null value is kept in the field but leaves the view's current color unchanged.
     */
    var titleTextColor: Int? = null
        set(value) {
            field = value
            value?.let {
                val textTitle: TextView? = findViewById(R.id.textTitle) as TextView?
                textTitle?.setTextColor(value)
            }
        }

    var titleFontFamily: Typeface? = null
        set(value) {
            field = value
            value?.let {
                val textTitle: TextView? = findViewById(R.id.textTitle) as TextView?
                textTitle?.typeface = value
            }
        }

    var descriptionFontFamily: Typeface? = null
        set(value) {
            field = value
            value?.let {
                val textDes: TextView? = findViewById(R.id.textDes) as TextView?
                textDes?.typeface = value
            }
        }

    var descriptionTextColor: Int? = null
        set(value) {
            field = value
            value?.let {
                val textDes: TextView? = findViewById(R.id.textDes) as TextView?
                textDes?.setTextColor(value)
            }
        }

    var buttonTextColor: Int? = null
        set(value) {
            field = value
            value?.let {
                val button: TextView? = findViewById(R.id.buttonEmptyState) as TextView?
                button?.setTextColor(value)
            }
        }

    var emptyDrawable: Drawable? = null
        set(value) {
            field = value
            value?.let {
                val imageView: ImageView? = findViewById(R.id.imageEmpty) as ImageView?
                imageView?.setImageDrawable(value)
            }
        }

    /**
     * Null or empty text is still applied, and it sets the view to GONE so the layout keeps no
     * space for it.
     */
    var title: CharSequence? = null
        set(value) {
            field = value

            val textTitle: TextView? = findViewById(R.id.textTitle) as TextView?
            textTitle?.text = value
            textTitle?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var description: CharSequence? = null
        set(value) {
            field = value
            val textDes: TextView? = findViewById(R.id.textDes) as TextView?
            textDes?.text = value
            textDes?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var buttonText: CharSequence? = null
        set(value) {
            field = value

            val button: TextView? = findViewById(R.id.buttonEmptyState) as TextView?
            button?.text = value
            button?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * The layout is inflated first so the property setters below can find their child views.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0, 0) {
        inflate(context, R.layout.empty_state_view, this)

        // load styled values from xml
        val ta: TypedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.EmptyStateView)
        try {
            val TITLE_TEXT_COLOR_DEFAULT = Color.parseColor("#313A46")
            val DESCRIPTION_TEXT_COLOR_DEFAULT = Color.parseColor("#708195")
            val BUTTON_TEXT_COLOR_DEFAULT = Color.parseColor("#FFFFFF")

            // Attributes are read by raw styleable index, so these numbers must match the order in
            // R.styleable.EmptyStateView. A missing text attribute becomes "", which hides that
            // view.
            title = if (ta.hasValue(6)) ta.getText(
                6
            ) else ""
            description = if (ta.hasValue(2)) ta.getText(
                2
            ) else ""
            buttonText = if (ta.hasValue(0)) ta.getText(
                0
            ) else ""

            //Title
            if (ta.hasValue(8)) {
                // hasValue guards each style setter, so an attribute left out keeps the layout's
                // own style instead of forcing the default.
                titleTextColor = ta.getColor(
                    8,
                    TITLE_TEXT_COLOR_DEFAULT
                )
            }
            // TypedArray.getFont needs API 26, so on older devices the font attributes are
            // skipped.
            if (ta.hasValue(7) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                titleFontFamily = ta.getFont(7)
            }
            if (ta.hasValue(3) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                descriptionFontFamily =
                    ta.getFont(3)
            }

            //Description
            if (ta.hasValue(4)) {
                descriptionTextColor = ta.getColor(
                    4,
                    DESCRIPTION_TEXT_COLOR_DEFAULT
                )
            }
            //Button
            if (ta.hasValue(1)) {
                buttonTextColor = ta.getColor(
                    1,
                    BUTTON_TEXT_COLOR_DEFAULT
                )
            }
            //Drawable
            if (ta.hasValue(5)) {
                emptyDrawable = ta.getDrawable(5)
            }
        } catch (e: Exception) {
            // A failure while reading is only printed. Properties set before the failure stay
            // applied, and those after it keep their defaults.
            e.printStackTrace()
        } finally {
            // Recycling in finally releases the TypedArray even when reading fails.
            ta.recycle()
        }
        // The button sends its clicks to this view, which passes them on.
        findViewById<View>(R.id.buttonEmptyState)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only the button's clicks reach the listener. With no listener set, clicks are ignored.
        if (view != null && view.id == R.id.buttonEmptyState) {
            onButtonClickListener?.invoke(view)
        }
    }
}
