/*
 * Function1 that performs one action chosen by the kind byte given at construction, using the two
 * strings it holds. Kind 0 writes the strings joined by a comma and a space into a WeatherSlot and
 * returns Unit. Kinds 1 to 22 pass the strings in order, with the argument cast to
 * DaoQueryContext, to a static journal, linked-account, media, tag or trash DAO method and return
 * its result.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDao_Impl;
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao_Impl;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2_Impl;

public final class DaoCallable
    implements Function1
{
	
	/**
	 * Fixed at construction, so a given instance runs the same branch on each call.
	 */
	public final byte kind;
    public final String first;
    public final String second;

    public DaoCallable(String param,String param1, byte kind)
    {
        this.kind = kind;
        first = param;
        second = param1;
    }

    @Override
    public final Object invoke(Object param)
    {
    	switch(kind) {
    	case 0 :
    		// Example: first "a" and second "b" set the text "a, b". The argument must be a
    		// WeatherSlot here, or the cast throws ClassCastException.
    		TextSetter.setText((WeatherSlot)param, (new StringBuilder()).append(first).append(", ").append(second).toString());
    		return Unit.INSTANCE;
    	// From here on the argument must be a DaoQueryContext. First and second go to the DAO
    	// method as its first two arguments, and its return value is passed back unchanged.
    	case 1 : return JournalDaoV2_Impl.getJournalByExternalIdInTransaction(first, second, (DaoQueryContext)param);
    	case 2 : return JournalDaoV2_Impl.removeJournalByExternalIdInTransaction(first, second, (DaoQueryContext)param);
    	case 3 : return JournalDaoV2_Impl.getJournalIdByExternalIdInTransaction(first, second, (DaoQueryContext)param);
    	case 4 : return JournalDao_Impl.queryJournalByJId(first, second, (DaoQueryContext)param);
    	case 5 : return JournalDao_Impl.queryJournalByGoogleFId(first, second, (DaoQueryContext)param);
    	case 6 : return LinkedAccountDao_Impl.runPageToken2Update(first, second, (DaoQueryContext)param);
    	case 7 : return LinkedAccountDao_Impl.runPageToken4Update(first, second, (DaoQueryContext)param);
    	case 8 : return LinkedAccountDao_Impl.runLastSyncStatusUpdate(first, second, (DaoQueryContext)param);
    	case 9 : return LinkedAccountDao_Impl.runPassphraseUpdate(first, second, (DaoQueryContext)param);
    	case 10 : return LinkedAccountDao_Impl.runPageToken3Update(first, second, (DaoQueryContext)param);
    	case 11 : return LinkedAccountDao_Impl.runPageTokenUpdate(first, second, (DaoQueryContext)param);
    	case 12 : return MediaDaoV2_Impl.removeMediaFileByExternalId2(first, second, (DaoQueryContext)param);
    	case 13 : return MediaDaoV2_Impl.getMediaFilesByAlias2(first, second, (DaoQueryContext)param);
    	case 14 : return MediaDaoV2_Impl.getMediaFilesByExternalId2(first, second, (DaoQueryContext)param);
    	case 15 : return MediaDao_Impl.queryMediasByFileName(first, second, (DaoQueryContext)param);
    	case 16 : return MediaDao_Impl.queryMediasByGoogleFId(first, second, (DaoQueryContext)param);
    	case 17 : return TagWordBagDaoV2_Impl.queryTagIdByTitle(first, second, (DaoQueryContext)param);
    	case 18 : return TagWordBagDaoV2_Impl.queryTagWordBagsByTitle(first, second, (DaoQueryContext)param);
    	case 19 : return TagWordBagDaoV2_Impl.queryTagWordBagByExternalId(first, second, (DaoQueryContext)param);
    	case 20 : return TagWordBagDao_Impl.queryTagWordBagByTitle(first, second, (DaoQueryContext)param);
    	case 21 : return TagWordBagDao_Impl.queryTagIdByTitle(first, second, (DaoQueryContext)param);
    	case 22 : return TrashDaoV2_Impl.removeTrashByExternalIdInTransaction(first, second, (DaoQueryContext)param);
    	
    	// Kind 23 and any other unlisted value, including negative bytes, land here, so an unknown
    	// kind runs the trash lookup instead of failing.
    	default : return TrashDaoV2_Impl.getTrashByExternalIdInTransaction(first, second, (DaoQueryContext)param);
    	}
    	
    }

}
