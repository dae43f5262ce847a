/*
 * Lists information categories, each row showing a thumbnail loaded with loadGithubImage and the
 * category's name taken from a string resource. Taps go to onClickItem, except for CHOLESTEROL,
 * which shows a short coming-soon toast instead.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryItemBindingBase
import app.ui.loadGithubImage
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation

class CategoryInformationAdapter(
    private val onClickItem: (CategoryInformation) -> Unit

) : ListAdapter<CategoryInformation, RecyclerView.ViewHolder>(
    diffCallback

) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CategoryInformation>() {
            override fun areContentsTheSame(oldItem: CategoryInformation, newItem: CategoryInformation): Boolean {
                // Contents count as equal only when both are the same instance, so an equal but
                // distinct object with the same categoryId is still rebound.
                return oldItem === newItem
            }

            override fun areItemsTheSame(oldItem: CategoryInformation, newItem: CategoryInformation): Boolean {
                // Rows are matched by categoryId when a new list is diffed.
                return oldItem.categoryId == newItem.categoryId
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            HistoryItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickItem
        )
    }

    /**
     * The cast holds because CategoryViewHolder is the only holder type created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CategoryViewHolder).bindView(item)
    }

    class CategoryViewHolder(
        private val binding: HistoryItemBindingBase,
        private val onClickItem: (CategoryInformation) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set in bindView and read in onClick; a click before the first bind would throw.
         */
        private lateinit var categoryInformation: CategoryInformation
        fun bindView(category: CategoryInformation) {
            categoryInformation = category
            binding.ivPhoto.loadGithubImage(category.thumbnail())
            // categoryName is passed to getString, so it holds a string resource id.
            binding.tvName.text = itemView.context.getString(category.categoryName)
        }

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The check uses ==, so any item equal to CHOLESTEROL is caught here and never reaches
            // onClickItem.
            if (categoryInformation == CategoryInformation.CHOLESTEROL) {
                Toast.makeText(
                    itemView.context,
                    itemView.context.getString(R.string.coming_soon), Toast.LENGTH_SHORT
                ).show()
            } else {
                onClickItem.invoke(categoryInformation)
            }

        }

    }
}
