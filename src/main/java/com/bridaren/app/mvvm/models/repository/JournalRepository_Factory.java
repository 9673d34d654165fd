/*
 * Dagger factory for the original JournalRepository. It takes the older journal DAO and the four
 * original repositories. create keeps the providers, and get pulls one value from each and passes
 * them to newInstance, which calls the constructor. The factory keeps no instance, so every get
 * produces a separate repository.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.JournalDao;


public final class JournalRepository_Factory implements Factory<JournalRepository> {
  private final Provider<JournalDao> journalDaoProvider;

  private final Provider<TagWordBagRepository> tagWordBagRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<TrashRepository> trashRepositoryProvider;

  private JournalRepository_Factory(Provider<JournalDao> journalDaoProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrashRepository> trashRepositoryProvider) {
    this.journalDaoProvider = journalDaoProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  @Override
  public JournalRepository get() {
    // The argument order here is DAO, tag word bag, tag, media, trash, which follows this
    // constructor. In the V2 factory the media repository comes second instead.
    return newInstance(journalDaoProvider.get(), tagWordBagRepositoryProvider.get(), tagRepositoryProvider.get(), mediaRepositoryProvider.get(), trashRepositoryProvider.get());
  }

  public static JournalRepository_Factory create(Provider<JournalDao> journalDaoProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrashRepository> trashRepositoryProvider) {
    return new JournalRepository_Factory(journalDaoProvider, tagWordBagRepositoryProvider, tagRepositoryProvider, mediaRepositoryProvider, trashRepositoryProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, skipping the providers.
   */
  public static JournalRepository newInstance(JournalDao journalDao,
      TagWordBagRepository tagWordBagRepository, TagRepository tagRepository,
      MediaRepository mediaRepository, TrashRepository trashRepository) {
    return new JournalRepository(journalDao, tagWordBagRepository, tagRepository, mediaRepository, trashRepository);
  }
}
