/*
 * Lets the user edit a list of short tags and hands the final list back to the caller as an
 * activity result. The list comes in through the "ARG_TAGS" extra and goes out under the same key
 * when the home button is pressed. A RecyclerView shows one input row at position 0 and one row
 * per existing tag after it. The input row runs typed text through symbol, lower-case and length
 * filters and offers word-bag suggestions. Adding a tag and removing one both go through the
 * activity's addTag/removeTag, which also switch the home indicator from the close icon to the
 * check icon.
 */
package com.bridaren.app;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bridaren.app.custom.SuggestAutoCompleteTextView;
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository;

import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.content.res.AppCompatResources;

import com.bridaren.app.util.FontUtils;
import com.bridaren.app.utils.Prefs;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.BaseActivity;
import unnamed.KeyboardUtils;
import unnamed.RepositoryProvider;
import unnamed.ToolbarProvider;

public class TagActivity extends BaseActivity implements ToolbarProvider {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Owns the working tag list; getTags gives the result that is returned to the caller.
     */
    private TagActivity.TagListAdapter tagAdapter;
    private LinearLayoutManager layoutManager;
    private Drawable closeIcon;
    private Drawable checkIcon;
    /**
     * Suggestions for the input row, loaded once in onCreate from the word bag selected by the
     * stored key.
     */
    private ArrayAdapter<String> suggestAdapter;
    TagWordBagRepository tagWordBagRepository;

    /**
     * Cap applied through InputFilter.LengthFilter, so typed or pasted text stops at 20
     * characters.
     */
    private final int maxTagLength = 20;
    private final InputFilter symbolFilter = TagActivity::stripNonWordChars;

    private final InputFilter lowerCaseFilter = TagActivity::toLowerCaseText;

    /**
     * Skipped before the adapter exists; after it exists, any addition also swaps the home icon to
     * the check mark.
     */
    private void addTag(String tag) {
        if (tagAdapter != null) {
            tagAdapter.addTag(tag);
            updateCheckIcon();
        }
    }

    /**
     * InputFilter that drops every character outside the regex word class [a-zA-Z0-9_]; for
     * example an inserted "a-b c" becomes "abc".
     */
    private static CharSequence stripNonWordChars(CharSequence source, int start, int end,
                                                  Spanned dest, int dstart, int dend) {
        String string = source.toString().substring(start, end);

        // Replace all non-word characters
        String newString = string.replaceAll("\\W", "");

        // If nothing got replaced, return null to keep original text
        if (string.equals(newString)) {
            return null;
        }

        // Otherwise return the new string
        return newString;
    }

    /**
     * InputFilter that lower-cases inserted text only if it contains an upper-case character, so
     * plain input costs no allocation; "AbC" becomes "abc".
     */
    private static CharSequence toLowerCaseText(CharSequence source, int start, int end,
                                                Spanned dest, int dstart, int dend) {
        if (start < end) {
            for (int i = start; i < end; i++) {
                if (Character.isUpperCase(source.charAt(i))) {
                    char[] v = new char[end - start];
                    TextUtils.getChars(source, start, end, v, 0);
                    // Locale.US keeps the casing rules fixed whatever the device locale is.
                    String s = new String(v).toLowerCase(Locale.US);

                    // Spans on the source are copied onto the lower-cased copy so that styling on
                    // the inserted text is kept.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(s);
                        TextUtils.copySpansFrom((Spanned)source, start, end, null, sp, 0);
                        return sp;
                    } else {
                        return s;
                    }
                }
            }
        }
        // Returning null accepts the source unchanged, which covers empty ranges and text with no
        // upper-case letters.
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Prefs.applyActivityStyle(this);
        // mutate() gives this activity its own drawable state, so the tint does not leak into
        // other users of the same resource.
        closeIcon = AppCompatResources.getDrawable(this, R.drawable.ic_close);
        closeIcon.mutate();
        DrawableCompat.setTint(closeIcon, Prefs.getToolbarIconColor(this));
        checkIcon = AppCompatResources.getDrawable(this, R.drawable.ic_check);
        checkIcon.mutate();
        DrawableCompat.setTint(checkIcon, Prefs.getToolbarIconColor(this));

