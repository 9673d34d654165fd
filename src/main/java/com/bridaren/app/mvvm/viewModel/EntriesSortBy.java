/*
 * Two entry sort keys, DateOfJournal then DateModified. getEntries() returns a Kotlin EnumEntries
 * list built once from values() at class load.
 */
package com.bridaren.app.mvvm.viewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntriesSortBy {
  DateOfJournal,
  DateModified,
  ;

  private static final EnumEntries<EntriesSortBy> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<EntriesSortBy> getEntries() {
    return $ENTRIES;
  }
}
