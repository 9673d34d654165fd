/*
 * Immutable value that bundles the linked account, limit flag, sort and order choices.
 */
package com.bridaren.app.mvvm.viewModel

data class EntriesMediator(
    val linkedAccountId: String?,
    val limit: Boolean,
    val sortBy: EntriesSortBy,
    val orderBy: EntriesOrderBy
) {
}
