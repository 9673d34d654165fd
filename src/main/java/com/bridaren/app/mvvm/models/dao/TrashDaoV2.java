/*
 * Declares suspending access to TrashV2 rows. Rows are looked up by linked account and an int
 * type, by jId and type, or by an external id within one account. Single lookups deliver one
 * TrashV2, and list queries deliver a List. Each method takes a Continuation and returns Object,
 * as Kotlin suspend functions do from Java.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TrashV2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public abstract interface TrashDaoV2 {
   Object insertTrash(TrashV2 trash, Continuation<? super Long> continuation);

   Object getAllTrashes(String linkedAccountId, int type, Continuation<? super List<TrashV2>> continuation);

   Object getTrashesByJId(long jId, int type, Continuation<? super List<TrashV2>> continuation);

   Object getTrashByExternalId(String linkedAccountId, String externalId, Continuation<? super TrashV2> continuation);

   Object removeTrashByExternalId(String linkedAccountId, String externalId, Continuation<? super Unit> continuation);

   Object removeTrashesByJId(long jId, int type, Continuation<? super Unit> continuation);

   Object deleteAllTrashes(Continuation<? super Unit> continuation);
}
