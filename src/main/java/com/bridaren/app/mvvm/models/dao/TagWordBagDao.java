package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagWordBag;

import java.util.List;

import unnamed.d13;
import unnamed.Unit;
import unnamed.Continuation;

/**
 * Each AsFlow method returning d13 has a twin that takes the same parameters plus a Continuation.
 */
public interface TagWordBagDao {
   Object insertTagWordBag(TagWordBag tagWordBag, Continuation<? super Long> continuation);

   Object deleteDefaultTagWordBagLinkedAccountId(Continuation<? super Unit> continuation);

   Object updateDefaultTagWordBagLinkedAccountId(String defaultLinkedAccountId, Continuation<? super Unit> continuation);

   /**
    * excludedIds is passed as a single String, not as a list.
    */
   d13 getAllTagsFromBagAsFlow(String excludedIds);

   Object getAllTagsFromBag(String excludedIds, Continuation<? super List<TagWordBag>> continuation);

   /**
    * Bag ids are int here, while TagWordBagDaoV2 uses long.
    */
   Object removeTagWordFromBag(int bagId, Continuation<? super Unit> continuation);

   Object deleteAllTagWordBags(Continuation<? super Unit> continuation);

   d13 getTagWordBagsFromTitleAsFlow(String currentTagTitles, String title);

   Object getTagWordBagsFromTitle(String currentTagTitles, String title, Continuation<? super List<TagWordBag>> continuation);
}
