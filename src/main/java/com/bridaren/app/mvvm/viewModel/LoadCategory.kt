/*
 * Loads one catalog category into the view model's catalogPages map, merging freshly fetched
 * totems into the previous page at the given offset. The "my-inventory" category is built from the
 * local inventory and makes no request. catalogPages is replaced with a new map on every write
 * rather than changed in place. Every load, including one that fails, ends by calling
 * markCatalogPageStale for its id.
 */
package com.bridaren.app.mvvm.viewModel

import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import unnamed.CatalogPage
import unnamed.objectList

internal suspend fun PalViewModel.loadCategory(
        id: String,
        offset: Int,
        previous: CatalogPage,
) {
        try {
            // The inventory category always stores an empty page, and loads totem ids only when
            // the inventory has entries.
            if (id == "my-inventory") {
                if (inventory.isNotEmpty()) {
                    loadTotemIds(inventory.toList())
                }
                putCatalogPage(id, CatalogPage())
                return
            }
            val response =
                    api.get(
                            path =
                                    "pal/_totems/$id?limit=12&offset=$offset&totemKinds=wallpaper,furniture&locale=$locale",
                    )
            // A load cancelled during the request stops here without writing its page, and the
            // finally block then does nothing because the coroutine is no longer active.
            coroutineContext.ensureActive()
            val totems = mergeTotems(objectList("totems", response))
            putCatalogPage(id, previous.merge(totems.map { totem -> totem.value }, response, offset))
        } finally {
            markCatalogPageStale(id)
        }
    }

internal fun PalViewModel.putCatalogPage(id: String, page: CatalogPage) {
        // The first entry goes into an immutable single-entry map, and later writes copy into a
        // LinkedHashMap so that earlier ids keep their insertion order.
        catalogPages =
                if (catalogPages.isEmpty()) {
                    Collections.singletonMap(id, page)
                } else {
                    LinkedHashMap(catalogPages).apply { put(id, page) }
                }
    }

// Only touches the page while the calling coroutine is still active.
internal suspend fun PalViewModel.markCatalogPageStale(id: String) {
        if (coroutineContext.isActive) {
            catalogPages[id]?.let { putCatalogPage(id, it.markStale(false)) }
        }
    }
