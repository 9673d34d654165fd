/*
 * Declares suspending access to Trash rows grouped by linked account id: an insert that returns a
 * row id, plus writes returning Unit. Each method takes a Continuation and returns Object, as
 * Kotlin suspend functions do from Java.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Trash;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public abstract interface TrashDao {
   Object insertTrash(Trash trash, Continuation<? super Long> continuation);

   Object getAllTrashes(String linkedAccountId, Continuation<? super List<Trash>> continuation);

   Object updateDefaultTrashLinkedAccountId(String newLinkedAccountId, Continuation<? super Unit> continuation);

   Object removeTrash(String trashId, Continuation<? super Unit> continuation);

   Object deleteAllTrashes(Continuation<? super Unit> continuation);
}
