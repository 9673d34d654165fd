/*
 * Builds the importer for a chosen import kind and hands every importer the same eight
 * repositories that the view model received at construction. The constructor null-checks and
 * stores four repositories together with their V2 counterparts. generate() then switches on the
 * ImportKinds ordinal and returns a new DiaroImporter, DaylioImporter or EnexImporter, or null.
 * Nothing changes after construction, so generate() can be called repeatedly, and each non-null
 * result is a new importer object. Getters expose the stored repositories unchanged.
 */
package com.bridaren.app.mvvm.viewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagRepository;
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2;

import java.util.Objects;

import unnamed.BaseImporter;
import unnamed.DaylioImporter;
import unnamed.DiaroImporter;
import unnamed.EnexImporter;
import unnamed.ImportKinds;

public final class ImporterViewModel extends ViewModel {
    public static final int $stable = 8;

    /**
     * The four original repositories come first and their V2 counterparts follow. generate()
     * passes all eight to each importer in this same order.
     */
    private final JournalRepository journalRepository;
    private final MediaRepository mediaRepository;
    private final TagRepository tagRepository;
    private final TagWordBagRepository tagWordBagRepository;
    private final JournalRepositoryV2 journalRepositoryV2;
    private final MediaRepositoryV2 mediaRepositoryV2;
    private final TagRepositoryV2 tagRepositoryV2;
    private final TagWordBagRepositoryV2 tagWordBagRepositoryV2;

    /**
     * Takes the repositories once and never replaces them, so every importer built by this view
     * model shares the same instances.
     */
    public ImporterViewModel(
            JournalRepository journalRepository,
            MediaRepository mediaRepository,
            TagRepository tagRepository,
            TagWordBagRepository tagWordBagRepository,
            JournalRepositoryV2 journalRepositoryV2,
            MediaRepositoryV2 mediaRepositoryV2,
            TagRepositoryV2 tagRepositoryV2,
            TagWordBagRepositoryV2 tagWordBagRepositoryV2
    ) {
        // Each check throws NullPointerException carrying the parameter's name. All checks run
        // before any field is assigned, so a null repository makes construction fail outright.
        Objects.requireNonNull(journalRepository, "journalRepository");
        Objects.requireNonNull(mediaRepository, "mediaRepository");
        Objects.requireNonNull(tagRepository, "tagRepository");
        Objects.requireNonNull(tagWordBagRepository, "tagWordBagRepository");
        Objects.requireNonNull(journalRepositoryV2, "journalRepositoryV2");
        Objects.requireNonNull(mediaRepositoryV2, "mediaRepositoryV2");
        Objects.requireNonNull(tagRepositoryV2, "tagRepositoryV2");
        Objects.requireNonNull(tagWordBagRepositoryV2, "tagWordBagRepositoryV2");
        this.journalRepository = journalRepository;
        this.mediaRepository = mediaRepository;
        this.tagRepository = tagRepository;
        this.tagWordBagRepository = tagWordBagRepository;
        this.journalRepositoryV2 = journalRepositoryV2;
        this.mediaRepositoryV2 = mediaRepositoryV2;
        this.tagRepositoryV2 = tagRepositoryV2;
        this.tagWordBagRepositoryV2 = tagWordBagRepositoryV2;
    }

