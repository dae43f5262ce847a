/*
 * Lists InformationResponse entries as clickable cards, with ListAdapter diffing each submitted
 * list. Each InformationViewHolder keeps the entry it last bound. Its root click listener, set
 * once when the holder is created, passes that entry to the optional onItemClick callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTextBinding
import app.ui.loadGithubImage
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse

class InformationAdapter(
    private val onItemClick: ((InformationResponse) -> Unit)? = null
) : ListAdapter<InformationResponse, RecyclerView.ViewHolder>(diffCallback) {

    class InformationViewHolder(
        val binding: ConstraintTextBinding,
        private val onItemClick: ((InformationResponse) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Stays null until the first bind, and a click before then is ignored.
         */
        var information: InformationResponse? = null
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            information?.let { onItemClick?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return InformationViewHolder(
            ConstraintTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InformationViewHolder
        val information = getItem(position)
        holder.information = information
        // information.title is used as a string resource id, so it is resolved through the context
        // rather than shown as is.
        holder.binding.bodyText.setText(holder.itemView.context.getString(information.title))
        holder.binding.titleText.text =
            information.read_time + holder.itemView.context.getString(R.string.title_time_to_read)
        // The image loads from the URL or path that thumbnail() returns, through the
        // loadGithubImage extension.
        holder.binding.ivInfo.loadGithubImage(information.thumbnail())

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<InformationResponse>() {
            override fun areItemsTheSame(
                oldItem: InformationResponse,
                newItem: InformationResponse
            ): Boolean {
                // Entries match on title and type together, so equal titles with different types
                // are separate items.
                return oldItem.title == newItem.title && oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: InformationResponse,
                newItem: InformationResponse
            ): Boolean {
                // Uses InformationResponse.equals, so a change in any field that equals covers
                // makes the row rebind.
                return oldItem == newItem
            }

        }

    }
}
