package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Tag;

import unnamed.in2;
import unnamed.jg7;

public final class TagDeleteAdapter extends in2 {
    /**
     * JId fills placeholder 1 and TWId fills placeholder 2, matching the order in the WHERE
     * clause.
     */
    public void bind(jg7 statement, Tag entity) {
        statement.p(1, entity.getJId());
        statement.c(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        // Only a row that matches both JId and TWId is deleted.
        return "DELETE FROM `Tag` WHERE `JId` = ? AND `TWId` = ?";
    }

    @Override
    public void bind(jg7 statement, Object entity) {
        bind(statement, (Tag) entity);
    }
}
