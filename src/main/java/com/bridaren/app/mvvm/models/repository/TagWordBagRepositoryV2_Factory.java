package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2;

import unnamed.Provider2;

/**
 * Provider for TagWordBagRepositoryV2, whose only dependency is the V2 tag word bag DAO.
 */
public final class TagWordBagRepositoryV2_Factory implements Provider2<TagWordBagRepositoryV2> {
  private final Provider2<TagWordBagDaoV2> tagWordBagDaoProvider;

  private TagWordBagRepositoryV2_Factory(Provider2<TagWordBagDaoV2> tagWordBagDaoProvider) {
    this.tagWordBagDaoProvider = tagWordBagDaoProvider;
  }

  @Override
  public TagWordBagRepositoryV2 get() {
    // Builds a new repository per call from the current provider result.
    return newInstance(tagWordBagDaoProvider.get());
  }

  public static TagWordBagRepositoryV2_Factory create(
      Provider2<TagWordBagDaoV2> tagWordBagDaoProvider) {
    return new TagWordBagRepositoryV2_Factory(tagWordBagDaoProvider);
  }

  public static TagWordBagRepositoryV2 newInstance(TagWordBagDaoV2 tagWordBagDao) {
    return new TagWordBagRepositoryV2(tagWordBagDao);
  }
}
