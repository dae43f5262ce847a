package app.onboarding

import android.os.Build
import app.binding.ArticleItemBinding
import base.BaseBindingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.onboarding.OnBoardingModel

/**
 * One page of the onboarding pager: the image, title and description of the OnBoardingModel
 * that OnBoardingPagerAdapter hands over under "on_boarding".
 */
class OnBoardingFragment : BaseBindingFragment<ArticleItemBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_current_on_boarding

    override fun initView() {
        val model = requireArguments().let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("on_boarding", OnBoardingModel::class.java)
            else @Suppress("DEPRECATION") it.getParcelable("on_boarding")
        } ?: return
        binding.ivCover.setImageResource(model.image)
        binding.tvTitle.setText(model.title)
        binding.tvDes.setText(model.description)
    }
}
