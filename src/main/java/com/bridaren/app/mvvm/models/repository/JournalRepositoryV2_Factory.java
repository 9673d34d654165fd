/*
 * Dagger factory that builds JournalRepositoryV2 from five providers: the V2 journal DAO and the
 * V2 media, tag word bag, tag and trash repositories. create stores the providers. Each get call
 * asks every provider for a value and hands the five results to newInstance, which runs the
 * constructor. The factory caches nothing, so whether two repositories share a dependency depends
 * only on how each provider is scoped.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.JournalDaoV2;


public final class JournalRepositoryV2_Factory implements Factory<JournalRepositoryV2> {
  private final Provider<JournalDaoV2> journalDaoProvider;

  private final Provider<MediaRepositoryV2> mediaRepositoryProvider;

  private final Provider<TagWordBagRepositoryV2> tagWordBagRepositoryProvider;

  private final Provider<TagRepositoryV2> tagRepositoryProvider;

  private final Provider<TrashRepositoryV2> trashRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private JournalRepositoryV2_Factory(Provider<JournalDaoV2> journalDaoProvider,
      Provider<MediaRepositoryV2> mediaRepositoryProvider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryProvider,
      Provider<TagRepositoryV2> tagRepositoryProvider,
      Provider<TrashRepositoryV2> trashRepositoryProvider) {
    this.journalDaoProvider = journalDaoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  @Override
  public JournalRepositoryV2 get() {
    // Each call builds a new repository. The providers are asked left to right, so a dependency
    // that fails to build stops construction before the constructor runs.
    return newInstance(journalDaoProvider.get(), mediaRepositoryProvider.get(), tagWordBagRepositoryProvider.get(), tagRepositoryProvider.get(), trashRepositoryProvider.get());
  }

  public static JournalRepositoryV2_Factory create(
      Provider<JournalDaoV2> journalDaoProvider, Provider<MediaRepositoryV2> mediaRepositoryProvider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryProvider,
      Provider<TagRepositoryV2> tagRepositoryProvider,
      Provider<TrashRepositoryV2> trashRepositoryProvider) {
    return new JournalRepositoryV2_Factory(journalDaoProvider, mediaRepositoryProvider, tagWordBagRepositoryProvider, tagRepositoryProvider, trashRepositoryProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the repository directly, with no
   * providers involved.
   */
  public static JournalRepositoryV2 newInstance(JournalDaoV2 journalDao,
      MediaRepositoryV2 mediaRepository, TagWordBagRepositoryV2 tagWordBagRepository,
      TagRepositoryV2 tagRepository, TrashRepositoryV2 trashRepository) {
    return new JournalRepositoryV2(journalDao, mediaRepository, tagWordBagRepository, tagRepository, trashRepository);
  }
}
