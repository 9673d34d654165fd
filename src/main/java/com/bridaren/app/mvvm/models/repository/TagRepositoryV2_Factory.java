/*
 * Dagger factory for TagRepositoryV2, built from the V2 tag DAO and the V2 tag word bag
 * repository. get asks both providers and constructs a new repository through newInstance each
 * time. The factory stores only providers, never a built repository.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.TagDaoV2;


public final class TagRepositoryV2_Factory implements Factory<TagRepositoryV2> {
  private final Provider<TagDaoV2> tagDaoProvider;

  private final Provider<TagWordBagRepositoryV2> tagWordBagRepositoryProvider;

  private TagRepositoryV2_Factory(Provider<TagDaoV2> tagDaoProvider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryProvider) {
    this.tagDaoProvider = tagDaoProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
  }

  @Override
  public TagRepositoryV2 get() {
    return newInstance(tagDaoProvider.get(), tagWordBagRepositoryProvider.get());
  }

  public static TagRepositoryV2_Factory create(Provider<TagDaoV2> tagDaoProvider,
      Provider<TagWordBagRepositoryV2> tagWordBagRepositoryProvider) {
    return new TagRepositoryV2_Factory(tagDaoProvider, tagWordBagRepositoryProvider);
  }

  /**
   * Constructs the repository from an existing DAO and tag word bag repository, bypassing the
   * providers.
   */
  public static TagRepositoryV2 newInstance(TagDaoV2 tagDao,
      TagWordBagRepositoryV2 tagWordBagRepository) {
    return new TagRepositoryV2(tagDao, tagWordBagRepository);
  }
}
