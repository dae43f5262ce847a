package androidx.fragment.app

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import base.BaseBindingFragment

/**
 * The add screen's label helper: shows the string resId of fragment in textView and hands back the
 * fragment's binding, so that calls can be chained on it.
 */
object u0_2 {
    @JvmStatic
    fun d(fragment: BaseBindingFragment<*>, resId: Int, textView: TextView): ViewDataBinding {
        textView.text = fragment.getString(resId)
        return fragment.binding
    }
}
