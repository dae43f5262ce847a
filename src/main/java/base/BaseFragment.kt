package base

import androidx.databinding.ViewDataBinding

/**
 * A binding fragment whose screens set themselves up in setUpViews, run after the hooks of
 * BaseBindingFragment.
 */
abstract class BaseFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {
    open fun setUpViews() {}

    override fun onViewShown() {
        setUpViews()
    }
}
