/*
 * Dagger factory for the original TagWordBagRepository, built from the older tag word bag DAO
 * alone. Each get call fetches the DAO from its provider and wraps it in a new repository through
 * newInstance.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao;


public final class TagWordBagRepository_Factory implements Factory<TagWordBagRepository> {
  private final Provider<TagWordBagDao> tagWordBagDaoProvider;

  private TagWordBagRepository_Factory(Provider<TagWordBagDao> tagWordBagDaoProvider) {
    this.tagWordBagDaoProvider = tagWordBagDaoProvider;
  }

  @Override
  public TagWordBagRepository get() {
    return newInstance(tagWordBagDaoProvider.get());
  }

  public static TagWordBagRepository_Factory create(
      Provider<TagWordBagDao> tagWordBagDaoProvider) {
    return new TagWordBagRepository_Factory(tagWordBagDaoProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static TagWordBagRepository newInstance(TagWordBagDao dao) {
    return new TagWordBagRepository(dao);
  }
}
