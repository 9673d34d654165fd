/*
 * Runs a paged first-run walkthrough in a ViewPager, with a row of dot indicators built at
 * runtime, one per page, that tracks the current page. Swiping to a page or tapping a dot paints
 * the current page's dot black and every other dot white, and the dot row is hidden while the last
 * page shows. A touch-down outside the window's decor bounds closes the activity, and so does the
 * skip text. The page index is saved under "current_page" and restored only after the dots exist,
 * because the page-change callback reads them.
 */
package com.bridaren.app;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bridaren.app.util.FontUtils;
import com.bridaren.app.utils.Prefs;

public class FirstRunViewPagerActivity extends FragmentActivity {

	ViewPager viewPager;
	RelativeLayout rootLayout;
	private FirstRunPagerAdapter pagerAdapter;

	/**
	 * Holds the visibility last applied to the dot row, so setVisibility runs only when it
	 * changes; it starts as GONE, so the first selection of a page other than the last sets the
	 * row VISIBLE.
	 */
	int dotsVisibility = View.GONE;

	/**
	 * The decor view's hit rectangle is compared with the event's window-relative coordinates;
	 * only ACTION_DOWN closes the activity, and the event is still passed on to super afterwards.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		Rect dialogBounds = new Rect();

		getWindow().getDecorView().getHitRect(dialogBounds);

		if (!dialogBounds.contains((int) event.getX(), (int) event.getY()))
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				finish();

		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.firstrun);

		Prefs.setStatusBarColor(this, getResources().getColor(R.color.primary_dark));

		viewPager = (ViewPager) findViewById(R.id.viewPager1);
		rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout1);

		pagerAdapter = new FirstRunPagerAdapter(this,
				getSupportFragmentManager());

		viewPager.setAdapter(pagerAdapter);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {

				LinearLayout layout = (LinearLayout) findViewById(R.id.circles);

				// Indexes the dot row by page number, which relies on the loop in onCreate adding
				// exactly one TextView per adapter page, in page order.
				for (int i = 0; i < pagerAdapter.getCount(); i++) {
					TextView circleTextView = (TextView) layout.getChildAt(i);
					if (i == position) {
						circleTextView
								.setTextColor(getResources().getColor(
										R.color.black));
					} else {
						circleTextView.setTextColor(getResources().getColor(
								R.color.white));
					}
				}

				// With 4 pages, index 3 is the last, so the dots are hidden there and shown again
				// on pages 0 to 2.
				if (viewPager.getCurrentItem() == viewPager.getAdapter()
						.getCount() - 1) {
					if (dotsVisibility != TextView.GONE) {
						dotsVisibility = TextView.GONE;
						layout.setVisibility(dotsVisibility);
					}
				} else {
					if (dotsVisibility != TextView.VISIBLE) {
						dotsVisibility = TextView.VISIBLE;
						layout.setVisibility(dotsVisibility);
					}
				}

			}

			@Override
			public void onPageScrollStateChanged(int status) {
			}

		});

		// One dot per page as a page indicator.
		LinearLayout layout = (LinearLayout) findViewById(R.id.circles);

		// Builds the indicator once; each dot is a text bullet in 8 dip, with 10 px of padding on
		// each side.
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			// Copied into a final local so each click listener keeps its own page index.
			final int position = i;
			TextView circleTextView = new TextView(FirstRunViewPagerActivity.this);
			circleTextView.setText("\u25CF");
			circleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
			// Page 0 starts highlighted because the pager opens on the first item.
			if (i == 0) {
				circleTextView.setTextColor(getResources().getColor(
						R.color.black));
			} else {
				circleTextView.setTextColor(getResources().getColor(
						R.color.white));
			}

			circleTextView.setPadding(10, 0, 10, 0);
			// Recolors the dots at once, then scrolls smoothly; the page change then fires
			// onPageSelected, which recolors the dots again for the same page.
			circleTextView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {

					LinearLayout circlesLayout = (LinearLayout) findViewById(R.id.circles);

					for (int j = 0; j < circlesLayout.getChildCount(); j++) {
						TextView circleTextView = (TextView) circlesLayout
								.getChildAt(j);
						circleTextView.setTextColor(getResources().getColor(
								R.color.white));
					}

					((TextView) view).setTextColor(getResources().getColor(
							R.color.black));

					viewPager.setCurrentItem(position, true);

				}

			});

			layout.addView(circleTextView);
		}

		// Runs after the dots are added, since jumping to a page triggers onPageSelected, which
		// reads them; a restored index of 0 fires no callback, so the dot state from the build
		// loop stays.
		if (savedInstanceState != null) {
			int currentItem = savedInstanceState.getInt("current_page");
			viewPager.setCurrentItem(currentItem, false);
		}

		TextView textViewSkip = (TextView) findViewById(R.id.textViewSkip);
		textViewSkip.setTypeface(FontUtils.getBoldTypeface(getAssets()));
		textViewSkip.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}

		});

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the same key that onCreate reads back.
		int currentPage = viewPager.getCurrentItem();
		outState.putInt("current_page", currentPage);
	}

}
