package com.bridaren.app.mvvm.viewModel;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

/**
 * Sort direction for entries. Its ordinal follows declaration order, with ASC as 0 and DESC as 1,
 * so reordering the constants changes any stored ordinal.
 */
public enum EntriesOrderBy {
  ASC,
  DESC,
  ;

  /**
   * Built once from values() when the class loads; getEntries() always returns this same list.
   */
  private static final EnumEntryList<EntriesOrderBy> $ENTRIES = EnumEntryLists.of(values());

  public static EnumEntryList<EntriesOrderBy> getEntries() {
    return $ENTRIES;
  }
}
