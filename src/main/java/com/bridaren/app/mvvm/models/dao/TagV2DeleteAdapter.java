package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.TagV2;

import unnamed.in2;
import unnamed.jg7;

/**
 * Placeholder 1 takes JId and 2 takes TWId; a row is deleted only when both columns match.
 */
public final class TagV2DeleteAdapter extends in2 {
    public void bind(jg7 statement, TagV2 entity) {
        statement.c(1, entity.getJId());
        statement.c(2, entity.getTWId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `TagV2` WHERE `JId` = ? AND `TWId` = ?";
    }

    @Override
    public void bind(jg7 statement, Object entity) {
        // The cast fails with ClassCastException for any entity that is not a TagV2.
        bind(statement, (TagV2) entity);
    }
}