        // The home indicator starts as the close icon; updateCheckIcon replaces it once the list
        // changes.
        Prefs.setActionBarTitle(getSupportActionBar(), FontUtils.getTitleTypeface(getAssets()), getTitle().toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(closeIcon);

        // The repository is taken from the application's generated component, cast to
        // RepositoryProvider.
        tagWordBagRepository = ((RepositoryProvider) BroadcastReceiverComponentManager
                .generatedComponent(getApplicationContext())).tagWordBagRepository();
        String mode = Prefs.getWordBagKey(this);
        suggestAdapter = new ArrayAdapter<>(this,
                R.layout.tag_dropdown_item,
                tagWordBagRepository.getAllWordsFromBag(mode));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        tagAdapter = new TagListAdapter();

        // Incoming tags are added before the adapter is attached, so the list appears at once with
        // no insert animations.
        if (getIntent() != null && getIntent().hasExtra("ARG_TAGS")) {
            ArrayList<String> tags = getIntent().getStringArrayListExtra("ARG_TAGS");
            tagAdapter.addAll(tags);
        }

        recyclerView.setAdapter(tagAdapter);
        recyclerView.setHasFixedSize(false);
        // Turning off change animations keeps rows from cross-fading when they are rebound.
        if (recyclerView.getItemAnimator() != null && recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Public counterpart of addTag; it removes every tag equal to the argument and switches to the
     * check icon.
     */
    public void removeTag(String tag) {
        if (tagAdapter != null) {
            tagAdapter.removeTag(tag);
            updateCheckIcon();
        }
    }

    /**
     * One-way switch: the check icon stays for the rest of the activity once any edit has
     * happened.
     */
    private void updateCheckIcon() {
        if (getSupportActionBar() != null && checkIcon != null) {
            getSupportActionBar().setHomeAsUpIndicator(checkIcon);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                // The tags are returned as a copy with RESULT_OK and the activity finishes;
                // control then falls through to super.
                Intent returnIntent = new Intent();
                returnIntent.putStringArrayListExtra("ARG_TAGS", tagAdapter.getTags());
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            }

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter positions are offset by one: position 0 is the input row and position p shows
     * tags[p-1].
     */
    private class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int VIEW_TYPE_CREATE = 0;
        private final int VIEW_TYPE_EDIT = 1;
        private ArrayList<String> tags = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_CREATE) {
                View v = getLayoutInflater().inflate(R.layout.list_item_label_create, parent, false);
                return new NewTagViewHolder(v);
            } else if (viewType == VIEW_TYPE_EDIT) {
                View v = getLayoutInflater().inflate(R.layout.list_item_label_edit, parent, false);
                return new ExistingTagViewHolder(v);
            }

            return null;
        }

        /**
         * New items go after the existing ones, so the range notification starts at the old size.
         */
        public void addAll(ArrayList<String> tags) {

            int firstInsertedItem = this.tags.size();
            this.tags.addAll(tags);
            notifyItemRangeInserted(firstInsertedItem, tags.size());
        }

        public ArrayList<String> getTags() {
            // A copy, so the returned list cannot change the adapter's state.
            return new ArrayList<>(this.tags);
        }

        public void addTag(String tag) {
            // The newest tag goes to the front of the list, which is adapter position 1, just
            // below the input row.
            tags.add(0, tag);

            notifyItemInserted(1);
        }

        /**
         * Scans the whole list so that duplicates are removed too. Each hit is reported at i + 1
         * for the input row, and i-- looks at the same index again after the shift.
         */
        public void removeTag(String tag) {
            for (int i = 0; i < tags.size(); i++) {
                String t = tags.get(i);

                if (t.equals(tag)) {
                    tags.remove(t);
                    notifyItemRemoved(i + 1);
                    i--;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Always at least 1, because the input row shows even when the list is empty.
            return tags.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? VIEW_TYPE_CREATE : VIEW_TYPE_EDIT;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // An input row is cleared without animation whenever it is rebound, and a tag row
            // shows its tag.
            if (holder instanceof NewTagViewHolder) {
                ((NewTagViewHolder)holder).reset();
            } else if (holder instanceof ExistingTagViewHolder) {
                ((ExistingTagViewHolder)holder).bind(tags.get(position-1));
            }
        }
    }

    /**
     * Input row. The rotation of addOrCancelContainer and its Boolean tag together mark whether
     * the row is in editing mode.
     */
    class NewTagViewHolder extends RecyclerView.ViewHolder {
        private SuggestAutoCompleteTextView input;
        private ImageView addOrCancelIcon;
        private ImageView checkIcon;
        private View addOrCancelContainer;
        private View checkWrapper;

        public NewTagViewHolder(View itemView) {
            super(itemView);
            input = itemView.findViewById(R.id.text);
            addOrCancelContainer = itemView.findViewById(R.id.iconAddOrCancelContainer);
            addOrCancelIcon = itemView.findViewById(R.id.iconAddOrCancel);
            checkWrapper = itemView.findViewById(R.id.checkWrapper);
            checkIcon = itemView.findViewById(R.id.iconCheck);

            input.setTypeface(FontUtils.getBodyTypeface(getAssets()));
            input.setAdapter(suggestAdapter);
            // The check button only shows while the input has text (see afterTextChanged), so it
            // submits non-empty text.
            checkWrapper.setOnClickListener(v -> submitInput(v));
            // Set filters
            input.setFilters(new InputFilter[] { symbolFilter, lowerCaseFilter, new InputFilter.LengthFilter(maxTagLength) } );


            // Filters run in the order given: symbols are stripped, then the text is lower-cased,
            // then it is cut to maxTagLength.
            input.setOnEditorActionListener((v, actionId, keyEvent) -> handleEditorAction(v, actionId, keyEvent));

            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    checkWrapper.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.GONE);
                }
            });

