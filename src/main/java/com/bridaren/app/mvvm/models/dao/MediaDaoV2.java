/*
 * Declares asynchronous data access for MediaFileV2 records, keyed by long ids, external ids and
 * aliases. Beyond insert, update and delete, it can attach an external id to a record and record
 * an uploaded flag. As in MediaDao, every method except getExtMediaFilesAsFlow takes a
 * Continuation, returns Object and delivers its typed result through it. That one method returns a
 * Flow of lists instead.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.MediaFileV2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface MediaDaoV2 {

    Object insertMediaFile(MediaFileV2 media, Continuation<? super Long> continuation);

    /**
     * Unlike MediaDao.updateMedia, this update delivers an Integer rather than Unit.
     */
    Object updateMediaFile(MediaFileV2 media, Continuation<? super Integer> continuation);

    Object updateDefaultMediaLinkedAccountId(String toLinkedAccId, Continuation<? super Unit> continuation);

    Object deleteAllMediaFiles(Continuation<? super Unit> continuation);

    Flow<List<MediaFileV2>> getExtMediaFilesAsFlow(String ext);

    /**
     * Parameter order here is linkedAccountId then externalId, the reverse of
     * getMediaFilesByAlias, so callers must match each signature.
     */
    Object getMediaFilesByExternalId(String linkedAccountId, String externalId, Continuation<? super List<MediaFileV2>> continuation);

    Object getMediaFilesByAlias(String alias, String linkedAccountId, Continuation<? super List<MediaFileV2>> continuation);

    Object getMediaFileByMId(long mId, Continuation<? super MediaFileV2> continuation);

    /**
     * Records can be removed by the linkedAccountId and externalId pair, by mId, or by jId.
     */
    Object removeMediaFileByExternalId(String linkedAccountId, String externalId, Continuation<? super Unit> continuation);

    Object removeMediaFileByMId(long mId, Continuation<? super Unit> continuation);

    Object removeMediaFileByJId(long jId, Continuation<? super Unit> continuation);

    Object getUploadedMediaFilesWithoutExternalId(String linkedAccountId, Continuation<? super List<MediaFileV2>> continuation);

    /**
     * Here the order is mId, externalId, linkedAccountId, unlike the lookup and removal methods.
     */
    Object updateMediaFileExternalId(long mId, String externalId, String linkedAccountId, Continuation<? super Unit> continuation);

    /**
     * The two overloads differ only in whether an externalId is passed alongside mId,
     * linkedAccountId and uploaded.
     */
    Object updateUploadedMediaFile(long mId, String externalId, String linkedAccountId, boolean uploaded,  Continuation<? super Unit> continuation);

    Object updateUploadedMediaFile(long mId, String linkedAccountId, boolean uploaded,  Continuation<? super Unit> continuation);
}
