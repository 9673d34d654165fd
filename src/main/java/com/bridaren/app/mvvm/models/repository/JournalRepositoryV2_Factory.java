package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2;

import unnamed.Provider2;

/**
 * Provider that builds a fresh JournalRepositoryV2 on each get() from five injected providers.
 */
public final class JournalRepositoryV2_Factory implements Provider2<JournalRepositoryV2> {
  private final Provider2<JournalDaoV2> journalDaoProvider;

  private final Provider2<MediaRepositoryV2> mediaRepositoryProvider;

  private final Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryProvider;

  private final Provider2<TagRepositoryV2> tagRepositoryProvider;

  private final Provider2<TrashRepositoryV2> trashRepositoryProvider;

  /**
   * Private constructor, so instances come only from create().
   */
  private JournalRepositoryV2_Factory(Provider2<JournalDaoV2> journalDaoProvider,
      Provider2<MediaRepositoryV2> mediaRepositoryProvider,
      Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryProvider,
      Provider2<TagRepositoryV2> tagRepositoryProvider,
      Provider2<TrashRepositoryV2> trashRepositoryProvider) {
    this.journalDaoProvider = journalDaoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  @Override
  public JournalRepositoryV2 get() {
    // Each get() pulls every dependency anew. Whether those are shared instances depends on the
    // providers passed in, not on this class.
    return newInstance(journalDaoProvider.get(), mediaRepositoryProvider.get(), tagWordBagRepositoryProvider.get(), tagRepositoryProvider.get(), trashRepositoryProvider.get());
  }

  public static JournalRepositoryV2_Factory create(
      Provider2<JournalDaoV2> journalDaoProvider, Provider2<MediaRepositoryV2> mediaRepositoryProvider,
      Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryProvider,
      Provider2<TagRepositoryV2> tagRepositoryProvider,
      Provider2<TrashRepositoryV2> trashRepositoryProvider) {
    return new JournalRepositoryV2_Factory(journalDaoProvider, mediaRepositoryProvider, tagWordBagRepositoryProvider, tagRepositoryProvider, trashRepositoryProvider);
  }

  /**
   * The argument order here must match the JournalRepositoryV2 constructor: DAO, media, tag word
   * bag, tag, trash. Swapping two repositories of different types would not compile, so the type
   * checker guards this order.
   */
  public static JournalRepositoryV2 newInstance(JournalDaoV2 journalDao,
      MediaRepositoryV2 mediaRepository, TagWordBagRepositoryV2 tagWordBagRepository,
      TagRepositoryV2 tagRepository, TrashRepositoryV2 trashRepository) {
    return new JournalRepositoryV2(journalDao, mediaRepository, tagWordBagRepository, tagRepository, trashRepository);
  }
}
