package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the data-binding layout that getLayoutId names. Once the view exists,
 * the no-argument hooks run in this order: initView, initViews, setupView, setupViews, bindViews,
 * setupNavigation, onViewCreated, onViewShown.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        setupView()
        setupViews()
        bindViews()
        setupNavigation()
        onViewCreated()
        onViewShown()
    }

    open fun initView() {}
    open fun initViews() {}
    open fun setupView() {}
    open fun setupViews() {}
    open fun bindViews() {}
    open fun setupNavigation() {}
    open fun onViewCreated() {}
    open fun onViewShown() {}
}
