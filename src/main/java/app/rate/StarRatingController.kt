/*
 * Turns the direct children of a container that are tagged "rate" into star rating items. Each of
 * these children gets a star image, an id equal to its position, and this click handler. Each
 * child then posts a StarBounceRunnable, and the start times are staggered by 100 ms per child. A
 * click fills every star up to the tapped one.
 */
package app.rate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class StarRatingController(container: ViewGroup) : View.OnClickListener {
    var listener: OnStarSelectedListener? = null
    val starViews: MutableList<View> = mutableListOf()

    init {
        var delayMultiplier = 0
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if ("rate" == child.tag) {
                if (child is ImageView) {
                    // Ensure the star selector is used
                    child.setImageResource(R.drawable.bg_start_selector)
                }
                // The index stored in the id is what onClick compares against. Any id set in the
                // layout is replaced.
                child.id = starViews.size
                child.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                child.isSelected = false
                child.setOnClickListener(this)
                starViews.add(child)
                val runner = StarBounceRunnable(500, child)
                child.postDelayed(runner, (delayMultiplier * 100).toLong())
                delayMultiplier++
            }
        }
    }

    override fun onClick(view: View) {
        val selectedIndex = view.id
        for (i in starViews.indices) {
            starViews[i].clearAnimation()
            // Tapping the third star (id 2) selects stars 0, 1 and 2 and reports 3 to the
            // listener.
            starViews[i].isSelected = i <= selectedIndex
        }
        // The position is 1-based and matches the number of filled stars.
        listener?.onItemSelected(selectedIndex + 1)
    }

    interface OnStarSelectedListener {
        fun onItemSelected(position: Int)
    }
}
