/*
 * Exposes linked-account data from the repositories as LiveData for the UI. The selected account
 * ID is a string held in private shared preferences. The two derived streams switchMap on it, so
 * when the stored ID changes they drop the old repository flow and follow the account for the new
 * ID. The remaining methods either wrap repository flows with asLiveData or pass sync-control
 * writes straight to the repository.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import kotlinx.coroutines.flow.map
import unnamed.SharedPreferenceStringLiveData
import unnamed.selectedAccountPrefsName

class LinkedAccountViewModel(
    context: Context, val linkedAccountRepository: LinkedAccountRepository,
    val journalRepository: JournalRepository
) :
    ViewModel() {
    /**
     * Get the current account selected
     */
    val selectedLinkedAccountId =
        SharedPreferenceStringLiveData(
            context.getSharedPreferences(
                context.selectedAccountPrefsName(),
                Context.MODE_PRIVATE
            )
        )

    /**
     *
     * Filter out the object, and return only the objects that matches the ID of the account
     * that is actually selected
     */
    val selectedLinkedAccount = selectedLinkedAccountId.switchMap {
        // The switchMap re-queries the repository whenever the preference value changes.
        linkedAccountRepository.getLinkedAccountAsFlow(it).asLiveData()
    }

    /**
     * The selected account if it has an encrypted private key but no passphrase yet, otherwise null
     */
    val linkedAccountRequiresDecryption = selectedLinkedAccountId.switchMap {
        linkedAccountRepository.getLinkedAccountAsFlow(it)
            .map { linkedAccount ->
                linkedAccount?.takeIf {
                    // Emits the account only when its encrypted key is non-blank and its
                    // passphrase is null or blank; an account with no key, or with a passphrase
                    // already set, maps to null.
                    !it.encryptedPrivateKey.isNullOrBlank() && it.passphrase.isNullOrBlank()
                }
            }
            .asLiveData()
    }


    /**
     * Each call to these getters builds a new LiveData, which collects the flow only while it is
     * observed.
     */
    fun getAllLinkedAccounts(): LiveData<List<LinkedAccount>> {
        return linkedAccountRepository.getAllLinkedAccountsAsFlow().asLiveData()
    }

    fun getLinkedAccount(id: String): LiveData<LinkedAccount?> {
        return linkedAccountRepository.getLinkedAccountAsFlow(id).asLiveData()
    }

    fun getAllLinkedAccountsWithPrioritizedSyncAsFlow(): LiveData<List<LinkedAccount>> {
        return linkedAccountRepository.getAllLinkedAccountsWithPrioritizedSyncAsFlow().asLiveData()
    }

    fun setPauseSync(id: String, isPaused: Boolean) {
        // The repository takes the pause flag first and the account ID second.
        linkedAccountRepository.setPauseSync(isPaused, id)
    }

    fun resetSyncStatus(id: String) {
        // The status is cleared by writing an empty string rather than null.
        linkedAccountRepository.setLastSyncStatus("", id)
    }

    fun getJournalCountAsFlow(linkAccountId: String): LiveData<Int> {
        return journalRepository.getJournalCountAsFlow(linkAccountId).asLiveData()
    }
}
