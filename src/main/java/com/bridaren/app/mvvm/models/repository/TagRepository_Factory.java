package com.bridaren.app.mvvm.models.repository;

import com.bridaren.app.mvvm.models.dao.TagDao;

import unnamed.Provider2;

/**
 * Provider for the old-style TagRepository, built on TagDao and TagWordBagRepository.
 */
public final class TagRepository_Factory implements Provider2<TagRepository> {
  private final Provider2<TagDao> tagDaoProvider;

  private final Provider2<TagWordBagRepository> tagWordBagRepositoryProvider;

  private TagRepository_Factory(Provider2<TagDao> tagDaoProvider,
      Provider2<TagWordBagRepository> tagWordBagRepositoryProvider) {
    this.tagDaoProvider = tagDaoProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
  }

  @Override
  public TagRepository get() {
    // A fresh repository comes back on every call, and no result is stored in this factory.
    return newInstance(tagDaoProvider.get(), tagWordBagRepositoryProvider.get());
  }

  public static TagRepository_Factory create(Provider2<TagDao> tagDaoProvider,
      Provider2<TagWordBagRepository> tagWordBagRepositoryProvider) {
    return new TagRepository_Factory(tagDaoProvider, tagWordBagRepositoryProvider);
  }

  public static TagRepository newInstance(TagDao dao, TagWordBagRepository repository) {
    return new TagRepository(dao, repository);
  }
}
