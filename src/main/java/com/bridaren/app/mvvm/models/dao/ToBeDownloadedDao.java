/*
 * Declares suspending access to ToBeDownloaded rows, grouped by linked account id and removed by
 * GoogleFId. Each method takes a Continuation and returns Object, which is how a Kotlin suspend
 * function appears from Java.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.ToBeDownloaded;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public abstract interface ToBeDownloadedDao {
   Object insertToBeDownloaded(ToBeDownloaded toBeDownloaded, Continuation<? super Long> continuation);

   Object getAllToBeDownloadedsFromLinkedAccountId(String linkedAccountId, Continuation<? super List<ToBeDownloaded>> continuation);

   Object updateDefaultToBeDownloadedLinkedAccountId(String newLinkedAccountId, Continuation<? super Unit> continuation);

   Object removeToBeDownloaded(String googleFId, Continuation<? super Unit> continuation);

   Object deleteAllToBeDownloadeds(Continuation<? super Unit> continuation);
}
