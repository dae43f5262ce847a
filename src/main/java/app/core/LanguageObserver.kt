package app.core

import androidx.lifecycle.Observer
import app.adapter.LanguageAdapter
import app.models.Language
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.LanguageFragment

/**
 * Shows the languages on the language screen, the one saved under savedLanguageCode marked as
 * selected.
 */
class LanguageObserver(
    private val fragment: LanguageFragment,
    private val savedLanguageCode: String
) : Observer<List<Language>> {
    override fun onChanged(value: List<Language>) {
        value.forEach { it.selected = it.code == savedLanguageCode }
        (fragment.binding.recyclerView.adapter as? LanguageAdapter)?.submitList(value)
    }
}
