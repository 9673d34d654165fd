package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The editor page's "open" requests (kind 1; the editor's case of the merged ComposeLambdaSlots,
 * onInsertAction): a tapped image, link or code block hides the menu, keeps its value (and for an
 * image or code block its second value) and opens its dialog.
 */
public final class WebStateCallback implements Function3 {
    public final MutableState menuVisible;
    public final MutableState selectedValue;
    public final MutableState linkDialogVisible;
    public final MutableState extraValue;
    public final MutableState imageDialogVisible;
    public final MutableState codeDialogVisible;
    public final byte kind;

    public WebStateCallback(MutableState menuVisible, MutableState selectedValue, MutableState linkDialogVisible,
            MutableState extraValue, MutableState imageDialogVisible, MutableState codeDialogVisible, byte kind) {
        this.menuVisible = menuVisible;
        this.selectedValue = selectedValue;
        this.linkDialogVisible = linkDialogVisible;
        this.extraValue = extraValue;
        this.imageDialogVisible = imageDialogVisible;
        this.codeDialogVisible = codeDialogVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object typeArg, Object valueArg, Object extraArg) {
        String type = (String) typeArg;
        String value = (String) valueArg;
        String extra = (String) extraArg;
        switch (type) {
            case "img":
                menuVisible.setValue(Boolean.FALSE);
                selectedValue.setValue(value);
                // Only "img" and "codeLang" store the extra value. "link" leaves extraValue unchanged.
                extraValue.setValue(extra);
                imageDialogVisible.setValue(Boolean.TRUE);
                break;
            case "link":
                menuVisible.setValue(Boolean.FALSE);
                selectedValue.setValue(value);
                linkDialogVisible.setValue(Boolean.TRUE);
                break;
            case "codeLang":
                menuVisible.setValue(Boolean.FALSE);
                selectedValue.setValue(value);
                extraValue.setValue(extra);
                codeDialogVisible.setValue(Boolean.TRUE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
