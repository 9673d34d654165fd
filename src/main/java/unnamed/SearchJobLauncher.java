/*
 * Coroutine body that restarts a search screen's background work. Each run cancels the previous
 * load and search jobs, then launches a fresh SearchEntriesJob and SearchRunner in the given
 * scope. The two Ref holders are shared with the caller and with the launched jobs, so the next
 * run finds and cancels whatever this run started. The body never suspends, so one invocation
 * finishes straight after both launches.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.security.PrivateKey;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SearchJobLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scopeArg;
    /**
     * Holds the last launched SearchEntriesJob, or null before the first run; it is read to cancel
     * that job and then overwritten.
     */
    public final Ref.ObjectRef loadJobRef;
    public final Ref.ObjectRef searchJobRef;
    public final LazyListState pagerState;
    public final SnapshotStateList entries;
    /**
     * The query is handed to both launched jobs, so they work on the same value.
     */
    public final MutableState query;
    public final SearchViewModel viewModel;
    public final Context context;
    public final MutableState resultState;
    public final MutableState loadingState;
    /**
     * Passed to both jobs, the one state they share besides query and viewModel.
     */
    public final MutableState sharedState;
    public final MutableState pageState;
    public final SnapshotStateList searchResults;
    public final PrivateKey privateKey;
    public final MutableState searchState;
    public final MutableState searchResultState;

    public SearchJobLauncher(Ref.ObjectRef loadJobRef, Ref.ObjectRef searchJobRef, LazyListState pagerState, SnapshotStateList entries, MutableState query, SearchViewModel viewModel, Context context, MutableState resultState, MutableState loadingState, MutableState sharedState, MutableState pageState, SnapshotStateList searchResults, PrivateKey privateKey, MutableState searchState, MutableState searchResultState, Continuation continuation) {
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

    /**
     * The coroutine machinery calls this to make a fresh instance per start; it copies every
     * captured value and keeps the scope in scopeArg for invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState searchState = this.searchState;
        MutableState searchResultState = this.searchResultState;
        SearchJobLauncher searchJobLauncher = new SearchJobLauncher(loadJobRef, searchJobRef, pagerState, entries, query, viewModel, context, resultState, loadingState, sharedState, pageState, searchResults, privateKey, searchState, searchResultState, continuation);
        searchJobLauncher.scopeArg = obj;
        return searchJobLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchJobLauncher searchJobLauncher = (SearchJobLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Returns Unit directly; invokeSuspend also always returns Unit, so no suspension marker
        // is lost.
        searchJobLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeArg;
        // Rethrows if the coroutine was resumed with a failure, before any job is touched.
        ResultKt.throwOnFailure(obj);
        Ref.ObjectRef loadJobRef = this.loadJobRef;
        Job loadJob = (Job) loadJobRef.element;
        // Cancels before launching so that each Ref only ever points at the newest job; with
        // cancel(null) the job gets the default CancellationException.
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        Ref.ObjectRef searchJobRef = this.searchJobRef;
        Job searchJob = (Job) searchJobRef.element;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        MutableState pageState = this.pageState;
        LazyListState pagerState = this.pagerState;
        SnapshotStateList entries = this.entries;
        MutableState query = this.query;
        SearchViewModel viewModel = this.viewModel;
        Context context = this.context;
        MutableState resultState = this.resultState;
        MutableState loadingState = this.loadingState;
        MutableState sharedState = this.sharedState;
        loadJobRef.element = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchEntriesJob(pagerState, loadJobRef, entries, query, viewModel, context, resultState, loadingState, sharedState, pageState, null));
        MutableState searchResultState = this.searchResultState;
        SnapshotStateList searchResults = this.searchResults;
        PrivateKey privateKey = this.privateKey;
        MutableState searchState = this.searchState;
        // Uses the same scope and default start as the load job, and receives searchJobRef so that
        // a later run can cancel it.
        searchJobRef.element = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchRunner(searchJobRef, searchResults, privateKey, query, viewModel, searchState, searchResultState, sharedState));
        return Unit.INSTANCE;
    }
}
