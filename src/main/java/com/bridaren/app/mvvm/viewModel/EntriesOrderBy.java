/*
 * Two sort directions, ASC then DESC. getEntries() returns a Kotlin EnumEntries list that is built
 * once from values() when the class loads.
 */
package com.bridaren.app.mvvm.viewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntriesOrderBy {
  ASC,
  DESC,
  ;

  private static final EnumEntries<EntriesOrderBy> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<EntriesOrderBy> getEntries() {
    return $ENTRIES;
  }
}