            // Gaining focus enters editing mode. Losing focus leaves it, which clears any
            // unsubmitted text.
            input.setOnFocusChangeListener((v, hasFocus) -> setFocusState(v, hasFocus));
            addOrCancelContainer.setOnClickListener(v -> handleIconClick(v));
            itemView.setOnClickListener(v -> focusInput(v));
        }

        /**
         * The text must be read before setEditing, because leaving editing mode empties the input.
         */
        private void submitInput(View view) {
            String text = input.getText().toString();
            setEditing(input, false, false, true);

            // Add to list
            addTag(text);
        }

        /**
         * Only the IME Done action is handled. Empty text adds nothing, but the row still leaves
         * editing mode, and true consumes the event.
         */
        private boolean handleEditorAction(TextView view, int actionId, KeyEvent keyEvent) {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String text = view.getText().toString();

                // Add to list
                if (!text.isEmpty()) {
                    addTag(text);
                }

                setEditing(view, false, false, true);
                return true;
            }
            return false;
        }

        private void setFocusState(View view, boolean hasFocus) {
            setEditing(view, hasFocus, false, true);
        }

        /**
         * A true tag means editing mode, so a click cancels and clears the row. In any other state
         * a click opens the keyboard.
         */
        private void handleIconClick(View view) {
            if (view.getTag() != null && view.getTag() instanceof Boolean && ((boolean)view.getTag())) {
                reset();
                view.setTag(null);
            } else {
                KeyboardUtils.showKeyboard(input);
            }
        }

        private void focusInput(View view) {
            input.requestFocus();
        }

        /**
         * Turns from 0° to 45° when entering editing mode and back when leaving it, with a 250 ms
         * overshoot. With no animation the final angle is set at once.
         */
        private void animateRotation(View view, boolean isCancelIcon, boolean animated) {
            if (animated) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", isCancelIcon ? 0f : 45f, isCancelIcon ? 45f : 0f);
                anim.setDuration(250);
                anim.setInterpolator(new OvershootInterpolator());
                anim.start();
            } else {
                view.setRotation(isCancelIcon ? 45f : 0f);
            }
        }

        private void setEditing(View view, boolean isEditing, boolean isAccept, boolean animateRotation) {
            animateRotation(addOrCancelContainer, isEditing, animateRotation);

            // A null tag is used instead of false, so handleIconClick treats "not editing" and
            // "never set" alike.
            addOrCancelContainer.setTag(isEditing ? true : null);

            if (!isEditing) {
                // Leaving editing mode always empties the input and hides the check button.
                input.setText("");
                checkWrapper.setVisibility(View.GONE);

                // The keyboard is hidden only when isAccept is true.
                if (isAccept) {
                    // Hide keyboard
                    KeyboardUtils.hideKeyboard(view);
                }
            }
        }

        /**
         * Resets with no rotation animation, so a recycled row shows its resting state at once.
         */
        public void reset() {
            setEditing(input, false, false, false);
        }
    }

    /**
     * Row for an existing tag. bind stores the tag string on itemView, and handleDelete reads it
     * from there.
     */
    class ExistingTagViewHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private View divider;
        private ImageView labelIcon;
        private ImageView deleteIcon;
        private View deleteWrapper;

        public ExistingTagViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text);
            labelIcon = itemView.findViewById(R.id.iconLabel);
            deleteIcon = itemView.findViewById(R.id.iconDelete);
            divider = itemView.findViewById(R.id.divider1);
            deleteWrapper = itemView.findViewById(R.id.deleteWrapper);

            label.setTypeface(FontUtils.getBodyTypeface(getAssets()));

            // The whole row is passed in, because the tag is stored on it and not on the delete
            // button.
            deleteWrapper.setOnClickListener(v -> handleDelete(itemView, v));
        }

        /**
         * Opens a confirmation dialog with the tag under "first-arg" only if the row holds a
         * String tag. It then asks for focus on the row and hides the keyboard in every case.
         */
        private void handleDelete(View rowView, View clickedView) {
            if (rowView.getTag() != null && rowView.getTag() instanceof String) {
                String tag = (String)rowView.getTag();
                Bundle args = new Bundle();
                args.putString("first-arg", tag);
                DeleteTagDialog.newInstance(0, 0, args, 1).show(getSupportFragmentManager(), "delete");
            }
            rowView.requestFocus();
            // Hide keyboard
            KeyboardUtils.hideKeyboard(this.label);
        }

        /**
         * The row tag must match the shown label, because handleDelete uses it to pick which tag
         * to delete.
         */
        public void bind(String tag) {
            label.setText(tag);

            itemView.setTag(tag);
        }
    }
}
