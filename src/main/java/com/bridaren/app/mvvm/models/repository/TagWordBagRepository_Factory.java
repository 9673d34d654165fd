package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.TagWordBagDao;

import unnamed.Provider2;

/**
 * Provider for the old-style TagWordBagRepository, with the DAO as its only dependency.
 */
public final class TagWordBagRepository_Factory implements Provider2<TagWordBagRepository> {
  private final Provider2<TagWordBagDao> tagWordBagDaoProvider;

  private TagWordBagRepository_Factory(Provider2<TagWordBagDao> tagWordBagDaoProvider) {
    this.tagWordBagDaoProvider = tagWordBagDaoProvider;
  }

  @Override
  public TagWordBagRepository get() {
    // No caching: each call constructs a new repository.
    return newInstance(tagWordBagDaoProvider.get());
  }

  public static TagWordBagRepository_Factory create(
      Provider2<TagWordBagDao> tagWordBagDaoProvider) {
    return new TagWordBagRepository_Factory(tagWordBagDaoProvider);
  }

  public static TagWordBagRepository newInstance(TagWordBagDao dao) {
    return new TagWordBagRepository(dao);
  }
}
