package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content slot of the editor's scaffold (kind 0): the editor page (EditorBody).
 */
public final class EditorBodyContent implements Function3 {
    public final EditorActivity activity;
    public final MutableState isNew;
    public final MutableState value;
    public final MutableState linkDialogOpen;
    public final MutableState secondValue;
    public final MutableState imageDialogOpen;
    public final MutableState codeDialogOpen;
    public final byte kind;

    public EditorBodyContent(EditorActivity activity, MutableState isNew, MutableState value, MutableState linkDialogOpen,
            MutableState secondValue, MutableState imageDialogOpen, MutableState codeDialogOpen, byte kind) {
        this.activity = activity;
        this.isNew = isNew;
        this.value = value;
        this.linkDialogOpen = linkDialogOpen;
        this.secondValue = secondValue;
        this.imageDialogOpen = imageDialogOpen;
        this.codeDialogOpen = codeDialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        EditorBody.body(activity, isNew, value, linkDialogOpen, secondValue, imageDialogOpen, codeDialogOpen,
                (PaddingValues) padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
