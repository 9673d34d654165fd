package unnamed;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;

/** The entry point through which the quick-write receiver gets its repositories. */
public interface EntryPointHolder {
    JournalRepository getJournalRepository();

    JournalRepositoryV2 getJournalRepositoryV2();
}
