/*
 * Shows a selectable list of languages; each row has a flag, a name and a check mark that follow
 * Language.selected at bind time. A click gives the tapped row the selected look at once, then
 * reports its Language to onItemClick. Other rows keep their look until a new list with updated
 * selected flags is submitted and rebound. The diff callback counts a change of selected as a
 * different item, not a changed one.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBaseBinding
import app.models.Language
import app.ui.loadWithVersionSignature
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class LanguageAdapter(
    private val onItemClick: ((Language) -> Unit)? = null
) : ListAdapter<Language, RecyclerView.ViewHolder>(diffCallback) {

    class LanguageViewHolder(
        val binding: LanguageItemBaseBinding,
        private val onItemClick: ((Language) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set on each bind; while it is null, a click restyles the row but reports nothing.
         */
        var language: Language? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Restyles only this row, with the same values as the selected branch of
            // onBindViewHolder. It changes neither the row selected before nor the item's selected
            // flag.
            binding.ivSelectLanguage.loadWithVersionSignature(R.drawable.ic_checked)
            binding.rootLayout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#1A2F6BFF"))
            binding.label.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primary_color
                )
            )
            // The callback runs last, after the row already looks selected.
            language?.let { onItemClick?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return LanguageViewHolder(
            LanguageItemBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LanguageViewHolder
        val language = getItem(position)
        holder.language = language
        holder.binding.ivLanguage.loadWithVersionSignature(language.flagResId)
        holder.binding.label.text = language.displayName
        // Both branches set the icon, the tint and the text color, so a recycled row never keeps
        // the look of the language it showed before.
        if (language.selected) {
            holder.binding.ivSelectLanguage.loadWithVersionSignature(R.drawable.ic_checked)
            holder.binding.rootLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1A2F6BFF"))
            holder.binding.label.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.primary_color
                )
            )
        } else {
            holder.binding.rootLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            holder.binding.ivSelectLanguage.loadWithVersionSignature(R.drawable.ic_uncheck)
            holder.binding.label.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black1
                )
            )
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                // Because selected is part of the match, a language whose selection flips counts
                // as removed and reinserted. For example, old (code X, not selected) against new
                // (code X, selected) returns false.
                return oldItem.code == newItem.code && oldItem.selected == newItem.selected
            }

            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                // Compares by reference, so an equal but newly built Language still counts as
                // changed, and a list of fresh objects rebinds every row it keeps.
                return oldItem === newItem
            }

        }

    }
}
