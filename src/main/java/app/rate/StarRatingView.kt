package app.rate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of five stars run by StarRatingController: tapping a star fills it and those before it,
 * sets rating to its 1-based position and tells the rate listener.
 */
class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var rating: Float = 0f
        private set

    private var onRate: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = (48 * resources.displayMetrics.density).toInt()
        repeat(STARS) {
            addView(ImageView(context).apply { tag = "rate" }, LayoutParams(size, size))
        }
        StarRatingController(this).listener = object : StarRatingController.OnStarSelectedListener {
            override fun onItemSelected(position: Int) {
                rating = position.toFloat()
                onRate?.invoke(position)
            }
        }
    }

    fun setOnRateListener(listener: (rating: Int) -> Unit) {
        onRate = listener
    }

    companion object {
        const val STARS = 5
    }
}
