package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.custom.ScopedImage;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * "Add" in the media list (kind 6; the editor's case of the merged ActionDispatcher2): when the
 * entry can take another item, the list closes and the media sheet opens; at the limit a message
 * tells it.
 */
public final class MediaDialogHandler implements Function0 {
    public final EditorActivity editor;
    public final MutableState mediaDialogOpen;
    public final State access;
    public final MutableState mediaListOpen;
    public final byte kind;

    public MediaDialogHandler(EditorActivity editor, MutableState mediaDialogOpen, State access, MutableState mediaListOpen,
            byte kind) {
        this.editor = editor;
        this.mediaDialogOpen = mediaDialogOpen;
        this.access = access;
        this.mediaListOpen = mediaListOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The access state is read once and applied to every image.
        boolean premium = EditorActivity.accessValue(access);
        EditorContent content = (EditorContent) ((MutableState) editor.editorState).getValue();
        Iterator iterator = (content != null ? (List) content.scopedImages : CollectionsKt.emptyList()).iterator();
        while (iterator.hasNext()) {
            if (editor.validateMedia((ScopedImage) iterator.next(), premium) != 1) {
                // A refused image stops the flow without updating either flag.
                String template = editor.getString(com.bridaren.app.R.string.toast_media_count_limit_3);
                ((MutableState) editor.message).setValue(new TextMessage(String.format(template, premium ? 20 : 4), (byte) 0));
                return Unit.INSTANCE;
            }
        }
        mediaListOpen.setValue(Boolean.FALSE);
        mediaDialogOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
