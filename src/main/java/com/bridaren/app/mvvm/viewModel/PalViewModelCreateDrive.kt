/*
 * Picks the first linked account whose src is "sync" and that has no stored encrypted private key,
 * else null.
 */
package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.mvvm.models.entity.LinkedAccount

internal fun PalViewModel.findEligibleSyncAccount(): LinkedAccount? {
    return linkedAccountRepository.getAllLinkedAccounts().firstOrNull { account ->
        account.src == "sync" && account.encryptedPrivateKey.isNullOrBlank()
    }
}
