package com.bridaren.app;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.bridaren.app.mvvm.viewModel.StoriesViewModel;

import java.util.ArrayList;

import unnamed.ClassRefs;
import unnamed.Dispatcher;
import unnamed.DispatcherDefaults;
import unnamed.LoadStoriesTask;
import unnamed.MainDispatcher;
import unnamed.MainFactoryProducer;
import unnamed.MainViewModel;
import unnamed.PageChangeCallbacks;
import unnamed.PageTransformers;
import unnamed.ResultCallbacks;
import unnamed.ResultContracts;
import unnamed.ResultLauncher;
import unnamed.RuntimeChecks;
import unnamed.StoriesActivityBase;
import unnamed.StoriesAdapter;
import unnamed.StoriesFactoryProducer;
import unnamed.StoriesFragmentListener;
import unnamed.StoriesViewModelProducers;
import unnamed.StoryPage;
import unnamed.UiUtils;

/**
 * Full-screen story viewer that pages through StoriesAdapter inside a ViewPager2.
 */
public final class StoriesActivity extends StoriesActivityBase {

    public final ArrayList items = new ArrayList<>();
    public final ViewModelLazy storiesViewModel =
            new ViewModelLazy<>(ClassRefs.of(StoriesViewModel.class), new StoriesViewModelProducers(this, (byte) 0),
                    new StoriesFactoryProducer(this), new StoriesViewModelProducers(this, (byte) 1));
    public final ViewModelLazy sharedViewModel =
            new ViewModelLazy<>(ClassRefs.of(MainViewModel.class), new StoriesViewModelProducers(this, (byte) 2),
                    new MainFactoryProducer(this), new StoriesViewModelProducers(this, (byte) 3));

    public ViewPager2 pager;
    public StoriesAdapter adapter;

    public final ResultLauncher launcher = registerForActivityResult(new ResultContracts((byte) 5), new ResultCallbacks(this, (byte) 26));

    /**
     * Deselects every page except index, then selects that one. Positions with no created page
     * give null and are skipped.
     */
    public final void selectPage(int index) {
        int i = 0;
        for (int size = adapter.pages.size(); i < size; i=i+1) {
            if (i != index) {
                StoryPage shownPage = (StoryPage)adapter.pages.get(i);
                if (shownPage != null) {
                    shownPage.deselect();
                }
            }
        }

        StoryPage selectedPage = (StoryPage)adapter.pages.get(index);
        if (selectedPage != null) {
            selectedPage.select(this);
        }

        // pager is set in onCreate. Calling this earlier fails through throwUninitialized.
        Window window = getWindow();
        ViewPager2 pager = this.pager;
        if(pager != null) {
            UiUtils.updateSystemBars(pager, window);
        } else {
            RuntimeChecks.throwUninitialized("pager");
            throw null;
        }
    }

    public final void showNextPage() {
        ViewPager2 pager = this.pager;
        if (pager != null) {
            // Moves to the next story. Past the last one, the activity finishes, e.g. at position
            // 2 of 3 stories the next index is 3, which isn't less than 3.
            int currentPage = pager.getCurrentItem() + 1;

            StoriesAdapter adapter = this.adapter;
            if (adapter != null) {
                if (currentPage < adapter.stories.size()) {
                    ViewPager2 pager2 = this.pager;
                    if (pager2 != null) {
                        pager2.c(currentPage, true);
                    } else {
                        RuntimeChecks.throwUninitialized("pager");
                        throw null;
                    }
                } else {
                    finishAfterTransition();
                }
            } else {
                RuntimeChecks.throwUninitialized("adapter");
                throw null;
            }
        } else {
            RuntimeChecks.throwUninitialized("pager");
            throw null;
        }
    }

    public final void showPreviousPage() {
        ViewPager2 pager = this.pager;
        if (pager != null) {
            int currentItem = pager.getCurrentItem() - 1;
            // On the first page, page 0 is selected again instead of moving.
            if (currentItem >= 0) {
                ViewPager2 pager3 = this.pager;
                if (pager3 != null) {
                    pager3.c(currentItem, true);
                } else {
                    RuntimeChecks.throwUninitialized("pager");
                    throw null;
                }
            } else {
                selectPage(0);
            }
        } else {
            RuntimeChecks.throwUninitialized("pager");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        StoriesAdapter adapter = this.adapter;
        if (adapter != null) {
            ViewPager2 pager2 = this.pager;
            if (pager2 != null) {
                int currentIndex = pager2.getCurrentItem();
                StoryPage storyPageRef = (StoryPage) adapter.pages.get(currentIndex);
            }
        }
        super.onBackPressed();
    }

    private static final int layoutResId = R.layout.activity_stories;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(layoutResId);

        // Launch story by id from intent
        String itemId = getIntent().getStringExtra("STORY_ITEM_INDEX");
        String notificationStoryId = getIntent().getStringExtra("FROM_NOTIFICATION");

        View viewById = findViewById(R.id.pager);
        viewById.getClass();
        pager = (ViewPager2) viewById;

        // A limit of 1 keeps one neighbouring page on each side created.
        pager.setOffscreenPageLimit(1);
        adapter = new StoriesAdapter(this);

        ViewPager2 pager = this.pager;
        if(pager != null) {
            pager.setAdapter(adapter);
        } else {
            RuntimeChecks.throwUninitialized("pager");
            throw null;
        }

        pager = this.pager;
        if(pager != null) {
            pager.setPageTransformer(new PageTransformers((byte) 7));
        } else {
            RuntimeChecks.throwUninitialized("pager");
            throw null;
        }

        ViewPager2 transformPager = this.pager;
        // The page change callback is added directly to the pager's callback list, after the
        // adapter is set.
        if(transformPager != null) {
            ((ArrayList) transformPager.c.b).add(new PageChangeCallbacks(this, (byte) 3));
        } else {
            RuntimeChecks.throwUninitialized("pager");
            throw null;
        }

        getSupportFragmentManager().o.add(new StoriesFragmentListener(this));

        Dispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
        // Loads stories in the lifecycle scope on the main dispatcher, so the work is cancelled
        // when the activity is destroyed. Either extra may be null.
        UiUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), MainDispatcher.instance,
                null, new LoadStoriesTask(this, notificationStoryId, itemId,
                        null), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped until onCreate has set both the adapter and the pager.
        if (this.adapter != null && this.pager != null) {
            String TAG = "";
            Log.d(TAG, "Stories onresume");
            StoriesAdapter adapter = this.adapter;
            if(adapter != null) {
                ViewPager2 pager2 = this.pager;
                if(pager2 != null) {
                    int currentPage = pager2.getCurrentItem();
                    // Any exception from the page is ignored, so it can't interrupt resuming.
                    try {
                        StoryPage page = (StoryPage)adapter.pages.get(currentPage);
                        if (page != null) {
                            page.resume();
                        }
                    }catch(Exception ex) {
                    }
                } else {
                    RuntimeChecks.throwUninitialized("pager");
                    throw null;
                }
            } else {
                RuntimeChecks.throwUninitialized("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (pager != null) {
            String TAG = "";
            Log.d(TAG, "Stories onstop");
            StoriesAdapter adapter = this.adapter;
            if(adapter != null) {
                SparseArray array = adapter.pages;
                int i = 0;
                // Stops every created page, not just the visible one.
                for (int size = array.size(); i < size; i=i+1) {
                    try {
                        StoryPage page = (StoryPage) array.get(i);
                        if (page != null) {
                            page.stop();
                        }
                    }catch(Exception ex) {
                    }
                }
            } else {
                RuntimeChecks.throwUninitialized("adapter");
                throw null;
            }
        }
    }
}
