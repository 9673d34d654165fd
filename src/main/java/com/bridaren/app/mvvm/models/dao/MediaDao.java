/*
 * Declares asynchronous data access for Media records. It covers inserting and updating records,
 * reassigning or clearing a default linked account id, deleting, and looking records up by several
 * keys. Every method except getExtMediaAndDateAsFlow is a Kotlin suspend function (it takes a
 * Continuation and returns Object) and hands its typed result to that continuation.
 * getExtMediaAndDateAsFlow instead returns a Flow of lists.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Media;
import com.bridaren.app.mvvm.models.entity.MediaWithDateOfJournal;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface MediaDao {
    /**
     * Insert Media data in the database.
     */
    Object insertMedia(Media media, Continuation<? super Long> continuation);

    Object updateMedia(Media media, Continuation<? super Unit> continuation);

    Object updateDefaultMediaLinkedAccountId(String toLinkedAccId, Continuation<? super Unit> continuation);

    Object deleteDefaultMediaLinkedAccountId(Continuation<? super Unit> continuation);

    Object deleteAllMedias(Continuation<? super Unit> continuation);

    Flow<List<MediaWithDateOfJournal>> getExtMediaAndDateAsFlow(String ext);

    Object getExtMediaAndDate(String ext, Continuation<? super List<MediaWithDateOfJournal>> continuation);

    /**
     * Overload of the query above that also takes a start and end date as long values.
     */
    Object getExtMediaAndDate(long startDate, long endDate, String ext, Continuation<? super List<MediaWithDateOfJournal>> continuation);

    /**
     * Both lookups pair the key with a linkedAccountId and return a list, so several matches can
     * come back.
     */
    Object getMediasByGoogleFId(String googleFId, String linkedAccountId, Continuation<? super List<Media>> continuation);

    Object getMediasByFileName(String fileName, String linkedAccountId, Continuation<? super List<Media>> continuation);

    /**
     * Yields one Media rather than a list, unlike the lookups above.
     */
    Object getMediaByMId(int mId, Continuation<? super Media> continuation);

    Object removeMediaByMId(int mId, Continuation<? super Unit> continuation);
}
