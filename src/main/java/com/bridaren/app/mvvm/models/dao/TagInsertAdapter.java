package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Tag;

import unnamed.jg7;
import unnamed.kn2;

public final class TagInsertAdapter extends kn2 {
    /**
     * JId fills placeholder 1 through p and TWId fills placeholder 2 through c, while
     * TagV2InsertAdapter uses c for both.
     */
    public void bind(jg7 statement, Tag entity) {
        statement.p(1, entity.getJId());
        statement.c(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key replaces the old row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `Tag` (`JId`,`TWId`) VALUES (?,?)";
    }

    @Override
    public void bind(jg7 statement, Object entity) {
        bind(statement, (Tag) entity);
    }
}
