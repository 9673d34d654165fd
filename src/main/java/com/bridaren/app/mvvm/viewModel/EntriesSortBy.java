package com.bridaren.app.mvvm.viewModel;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

/**
 * Field used to sort entries. Its ordinals are DateOfJournal 0 and DateModified 1, and reordering
 * the constants changes them.
 */
public enum EntriesSortBy {
  DateOfJournal,
  DateModified,
  ;

  /**
   * Built once from values(); every call to getEntries() returns the same instance.
   */
  private static final EnumEntryList<EntriesSortBy> $ENTRIES = EnumEntryLists.of(values());

  public static EnumEntryList<EntriesSortBy> getEntries() {
    return $ENTRIES;
  }
}
