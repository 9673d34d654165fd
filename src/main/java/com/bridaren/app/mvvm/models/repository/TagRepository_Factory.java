/*
 * Dagger factory for the original TagRepository, which depends on the older tag DAO and the
 * original tag word bag repository. create keeps the two providers, and every get call fetches
 * both and returns a newly constructed repository.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.TagDao;


public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<TagDao> tagDaoProvider;

  private final Provider<TagWordBagRepository> tagWordBagRepositoryProvider;

  private TagRepository_Factory(Provider<TagDao> tagDaoProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider) {
    this.tagDaoProvider = tagDaoProvider;
    this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
  }

  @Override
  public TagRepository get() {
    return newInstance(tagDaoProvider.get(), tagWordBagRepositoryProvider.get());
  }

  public static TagRepository_Factory create(Provider<TagDao> tagDaoProvider,
      Provider<TagWordBagRepository> tagWordBagRepositoryProvider) {
    return new TagRepository_Factory(tagDaoProvider, tagWordBagRepositoryProvider);
  }

  /**
   * Direct constructor call with the DAO first and the tag word bag repository second.
   */
  public static TagRepository newInstance(TagDao dao, TagWordBagRepository repository) {
    return new TagRepository(dao, repository);
  }
}
