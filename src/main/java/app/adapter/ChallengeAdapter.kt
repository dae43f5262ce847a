/*
 * Lists challenges as RecyclerView rows, diffed by ListAdapter, each showing an image, title and
 * description and, once started, a progress bar with its percentage. onBindViewHolder stores the
 * model on the holder before filling the views, and the holder's button click hands that stored
 * model to the adapter's onItemClick.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChallengeBaseBinding2 as ItemChallengeBinding
import app.ui.loadGithubImage
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel

class ChallengeAdapter(val onItemClick: (ChallengeModel) -> Unit) : ListAdapter<ChallengeModel, ChallengeAdapter.ChallengeViewHolder>(diffCallback) {

    companion object {
        val  diffCallback = object : DiffUtil.ItemCallback<ChallengeModel>() {
            // Rows match by id and are rebound whenever the models are unequal under
            // ChallengeModel's equals.
            override fun areItemsTheSame(oldItem: ChallengeModel, newItem: ChallengeModel):
                    Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChallengeModel, newItem: ChallengeModel):
                    Boolean = oldItem == newItem
        }
    }



    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        val vh = holder
        // This must be set before the button can be clicked, since onClick reads this lateinit
        // field.
        vh.challengeModel = getItem(position)
        with(vh.binding) {
            ivChallenge.loadGithubImage(vh.challengeModel.thumbnail())
            // title and description hold string resource ids, which are converted to Int and
            // resolved here; a null value shows no text.
            title.text = vh.challengeModel.title?.toInt()?.let { vh.itemView.context.getString(it) }
            description.text = vh.challengeModel.description?.toInt()?.let { vh.itemView.context.getString(it) }
            // Visibility is reset on every bind so that a recycled row for an unstarted challenge
            // hides the progress left over from a started one.
            progressChallenge.isVisible = vh.challengeModel.isStart
            tvPercent.isVisible = vh.challengeModel.isStart
            if (vh.challengeModel.isStart) {
                progressChallenge.progress = vh.challengeModel.calPercent()
                tvPercent.text = "${vh.challengeModel.calPercent()}%"
                button.text = vh.itemView.context.getString(R.string.title_continue)
            } else button.text = vh.itemView.context.getString(R.string.title_start)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        return ChallengeViewHolder(
            ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItem = onItemClick)
    }

    class ChallengeViewHolder(
        val binding: ItemChallengeBinding,
        val onClickItem: (ChallengeModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        lateinit var challengeModel: ChallengeModel

        init {
            // Only the button reports clicks; tapping elsewhere on the row does nothing.
            binding.button.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onClickItem.invoke(challengeModel)
        }
    }
}
