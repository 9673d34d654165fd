/*
 * Dagger factory that builds LinkedAccountRepository from a linked-account DAO and the original
 * JournalDao, not the V2 one. create stores both providers, and each get asks them for fresh
 * values and constructs a new repository through newInstance.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.JournalDao;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao;


public final class LinkedAccountRepository_Factory implements Factory<LinkedAccountRepository> {
  private final Provider<LinkedAccountDao> linkedAccountDaoProvider;

  private final Provider<JournalDao> journalDaoProvider;

  private LinkedAccountRepository_Factory(Provider<LinkedAccountDao> linkedAccountDaoProvider,
      Provider<JournalDao> journalDaoProvider) {
    this.linkedAccountDaoProvider = linkedAccountDaoProvider;
    this.journalDaoProvider = journalDaoProvider;
  }

  @Override
  public LinkedAccountRepository get() {
    return newInstance(linkedAccountDaoProvider.get(), journalDaoProvider.get());
  }

  public static LinkedAccountRepository_Factory create(
      Provider<LinkedAccountDao> linkedAccountDaoProvider,
      Provider<JournalDao> journalDaoProvider) {
    return new LinkedAccountRepository_Factory(linkedAccountDaoProvider, journalDaoProvider);
  }

  /**
   * Direct construction path for code that already holds both DAOs.
   */
  public static LinkedAccountRepository newInstance(LinkedAccountDao linkedAccountDao,
      JournalDao journalDao) {
    return new LinkedAccountRepository(linkedAccountDao, journalDao);
  }
}
