/*
 * Creates ImporterViewModel instances for Dagger from eight raw Provider fields, one for each
 * repository the view model takes. create() only stores the providers. Each get() call asks every
 * provider for a value, casts it to the repository type and passes all eight to newInstance(),
 * which calls the constructor directly. Because get() pulls from the providers on every call,
 * whether repeated calls share repositories depends on those providers. newInstance() can also be
 * used on its own to build a view model from instances already in hand.
 */
package com.bridaren.app.mvvm.viewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;


/**
 * Implemented as a raw Factory, so get() narrows its return type to ImporterViewModel through a
 * covariant override.
 */
public final class ImporterViewModel_Factory implements Factory {
    /**
     * Raw providers return Object, hence the casts in get(). A provider that yields the wrong type
     * throws ClassCastException there.
     */
    private final Provider journalRepositoryProvider;

    private final Provider mediaRepositoryProvider;

    private final Provider tagRepositoryProvider;

    private final Provider tagWordBagRepositoryProvider;

    private final Provider journalRepositoryV2Provider;

    private final Provider mediaRepositoryV2Provider;

    private final Provider tagRepositoryV2Provider;

    private final Provider tagWordBagRepositoryV2Provider;

    /**
     * Private, so instances come only from create(). The providers are stored as given, without
     * null checks.
     */
    private ImporterViewModel_Factory(Provider journalRepositoryProvider,
            Provider mediaRepositoryProvider, Provider tagRepositoryProvider,
            Provider tagWordBagRepositoryProvider,
            Provider journalRepositoryV2Provider,
            Provider mediaRepositoryV2Provider,
            Provider tagRepositoryV2Provider,
            Provider tagWordBagRepositoryV2Provider) {
        this.journalRepositoryProvider = journalRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.tagRepositoryProvider = tagRepositoryProvider;
        this.tagWordBagRepositoryProvider = tagWordBagRepositoryProvider;
        this.journalRepositoryV2Provider = journalRepositoryV2Provider;
        this.mediaRepositoryV2Provider = mediaRepositoryV2Provider;
        this.tagRepositoryV2Provider = tagRepositoryV2Provider;
        this.tagWordBagRepositoryV2Provider = tagWordBagRepositoryV2Provider;
    }

    @Override
    public ImporterViewModel get() {
        // Provider order must match the constructor's parameter order: journal, media, tag and tag
        // word bag, then the four V2 repositories. A null from any provider reaches the
        // ImporterViewModel constructor, which throws NullPointerException.
        return newInstance((JournalRepository) journalRepositoryProvider.get(), (MediaRepository) mediaRepositoryProvider.get(), (TagRepository) tagRepositoryProvider.get(), (TagWordBagRepository) tagWordBagRepositoryProvider.get(), (JournalRepositoryV2) journalRepositoryV2Provider.get(), (MediaRepositoryV2) mediaRepositoryV2Provider.get(), (TagRepositoryV2) tagRepositoryV2Provider.get(), (TagWordBagRepositoryV2) tagWordBagRepositoryV2Provider.get());
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public static ImporterViewModel_Factory create(Provider journalRepositoryProvider,
            Provider mediaRepositoryProvider, Provider tagRepositoryProvider,
            Provider tagWordBagRepositoryProvider,
            Provider journalRepositoryV2Provider,
            Provider mediaRepositoryV2Provider,
            Provider tagRepositoryV2Provider,
            Provider tagWordBagRepositoryV2Provider) {
        return new ImporterViewModel_Factory(journalRepositoryProvider, mediaRepositoryProvider, tagRepositoryProvider, tagWordBagRepositoryProvider, journalRepositoryV2Provider, mediaRepositoryV2Provider, tagRepositoryV2Provider, tagWordBagRepositoryV2Provider);
    }

    public static ImporterViewModel newInstance(JournalRepository journalRepository,
            MediaRepository mediaRepository, TagRepository tagRepository,
            TagWordBagRepository tagWordBagRepository,
            JournalRepositoryV2 journalRepositoryV2, MediaRepositoryV2 mediaRepositoryV2,
            TagRepositoryV2 tagRepositoryV2,
            TagWordBagRepositoryV2 tagWordBagRepositoryV2) {
        return new ImporterViewModel(journalRepository, mediaRepository, tagRepository, tagWordBagRepository, journalRepositoryV2, mediaRepositoryV2, tagRepositoryV2, tagWordBagRepositoryV2);
    }
}
