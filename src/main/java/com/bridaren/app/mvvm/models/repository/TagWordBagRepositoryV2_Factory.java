/*
 * Dagger factory for TagWordBagRepositoryV2, whose only dependency is the V2 tag word bag DAO.
 * Each get asks the provider for the DAO and returns a new repository. create is the only way to
 * obtain a factory.
 */
package com.bridaren.app.mvvm.models.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2;


public final class TagWordBagRepositoryV2_Factory implements Factory<TagWordBagRepositoryV2> {
  private final Provider<TagWordBagDaoV2> tagWordBagDaoProvider;

  private TagWordBagRepositoryV2_Factory(Provider<TagWordBagDaoV2> tagWordBagDaoProvider) {
    this.tagWordBagDaoProvider = tagWordBagDaoProvider;
  }

  @Override
  public TagWordBagRepositoryV2 get() {
    return newInstance(tagWordBagDaoProvider.get());
  }

  public static TagWordBagRepositoryV2_Factory create(
      Provider<TagWordBagDaoV2> tagWordBagDaoProvider) {
    return new TagWordBagRepositoryV2_Factory(tagWordBagDaoProvider);
  }

  /**
   * Builds the repository from a DAO already in hand.
   */
  public static TagWordBagRepositoryV2 newInstance(TagWordBagDaoV2 tagWordBagDao) {
    return new TagWordBagRepositoryV2(tagWordBagDao);
  }
}
