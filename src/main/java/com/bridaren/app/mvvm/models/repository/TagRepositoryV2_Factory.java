package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.TagDaoV2;

import unnamed.Provider2;

/**
 * Provider for TagRepositoryV2. It combines the V2 tag DAO with the V2 tag word bag repository.
 */
public final class TagRepositoryV2_Factory implements Provider2<TagRepositoryV2> {
  private final Provider2<TagDaoV2> tagDaoProvider;

  private final Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryProvider;

  private TagRepositoryV2_Factory(Provider2<TagDaoV2> tagDaoProvider,
      Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryProvider) {
    this.tagDaoProvider = tagDaoProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
  }

  @Override
  public TagRepositoryV2 get() {
    // Both dependencies are fetched per call. Any reuse depends on the scoping of the supplied
    // providers.
    return newInstance(tagDaoProvider.get(), tagWordBagRepositoryProvider.get());
  }

  public static TagRepositoryV2_Factory create(Provider2<TagDaoV2> tagDaoProvider,
      Provider2<TagWordBagRepositoryV2> tagWordBagRepositoryProvider) {
    return new TagRepositoryV2_Factory(tagDaoProvider, tagWordBagRepositoryProvider);
  }

  public static TagRepositoryV2 newInstance(TagDaoV2 tagDao,
      TagWordBagRepositoryV2 tagWordBagRepository) {
    return new TagRepositoryV2(tagDao, tagWordBagRepository);
  }
}
