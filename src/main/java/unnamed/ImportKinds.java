package unnamed;

/**
 * The kinds of file the importer reads, as DocumentUriTask tells them apart (Day One 1 and 2,
 * Daylio's CSV, Evernote's ENEX, Journey 1 and 2, Diaro). ImporterViewModel.generate picks the
 * importer by ordinal: the pairs at 1, 2 and 6, 7 share one importer each.
 */
public enum ImportKinds {
    dayone1_ape,
    dayone2_bee_yellow,
    dayone2_bee_black,
    daylio2_cat,
    evernote_dog,
    journey1_frog,
    journey2_guppy_red,
    journey2_guppy_blue,
    diaro_husky
}
