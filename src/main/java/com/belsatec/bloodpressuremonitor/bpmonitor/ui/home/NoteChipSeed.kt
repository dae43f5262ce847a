package com.belsatec.bloodpressuremonitor.bpmonitor.ui.home

import app.data.HealthDataStore
import app.dialog.ProfileListViewModel
import app.models.ChipNote
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * The note chips that the home screens hand to the note sheet of ProfileListViewModel, which
 * reads them back from the settings store (loadProfiles).
 */
internal val ProfileListViewModel.profileList: NoteChipList
    get() = NoteChipList(GlobalContext.get().get())

internal class NoteChipList(private val store: HealthDataStore) {
    /**
     * Saves the given chips first, unselected, in the current language; notes the user added
     * earlier stay after them.
     */
    fun setProfiles(chips: List<ChipNote>) {
        // The store's flow is one snapshot of the saved chips.
        val saved = runBlocking { store.getBloodPressureRecords().first() }
        store.saveRecords(chips + saved.filter { note -> chips.none { it.text == note.text } })
    }
}
