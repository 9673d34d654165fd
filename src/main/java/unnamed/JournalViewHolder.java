/*
 * Binds one journal row view. It looks up the row's child views, applies the loaded font to the
 * three text views, wires a shared touch listener and a preview click listener, and installs
 * Compose content built from the stories view model holder and this holder.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.bridaren.app.R;

public final class JournalViewHolder extends ViewHolder {
    public final TextView dateText;
    public final Button previewButton;
    public final MutableLiveData2 selectedState;
    public final JournalEventListener eventListener;
    public final TextView nameText;
    public final View leftButton;
    public final View rightButton;

    public JournalViewHolder(StoriesViewModelHolder storiesViewModelHolder, View view, View.OnTouchListener pinchListener, JournalEventListener eventListener) {
        super(view);
        this.eventListener = eventListener;
        View child = view.findViewById(R.id.name);
        this.nameText = (TextView) child;
        child = view.findViewById(R.id.date);
        this.dateText = (TextView) child;
        child = view.findViewById(R.id.compose);
        ComposeView composeView = (ComposeView) child;
        child = view.findViewById(R.id.left);
        this.leftButton = child;
        child = view.findViewById(R.id.right);
        this.rightButton = child;
        child = view.findViewById(R.id.btnPreview);
        this.previewButton = (Button) child;
        // Created holding null before the Compose content, which receives this holder, is
        // installed below.
        selectedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null);

        // FontLoader.load is called separately for each text view, each time with the same asset
        // manager.
        nameText.setTypeface(FontLoader.load(view.getContext().getAssets()));
        dateText.setTypeface(FontLoader.load(view.getContext().getAssets()));
        // Both side views share pinchListener, so their left and right tags are the only thing
        // that tells them apart when the listener receives a touch.
        leftButton.setTag("left");
        leftButton.setOnTouchListener(pinchListener);
        rightButton.setTag("right");
        rightButton.setOnTouchListener(pinchListener);
        previewButton.setTypeface(FontLoader.load(view.getContext().getAssets()));
        previewButton.setOnClickListener(new PreviewClickListener(this, (byte) 13));
        StoryStateContent content = new StoryStateContent(storiesViewModelHolder, this, (byte) 0);
        // The content is wrapped with the key -1897232419 and the flag true before it is set on
        // the ComposeView.
        composeView.setContent(new SlotContent(content, -1897232419, true));
    }
}