    /**
     * Returns a new importer bound to context and filepath, or null when type is null or its
     * ordinal has no case. Example: a type with ordinal 7 falls into case 6's branch and yields a
     * DiaroImporter whose last argument is 3. Context and filepath are checked before the switch,
     * so a null filepath throws even when type is null.
     */
    public final BaseImporter generate(Context context, String filepath, ImportKinds type) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(filepath, "filepath");
        // Picks the importer for the import type; a null or unknown type yields no importer.
        switch (type == null ? -1 : type.ordinal()) {
            // Cases follow ImportKinds' declaration order. Reordering or inserting constants in
            // that enum silently changes which importer is built.
            case 0:
                // Last DiaroImporter argument by ordinal: 0→1, 1 and 2→0, 5→4, 6 and 7→3, 8→2.
                // Keep this table consistent when adding types.
                return new DiaroImporter(
                        context,
                        filepath,
                        journalRepository,
                        mediaRepository,
                        tagRepository,
                        tagWordBagRepository,
                        journalRepositoryV2,
                        mediaRepositoryV2,
                        tagRepositoryV2,
                        tagWordBagRepositoryV2,
                        (byte) 1
                );
            // Ordinals 1 and 2 fall through to one branch and build identical importers.
            case 1:
            case 2:
                return new DiaroImporter(
                        context,
                        filepath,
                        journalRepository,
                        mediaRepository,
                        tagRepository,
                        tagWordBagRepository,
                        journalRepositoryV2,
                        mediaRepositoryV2,
                        tagRepositoryV2,
                        tagWordBagRepositoryV2,
                        (byte) 0
                );
            // DaylioImporter and EnexImporter take no trailing byte argument.
            case 3:
                // Receives the same eight repositories in the same order as the DiaroImporter
                // branches.
                return new DaylioImporter(
                        context,
                        filepath,
                        journalRepository,
                        mediaRepository,
                        tagRepository,
                        tagWordBagRepository,
                        journalRepositoryV2,
                        mediaRepositoryV2,
                        tagRepositoryV2,
                        tagWordBagRepositoryV2
                );
            case 4:
                // Ordinal 4 is the only case that yields an EnexImporter.
                return new EnexImporter(
                        context,
                        filepath,
                        journalRepository,
                        mediaRepository,
                        tagRepository,
                        tagWordBagRepository,
                        journalRepositoryV2,
                        mediaRepositoryV2,
                        tagRepositoryV2,
                        tagWordBagRepositoryV2
                );
            case 5:
                // Ordinal 5 is the only case that passes 4 as the final byte.
                return new DiaroImporter(
                        context,
                        filepath,
                        journalRepository,
                        mediaRepository,
                        tagRepository,
                        tagWordBagRepository,
                        journalRepositoryV2,
                        mediaRepositoryV2,
                        tagRepositoryV2,
                        tagWordBagRepositoryV2,
                        (byte) 4
                );
            // Ordinals 6 and 7 share one branch, as 1 and 2 do.
            case 6:
            case 7:
                return new DiaroImporter(
                        context,
                        filepath,
                        journalRepository,
                        mediaRepository,
                        tagRepository,
                        tagWordBagRepository,
                        journalRepositoryV2,
                        mediaRepositoryV2,
                        tagRepositoryV2,
                        tagWordBagRepositoryV2,
                        (byte) 3
                );
            case 8:
                // Ordinal 8 is the highest ordinal that has a case.
                return new DiaroImporter(
                        context,
                        filepath,
                        journalRepository,
                        mediaRepository,
                        tagRepository,
                        tagWordBagRepository,
                        journalRepositoryV2,
                        mediaRepositoryV2,
                        tagRepositoryV2,
                        tagWordBagRepositoryV2,
                        (byte) 2
                );
            // Any ordinal past 8 also lands here, so a new ImportKinds constant yields null until a
            // case is added.
            default:
                return null;
        }
    }

    /**
     * Each getter returns the stored reference unchanged, which is the same object that generate()
     * hands to new importers.
     */
    public final JournalRepository getJournalRepository() {
        return journalRepository;
    }

    /**
     * The V2 getters work the same way and return the instances passed as the V2 constructor
     * arguments.
     */
    public final JournalRepositoryV2 getJournalRepositoryV2() {
        return journalRepositoryV2;
    }

    public final MediaRepository getMediaRepository() {
        return mediaRepository;
    }

    public final MediaRepositoryV2 getMediaRepositoryV2() {
        return mediaRepositoryV2;
    }

    public final TagRepository getTagRepository() {
        return tagRepository;
    }

    public final TagRepositoryV2 getTagRepositoryV2() {
        return tagRepositoryV2;
    }

    public final TagWordBagRepository getTagWordBagRepository() {
        return tagWordBagRepository;
    }

    public final TagWordBagRepositoryV2 getTagWordBagRepositoryV2() {
        return tagWordBagRepositoryV2;
    }
}
