package app.dialog

import android.view.View
import app.language.LanguageFragmentArgs
import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.InformationV2Fragment

/**
 * A click chosen by kind; kind 2 is the language flag on the v2 articles tab, which opens the
 * language list with a back button, as the dashboard's flag does.
 */
class DialogActionListener(private val fragment: InformationV2Fragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) {
            fragment.navigateTo(R.id.languageFragment, LanguageFragmentArgs(true).toBundle())
        }
    }
}
