/*
 * Declares the data access for TagWordBag rows: insert, update and delete of the default linked
 * account id, listing bag tags minus excluded ids, removing one by bag id, clearing all, and title
 * lookups. Methods with a trailing Continuation are Kotlin suspend functions, whose Object return
 * holds either the result or the suspension marker.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBag;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


/**
 * Each AsFlow method returning Flow has a twin that takes the same parameters plus a Continuation.
 */
public interface TagWordBagDao {
   Object insertTagWordBag(TagWordBag tagWordBag, Continuation<? super Long> continuation);

   Object deleteDefaultTagWordBagLinkedAccountId(Continuation<? super Unit> continuation);

   Object updateDefaultTagWordBagLinkedAccountId(String defaultLinkedAccountId, Continuation<? super Unit> continuation);

   Flow<List<TagWordBag>> getAllTagsFromBagAsFlow(String excludedIds);

   Object getAllTagsFromBag(String excludedIds, Continuation<? super List<TagWordBag>> continuation);

   Object removeTagWordFromBag(int bagId, Continuation<? super Unit> continuation);

   Object deleteAllTagWordBags(Continuation<? super Unit> continuation);

   /**
    * Unlike its twin, this form emits an Integer rather than a list of rows.
    */
   Flow<Integer> getTagWordBagsFromTitleAsFlow(String currentTagTitles, String title);

   Object getTagWordBagsFromTitle(String currentTagTitles, String title, Continuation<? super List<TagWordBag>> continuation);
}
