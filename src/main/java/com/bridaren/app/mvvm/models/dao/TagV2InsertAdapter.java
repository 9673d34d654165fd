package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagV2;

import unnamed.jg7;
import unnamed.kn2;

/**
 * Placeholder 1 takes JId and placeholder 2 takes TWId, in the column order used by createQuery.
 */
public final class TagV2InsertAdapter extends kn2 {
    public void bind(jg7 statement, TagV2 entity) {
        statement.c(1, entity.getJId());
        statement.c(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key replaces the old row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `TagV2` (`JId`,`TWId`) VALUES (?,?)";
    }

    @Override
    public void bind(jg7 statement, Object entity) {
        bind(statement, (TagV2) entity);
    }
}
