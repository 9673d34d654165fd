/*
 * Declares coroutine-called operations that add and remove Tag rows and count rows sharing an int
 * TWId; the insert resolves to a Long and the count to an Integer.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Tag;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public interface TagDao {
    Object insertTag(Tag tag, Continuation<? super Long> continuation);

    Object deleteTag(Tag tag, Continuation<? super Unit> continuation);

    Object deleteAllTags(Continuation<? super Unit> continuation);

    Object getTWIdCount(int twId, Continuation<? super Integer> continuation);
}
