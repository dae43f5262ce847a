package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content is the data-binding layout that layoutResId names. Once the
 * view exists, setupViews, bindDialogContent and onViewCreated run in that order.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : DialogFragment() {
    lateinit var binding: B

    abstract val layoutResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindDialogContent()
        onViewCreated()
    }

    open fun setupViews() {}
    open fun bindDialogContent() {}
    open fun onViewCreated() {}
}
