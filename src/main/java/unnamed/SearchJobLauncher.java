package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.security.PrivateKey;

/**
 * Coroutine body that restarts the load and search jobs, cancelling any running ones first.
 */
public final class SearchJobLauncher extends mo8 implements eb3 {
    public Object scopeArg;
    public final y67 loadJobRef;
    public final y67 searchJobRef;
    public final gm4 pagerState;
    public final SnapshotStateList entries;
    public final co5 query;
    public final SearchViewModel viewModel;
    public final Context context;
    public final co5 resultState;
    public final co5 loadingState;
    public final co5 sharedState;
    public final co5 pageState;
    public final SnapshotStateList searchResults;
    public final PrivateKey privateKey;
    public final co5 searchState;
    public final co5 searchResultState;

    public SearchJobLauncher(y67 loadJobRef, y67 searchJobRef, gm4 pagerState, SnapshotStateList entries, co5 query, SearchViewModel viewModel, Context context, co5 resultState, co5 loadingState, co5 sharedState, co5 pageState, SnapshotStateList searchResults, PrivateKey privateKey, co5 searchState, co5 searchResultState, zj1 continuation) {
        super(2, continuation);
        this.loadJobRef = loadJobRef;
        this.searchJobRef = searchJobRef;
        this.pagerState = pagerState;
        this.entries = entries;
        this.query = query;
        this.viewModel = viewModel;
        this.context = context;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.sharedState = sharedState;
        this.pageState = pageState;
        this.searchResults = searchResults;
        this.privateKey = privateKey;
        this.searchState = searchState;
        this.searchResultState = searchResultState;
    }

    @Override
    public final zj1 create(Object obj, zj1 continuation) {
        co5 searchState = this.searchState;
        co5 searchResultState = this.searchResultState;
        SearchJobLauncher searchJobLauncher = new SearchJobLauncher(loadJobRef, searchJobRef, pagerState, entries, query, viewModel, context, resultState, loadingState, sharedState, pageState, searchResults, privateKey, searchState, searchResultState, continuation);
        // The scope argument is stored so invokeSuspend can launch child jobs in it.
        searchJobLauncher.scopeArg = obj;
        return searchJobLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly; it never suspends, so the result is always unit.
        SearchJobLauncher searchJobLauncher = (SearchJobLauncher) create((ql1) obj, (zj1) obj2);
        ie9 unit = ie9.a;
        searchJobLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ql1 coroutineScope = (ql1) this.scopeArg;
        tka.J(obj);
        // Both earlier jobs are cancelled before new ones are started, so at most one load job and
        // one search job stay active per launcher.
        y67 loadJobRef = this.loadJobRef;
        h84 loadJob = (h84) loadJobRef.a;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        y67 searchJobRef = this.searchJobRef;
        h84 searchJob = (h84) searchJobRef.a;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        co5 pageState = this.pageState;
        gm4 pagerState = this.pagerState;
        SnapshotStateList entries = this.entries;
        co5 query = this.query;
        SearchViewModel viewModel = this.viewModel;
        Context context = this.context;
        co5 resultState = this.resultState;
        co5 loadingState = this.loadingState;
        co5 sharedState = this.sharedState;
        // The new job is stored back into the same reference, so the next launch can cancel it.
        loadJobRef.a = pg3.w(coroutineScope, null, null, new EmailLoginCoroutine(pagerState, loadJobRef, entries, query, viewModel, context, resultState, loadingState, sharedState, pageState, null), 3);
        co5 searchResultState = this.searchResultState;
        SnapshotStateList searchResults = this.searchResults;
        PrivateKey privateKey = this.privateKey;
        co5 searchState = this.searchState;
        // The search job shares the query, view model and shared state with the load job but runs
        // independently of it.
        searchJobRef.a = pg3.w(coroutineScope, null, null, new SearchRunner(searchJobRef, searchResults, privateKey, query, viewModel, searchState, searchResultState, sharedState, null), 3);
        return ie9.a;
    }
}
