/*
 * Exposes the tag word wrappers of one linked account as LiveData by converting the V2 tag word
 * repository's flow.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import unnamed.TagWordBagWrapper

class SettingsCloudPrintNewViewModel (
    context: Context,
    journalRepositoryV2: JournalRepositoryV2, val tagWordBagRepositoryV2: TagWordBagRepositoryV2
) :
    ViewModel() {

    fun fetchAllTagWords(linkedId: String):
            LiveData<List<TagWordBagWrapper>> {
        // Each call builds a new LiveData that collects the flow while observed, so the list
        // updates whenever the repository emits.
        return tagWordBagRepositoryV2.getAllTagWordWrappersFromBagAsFlow(linkedId).asLiveData()
    }
}
