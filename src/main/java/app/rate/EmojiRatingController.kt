/*
 * Turns the direct children of a container that are tagged "rate" into a single-choice emoji
 * picker. Each of these children gets a background, an id equal to its position, and this click
 * handler. Each child then posts an EmojiBounceRunnable, and the start times are staggered by 100
 * ms per child. A click marks only the tapped child as selected.
 */
package app.rate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class EmojiRatingController(container: ViewGroup) : View.OnClickListener {
    var listener: OnEmojiSelectedListener? = null
    val emojiViews: MutableList<View> = mutableListOf()

    init {
        var delayMultiplier = 0
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if ("rate" == child.tag) {
                if (child is ImageView) {
                    child.setBackgroundResource(R.drawable.bg_emoji_item)
                }
                // Any id set in the layout is overwritten. onClick reads this id back as the index
                // into emojiViews.
                child.id = emojiViews.size
                child.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                child.isSelected = false
                child.setOnClickListener(this)
                emojiViews.add(child)
                val runner = EmojiBounceRunnable(500, child)
                // The delay grows per tagged child, not per container child. The third tagged
                // emoji therefore starts at 200 ms.
                child.postDelayed(runner, (delayMultiplier * 100).toLong())
                delayMultiplier++
            }
        }
    }

    override fun onClick(view: View) {
        val selectedIndex = view.id
        for (i in emojiViews.indices) {
            emojiViews[i].clearAnimation()
            emojiViews[i].isSelected = i == selectedIndex
        }
        // The position is 1-based, so tapping the first emoji reports 1.
        listener?.onItemSelected(selectedIndex + 1)
    }

    interface OnEmojiSelectedListener {
        fun onItemSelected(position: Int)
    }
}
