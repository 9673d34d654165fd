/*
 * Declares the TagV2 counterpart of TagDao, keyed by long TWId and JId, which adds list lookups by
 * either key alongside the insert, delete and TWId count. Every method takes a Continuation and so
 * is called from coroutines.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagV2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public interface TagDaoV2 {
    Object insertTag(TagV2 tagV2, Continuation<? super Long> continuation);

    Object deleteTag(TagV2 tagV2, Continuation<? super Unit> continuation);

    Object deleteAllTags(Continuation<? super Unit> continuation);

    Object getTagsByTWId(long twId, Continuation<? super List<TagV2>> continuation);

    Object getTagsByJId(long jId, Continuation<? super List<TagV2>> continuation);

    Object getTWIdCount(long twId, Continuation<? super Integer> continuation);
}
