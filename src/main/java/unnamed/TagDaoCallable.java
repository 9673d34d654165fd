/*
 * Function1 that runs a tag write through the DAO with the given query context. Kind 0 inserts the
 * tag, any other kind updates it, and the DAO's result is returned as is.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.TagDao_Impl;
import com.bridaren.app.mvvm.models.entity.Tag;

public final class TagDaoCallable implements Function1 {
	
	public final byte kind;
	public final TagDao_Impl dao;
	public final Tag tag;

	public TagDaoCallable(TagDao_Impl dao, Tag param, byte kind) {
		this.kind = kind;
		this.dao = dao;
		this.tag = param;
	}

	@Override
	public final Object invoke(Object key) {
		switch(kind) {
			case 0 : return TagDao_Impl.runTagInsert(dao, tag, (DaoQueryContext) key);
			
			default : return TagDao_Impl.runTagUpdate(dao, tag, (DaoQueryContext) key);
		}
		
	}

}
