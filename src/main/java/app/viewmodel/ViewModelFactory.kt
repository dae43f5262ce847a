package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import af.b_2
import nf.a_2

class ViewModelFactory<T : ViewModel> (val factory: a_2, val definition: b_2<T>): ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is cast unchecked to the requested type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.a(definition.a, definition.b, definition.d) as T
}
