/*
 * A one-argument function object bound to a view model and an editor state. Invoking it with a
 * TextFieldValueWrapper passes all three to PalComposables.updateDraftText and returns Unit; the
 * super call supplies metadata naming updateEditor.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class EditorUpdateAction extends ReceiverFunctionReference implements Function1 {
    public final PalViewModel viewModel;
    public final MutableLiveData2 editorState;

    public EditorUpdateAction(PalViewModel viewModel, MutableLiveData2 mutableState) {
        super(1, u64.class, "updateEditor", "PalComposer$updateEditor(Lcom/bridaren/app/mvvm/viewModel/PalViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);
        this.viewModel = viewModel;
        this.editorState = mutableState;
    }

    @Override
    public Object invoke(Object arg) {
        TextFieldValueWrapper textFieldValue = (TextFieldValueWrapper) arg;
        // A null argument throws NullPointerException here, before any update runs.
        textFieldValue.getClass();
        PalComposables.updateDraftText(viewModel, editorState, textFieldValue);
        return Unit.INSTANCE;
    }
}
