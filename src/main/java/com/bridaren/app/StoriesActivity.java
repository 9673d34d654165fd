/*
 * Shows stories as full-screen pages in a ViewPager2, with one StoriesFragment per page, loaded by
 * a coroutine that can start at a story named in the intent. The adapter keeps the created
 * fragments in a SparseArray keyed by position. selectPage, onResume and onStop walk that array:
 * they stop progress on hidden pages, resume the current one, or stop all of them. showNextPage
 * and showPreviousPage move the pager one step, and moving past the last page closes the activity.
 * pager and adapter are set in onCreate and must be set before any navigation call.
 */
package com.bridaren.app;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.bridaren.app.helper.SharedPreferencesViewModel;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.PageChangeCallbacks;
import unnamed.PageTransformers;
import unnamed.ResultCallbacks;
import unnamed.BaseActivity;
import unnamed.StoriesAdapter;
import unnamed.ViewModelFactoryProvider;
import unnamed.StoriesFragment;
import unnamed.StoriesFragmentListener;
import unnamed.StoriesBackStackListener;
import unnamed.StoriesOwnerSupplier;
import unnamed.LoadStoriesTask;
import unnamed.UiUtils;

public final class StoriesActivity extends BaseActivity {

    public final ArrayList items = new ArrayList<>();
    public final ViewModelLazy storiesViewModel =
            new ViewModelLazy(JvmClassMappingKt.getKotlinClass(StoriesViewModel.class), new StoriesOwnerSupplier(this, (byte) 0),
                    new ViewModelFactoryProvider(this), new StoriesOwnerSupplier(this, (byte) 1));
    public final ViewModelLazy sharedViewModel =
            new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SharedPreferencesViewModel.class), new StoriesOwnerSupplier(this, (byte) 2),
                    new ViewModelFactoryProvider(this), new StoriesOwnerSupplier(this, (byte) 3));

    public ViewPager2 pager;
    public StoriesAdapter adapter;

    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(this, (byte) 26));

    /**
     * index is an adapter position. Progress stops on every created page except that one, then the
     * selected page is bound to this activity and the system bars are refreshed for the pager.
     */
    public final void selectPage(int index) {
        int i = 0;
        for (int size = adapter.pages.size(); i < size; i=i+1) {
            // keyAt returns the page's position, so the comparison is against positions, not
            // against the loop counter.
            if (adapter.pages.keyAt(i) != index) {
                StoriesFragment shownPage = adapter.pages.valueAt(i);
                if (shownPage != null) {
                    shownPage.stopProgress();
                }
            }
        }

        // get returns null for a position whose fragment has not been created, and then nothing is
        // bound.
        StoriesFragment selectedPage = adapter.pages.get(index);
        if (selectedPage != null) {
            selectedPage.bindStoriesActivity(this);
        }

        Window window = getWindow();
        ViewPager2 pager = this.pager;
        if(pager != null) {
            UiUtils.updateSystemBars(pager, window);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
    }

    public final void showNextPage() {
        ViewPager2 pager = this.pager;
        if (pager != null) {
            // For example, with 3 items and the pager on position 2, the next position is 3, which
            // is not below 3, so the activity finishes with its exit transition.
            int currentPage = pager.getCurrentItem() + 1;

            StoriesAdapter adapter = this.adapter;
            if (adapter != null) {
                if (currentPage < adapter.items.size()) {
                    ViewPager2 pager2 = this.pager;
                    if (pager2 != null) {
                        pager2.setCurrentItem(currentPage, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                } else {
                    finishAfterTransition();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
    }

    public final void showPreviousPage() {
        ViewPager2 pager = this.pager;
        if (pager != null) {
            // On the first page, -1 fails the check, so the pager stays put and selectPage(0)
            // re-binds the first page instead.
            int currentItem = pager.getCurrentItem() - 1;
            if (currentItem >= 0) {
                ViewPager2 pager3 = this.pager;
                if (pager3 != null) {
                    pager3.setCurrentItem(currentItem, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            } else {
                selectPage(0);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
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
                StoriesFragment storyPageRef = adapter.pages.get(currentIndex);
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
        // Both extras are handed to LoadStoriesTask, which decides the starting story.
        String notificationStoryId = getIntent().getStringExtra("FROM_NOTIFICATION");

        View viewById = findViewById(R.id.pager);
        // getClass throws if the layout has no view with this id.
        viewById.getClass();
        pager = (ViewPager2) viewById;

        // One page on each side stays created, so a neighbour is usually already in adapter.pages
        // when the user swipes to it.
        pager.setOffscreenPageLimit(1);
        adapter = new StoriesAdapter(this);

        ViewPager2 pager = this.pager;
        if(pager != null) {
            pager.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }

        pager = this.pager;
        if(pager != null) {
            pager.setPageTransformer(new PageTransformers((byte) 7));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }

        ViewPager2 transformPager = this.pager;
        if(transformPager != null) {
            transformPager.registerOnPageChangeCallback(new PageChangeCallbacks(this, (byte) 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }

        getSupportFragmentManager().addFragmentOnAttachListener(new StoriesFragmentListener(this));
        getSupportFragmentManager().addOnBackStackChangedListener(new StoriesBackStackListener(this));

        // The load runs on the main dispatcher in the activity's lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new LoadStoriesTask(this, notificationStoryId, itemId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the page at the current position is resumed; any exception from the lookup or the
        // resume is swallowed.
        if (this.adapter != null && this.pager != null) {
            String TAG = "";
            Log.d(TAG, "Stories onresume");
            StoriesAdapter adapter = this.adapter;
            if(adapter != null) {
                ViewPager2 pager2 = this.pager;
                if(pager2 != null) {
                    int currentPage = pager2.getCurrentItem();
                    try {
                        StoriesFragment page = adapter.pages.get(currentPage);
                        if (page != null) {
                            page.resumeProgress();
                        }
                    }catch(Exception ex) {
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops progress on every created page when the activity leaves the screen; each failure
        // is swallowed so that the remaining pages are still stopped.
        if (pager != null) {
            String TAG = "";
            Log.d(TAG, "Stories onstop");
            StoriesAdapter adapter = this.adapter;
            if(adapter != null) {
                SparseArray array = adapter.pages;
                int i = 0;
                for (int size = array.size(); i < size; i=i+1) {
                    try {
                        StoriesFragment page = (StoriesFragment) array.valueAt(i);
                        if (page != null) {
                            page.stopProgress();
                        }
                    }catch(Exception ex) {
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
