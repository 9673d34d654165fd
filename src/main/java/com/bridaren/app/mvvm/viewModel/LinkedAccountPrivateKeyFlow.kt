/*
 * Maps each upstream linked account to exactly one emitted private key, decrypting on first use
 * and reusing earlier successful results from the model's keysHash.
 */
package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.mvvm.models.entity.LinkedAccount
import java.security.PrivateKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EntryDecryptor

/** Maps each linked account to its decrypted private key, caching loaded keys in `model.keysHash`. */
internal class LinkedAccountPrivateKeyFlow(
    private val upstream: Flow<LinkedAccount?>,
    private val model: GenericViewModel
) : Flow<PrivateKey?> {
    override suspend fun collect(collector: FlowCollector<PrivateKey?>) {
        upstream.collect { la ->
            val privateKey = la?.encryptedPrivateKey?.let { encryptedPrivKey ->
                if (model.keysHash.containsKey(encryptedPrivKey)) {
                    model.keysHash[encryptedPrivKey]
                } else {
                    // A null passphrase becomes an empty string; failed loads are not cached, so
                    // they are retried for the next matching account.
                    EntryDecryptor.loadPrivateKey(encryptedPrivKey, la.passphrase ?: "")?.also { key ->
                        model.keysHash[encryptedPrivKey] = key
                    }
                }
            }
            // Null is emitted for a null account, a missing encrypted key or a failed load.
            collector.emit(privateKey)
        }
    }
}
