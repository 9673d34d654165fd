/*
 * Declares most of TagWordBagDao's operations for TagWordBagV2 rows, with long bag ids. It adds
 * updates of a bag's title and external id, and a lookup of one bag by external id and account id.
 * Continuation methods are Kotlin suspend functions, whose Object return holds either the result
 * or the suspension marker.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBagV2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface TagWordBagDaoV2 {
   Object insertTagWordBag(TagWordBagV2 tagWordBag, Continuation<? super Long> continuation);

   Object updateDefaultTagWordBagLinkedAccountId(String defaultLinkedAccountId, Continuation<? super Unit> continuation);

   Flow<List<TagWordBagV2>> getAllTagsFromBagAsFlow(String excludedIds);

   Object getAllTagsFromBag(String excludedIds, Continuation<? super List<TagWordBagV2>> continuation);

   Object updateTagTitleByTWId(long bagId, String bagTitle, Continuation<? super Unit> continuation);

   Object updateTagExternalIdByTWId(long bagId, String externalId, Continuation<? super Unit> continuation);

   Object removeTagWordFromBag(long bagId, Continuation<? super Unit> continuation);

   Object deleteAllTagWordBags(Continuation<? super Unit> continuation);

   /**
    * Emits an Integer, while its twin returns a list of rows.
    */
   Flow<Integer> getTagWordBagsFromTitleAsFlow(String currentTagTitles, String title);

   Object getTagWordBagsFromTitle(String currentTagTitles, String title, Continuation<? super List<TagWordBagV2>> continuation);

   /**
    * Resolves to a single TagWordBagV2 rather than a list.
    */
   Object getTagWordBagByExternalId(String externalId, String accountId, Continuation<? super TagWordBagV2> continuation);
}
