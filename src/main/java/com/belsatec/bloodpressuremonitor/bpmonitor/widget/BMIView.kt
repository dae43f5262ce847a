/*
 * Reads colours, sizes and BMI bounds once from the layout attributes, then redraws from them in
 * onDraw. angleOf turns any BMI into a canvas angle on the upper half circle, and the bands,
 * whole-number marks and needle all go through it. onMeasure sizes the height from the width,
 * leaving room below the arc for the value text. A change to a bound or to the value calls
 * invalidate, so the next frame recomputes everything and nothing is cached.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import java.util.Locale

/**
 * BMI gauge: a half-circle scale from minBmi to maxBmi in three bands (low up to
 * betweenLowAndNormal, normal up to betweenNormalAndHigh, high above), marks at every whole BMI,
 * a needle at the value and the value written under it. Colours, sizes and the bounds come from
 * the layout attributes; the bounds can be changed in code.
 */
class BMIView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Bands and marks are rebuilt from these bounds on every draw, so a new value shows after the
     * invalidate.
     */
    var minBmi: Float = 15f
        set(value) {
            field = value
            invalidate()
        }
    var maxBmi: Float = 40f
        set(value) {
            field = value
            invalidate()
        }
    var betweenLowAndNormal: Float = 18.5f
        set(value) {
            field = value
            invalidate()
        }
    var betweenNormalAndHigh: Float = 25f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Starts at 0, which angleOf clamps to minBmi, so the needle points at the left end until
     * setBmiValue runs; the text still shows the unclamped value.
     */
    private var bmiValue = 0f

    /**
     * Turns the dp defaults into pixels; for example, 24f * density is 48 px at density 2.
     */
    private val density = resources.displayMetrics.density
    private var backgroundCircleColor = Color.WHITE
    private var withBackgroundCircle = false
    private var lowSpeedColor = Color.rgb(66, 165, 245)
    private var mediumSpeedColor = Color.rgb(102, 187, 106)
    private var highSpeedColor = Color.rgb(239, 83, 80)
    private var markColor = Color.WHITE
    private var indicatorColor = Color.DKGRAY
    private var centerCircleColor = Color.DKGRAY
    private var speedTextColor = Color.BLACK
    private var speedTextSize = 24f * density
    private var speedometerWidth = 24f * density
    private var textColor = Color.GRAY
    private var textSize = 12f * density
    private var unit: String = ""

    /**
     * arcPaint strokes the bands; paint is shared by the background circle, marks, needle and hub,
     * so its colour and width are set again before each use.
     */
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        // Each index below is a position in ATTRS (0 is backgroundCircleColor, 17 is
        // withBackgroundCircle), so reordering ATTRS means changing every index.
        val ta = context.obtainStyledAttributes(attrs, ATTRS)
        try {
            backgroundCircleColor = ta.getColor(0, backgroundCircleColor)
            betweenLowAndNormal = ta.getFloat(1, betweenLowAndNormal)
            betweenNormalAndHigh = ta.getFloat(2, betweenNormalAndHigh)
            centerCircleColor = ta.getColor(3, centerCircleColor)
            highSpeedColor = ta.getColor(4, highSpeedColor)
            indicatorColor = ta.getColor(5, indicatorColor)
            lowSpeedColor = ta.getColor(6, lowSpeedColor)
            markColor = ta.getColor(7, markColor)
            maxBmi = ta.getFloat(8, maxBmi)
            mediumSpeedColor = ta.getColor(9, mediumSpeedColor)
            minBmi = ta.getFloat(10, minBmi)
            speedTextColor = ta.getColor(11, speedTextColor)
            speedTextSize = ta.getDimension(12, speedTextSize)
            speedometerWidth = ta.getDimension(13, speedometerWidth)
            textColor = ta.getColor(14, textColor)
            textSize = ta.getDimension(15, textSize)
            // getString gives null when the attribute is unset, which keeps the empty unit, and
            // then no suffix is drawn.
            unit = ta.getString(16) ?: unit
            withBackgroundCircle = ta.getBoolean(17, withBackgroundCircle)
        } finally {
            // The finally block returns the TypedArray even if a getter throws on a value of the
            // wrong type.
            ta.recycle()
        }
    }

    /** Moves the needle to value (kept on the scale) and writes it under the needle. */
    fun setBmiValue(value: Float) {
        bmiValue = value
        invalidate()
    }

    /** The angle of a BMI on the half circle: 180 degrees at minBmi, 360 at maxBmi. */
    private fun angleOf(bmi: Float): Float {
        // For example, with the defaults 15 to 40, a BMI of 25 gives 180 + 180 * (10 / 25) = 252
        // degrees. Canvas angles run clockwise from the right, so 180 is the left end, 270 the top
        // and 360 the right end.
        val span = maxBmi - minBmi
        // A zero or inverted span would divide by zero or flip the scale, so every value lands on
        // the left end instead.
        if (span <= 0f) return 180f
        return 180f + 180f * ((bmi.coerceIn(minBmi, maxBmi) - minBmi) / span)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 240 dp wide; resolveSize honours an exact or at-most spec from the parent. At
        // density 1 the height is 120 + 48 + 12 = 180.
        val width = resolveSize((240 * density).toInt(), widthMeasureSpec)
        val height = resolveSize((width / 2f + speedTextSize * 2 + textSize).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        // For example, 240 by 180 px with no padding gives min(120, 180 - 48) - 12 = 108.
        // Subtracting half the stroke keeps the thick band inside the content.
        val radius = minOf(contentWidth / 2f, contentHeight - speedTextSize * 2) - speedometerWidth / 2f
        if (radius <= 0f) return
        val cx = paddingLeft + contentWidth / 2f
        // The arc's top edge touches the top padding, so all the space below the centre line holds
        // the labels and value text.
        val cy = paddingTop + speedometerWidth / 2f + radius
        val arc = RectF(cx - radius, cy - radius, cx + radius, cy + radius)

        if (withBackgroundCircle) {
            paint.color = backgroundCircleColor
            canvas.drawCircle(cx, cy, radius + speedometerWidth / 2f, paint)
        }
        arcPaint.strokeWidth = speedometerWidth
        val bands = listOf(
            Triple(minBmi, betweenLowAndNormal, lowSpeedColor),
            Triple(betweenLowAndNormal, betweenNormalAndHigh, mediumSpeedColor),
            Triple(betweenNormalAndHigh, maxBmi, highSpeedColor)
        )
        // The sweep is the difference of the two angles; for example, the default low band from 15
        // to 18.5 starts at 180 and sweeps 25.2 degrees.
        for ((from, to, color) in bands) {
            arcPaint.color = color
            canvas.drawArc(arc, angleOf(from), angleOf(to) - angleOf(from), false, arcPaint)
        }

        // A mark across the band at every whole BMI.
        paint.color = markColor
        paint.strokeWidth = density
        // Marks start at the first whole BMI at or above minBmi: 15 to 40 gives 26 marks, and a
        // minBmi of 15.5 starts at 16.
        var mark = Math.ceil(minBmi.toDouble()).toFloat()
        while (mark <= maxBmi) {
            val rad = Math.toRadians(angleOf(mark).toDouble())
            val inner = radius - speedometerWidth / 2f
            val outer = radius + speedometerWidth / 2f
            canvas.drawLine(
                cx + inner * Math.cos(rad).toFloat(), cy + inner * Math.sin(rad).toFloat(),
                cx + outer * Math.cos(rad).toFloat(), cy + outer * Math.sin(rad).toFloat(), paint
            )
            mark += 1f
        }

        // The scale's ends, under each end of the band.
        textPaint.color = textColor
        textPaint.textSize = textSize
        // The end labels sit at the arc's left and right ends, 1.5 text sizes below the centre
        // line.
        canvas.drawText(format(minBmi), cx - radius, cy + textSize * 1.5f, textPaint)
        canvas.drawText(format(maxBmi), cx + radius, cy + textSize * 1.5f, textPaint)

        // The needle stops a full stroke width inside the radius, short of the band. The hub
        // circle is drawn after it so it covers the needle's base.
        val needle = Math.toRadians(angleOf(bmiValue).toDouble())
        val length = radius - speedometerWidth
        paint.color = indicatorColor
        paint.strokeWidth = 4f * density
        canvas.drawLine(cx, cy, cx + length * Math.cos(needle).toFloat(), cy + length * Math.sin(needle).toFloat(), paint)
        paint.color = centerCircleColor
        canvas.drawCircle(cx, cy, 8f * density, paint)

        textPaint.color = speedTextColor
        textPaint.textSize = speedTextSize
        val text = if (unit.isEmpty()) format(bmiValue) else "${format(bmiValue)} $unit"
        // The baseline sits under the 8 dp hub, plus 1.2 value text sizes.
        canvas.drawText(text, cx, cy + 8f * density + speedTextSize * 1.2f, textPaint)
    }

    /**
     * Uses the device locale, so 22.5 shows as "22,5" where a comma is the decimal separator.
     */
    private fun format(value: Float) = String.format(Locale.getDefault(), "%.1f", value)

    companion object {
        /** The gauge attributes in the order their ids run (the order ads/AnalyticsLogger lists). */
        private val ATTRS = intArrayOf(
            R.attr.backgroundCircleColor, R.attr.betweenLowAndNormal, R.attr.betweenNormalAndHigh,
            R.attr.centerCircleColor, R.attr.highSpeedColor, R.attr.indicatorColor, R.attr.lowSpeedColor,
            R.attr.markColor, R.attr.maxBmi, R.attr.mediumSpeedColor, R.attr.minBmi, R.attr.speedTextColor,
            R.attr.speedTextSize, R.attr.speedometerWidth, R.attr.textColor, R.attr.textSize, R.attr.unit,
            R.attr.withBackgroundCircle
        )
    }
}
