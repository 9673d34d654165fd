/*
 * Compose lambda body that draws one of two settings rows for a cloud service. Kind 0 draws a
 * cloud print row, and any other kind draws an export row that has a description. Both paths first
 * skip when the composer reports nothing to redraw. Otherwise they read string resources, take
 * enabled and selected flags from the account state and the service, remember a click action keyed
 * on the action function, and pass it all to SettingsItem.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiGson;

public final class ExportButtonContent implements ComposeFunction3 {
    public final byte kind;
    public final ApiGson.CloudService service;
    public final BinaryFunction action;
    public final AccountStateFlow state;

    public ExportButtonContent(ApiGson.CloudService service, BinaryFunction action, AccountStateFlow state, byte kind) {
        this.kind = kind;
        this.service = service;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit u = Unit.INSTANCE;
        ByteConfig empty = ComposerConstants.EMPTY;
        AccountStateFlow state = this.state;
        BinaryFunction action = this.action;
        ApiGson.CloudService service = this.service;
        switch (kind) {
            case 0: {
                TabState tabState = (TabState) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                tabState.getClass();
                // Bits 0x11 of the changed mask equal 16 only when bit 4 is set and bit 0 is
                // clear. For example, changed 0x10 gives false and 0x11 gives true.
                boolean shouldRender = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(changed & 1, shouldRender)) {
                    String stringResource = ComposeHelper2.stringResource(composerImpl, R.string.cloud_print);
                    Integer icon = R.drawable.ic_print;
                    // The row is enabled only when the account state is not loading and a service
                    // exists. Selected needs the state's value to be true and a service to exist,
                    // whatever the loading state.
                    boolean actionState = !AccountStateUtils.isLoading(state) && service != null;
                    boolean selected = (Boolean) state.getValue() && service != null;
                    SlotContent printContent = GraphicsLayerKt.PRINT;
                    boolean actionChanged = composerImpl.changed(action);
                    Object remembered = composerImpl.rememberedValue();
                    // The click action is rebuilt only when action differs from the last
                    // composition or nothing is remembered yet. Otherwise the same instance is
                    // reused across recompositions. Byte 5 here and byte 9 on the export path set
                    // its kind.
                    if (actionChanged || remembered == empty) {
                        remembered = new NavigationClickAction(action, (byte) 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SettingsUiKt.SettingsItem(stringResource, null, icon, false, actionState, false, false, selected, null, null, printContent, ((Invokable) remembered), composerImpl, 0, 6, 874);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return u;
            }
        }

        // Reached for every kind other than 0.
        TabState tabState = (TabState) scopeArg;
        Composer composer2 = (Composer) composerArg;
        int changed2 = (Integer) changedArg;
        tabState.getClass();
        boolean shouldRender2 = (changed2 & 0x11) != 16;
        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
        if (composerImpl2.shouldRecompose(changed2 & 1, shouldRender2)) {
            String title = ComposeHelper2.stringResource(composerImpl2, R.string.export_to);
            String description = ComposeHelper2.stringResource(composerImpl2, R.string.export_to_desc);
            Integer icon2 = R.drawable.ic_upload_file;
            boolean actionState2 = !AccountStateUtils.isLoading(state) && service != null;
            boolean selected2 = (Boolean) state.getValue() && service != null;
            SlotContent exportContent = GraphicsLayerKt.EXPORT;
            boolean actionChanged2 = composerImpl2.changed(action);
            Object remembered2 = composerImpl2.rememberedValue();
            if (actionChanged2 || remembered2 == empty) {
                remembered2 = new NavigationClickAction(action, (byte) 9);
                composerImpl2.updateRememberedValue(remembered2);
            }
            // Differs from the print call in the description argument and in the last integer, 872
            // instead of 874.
            SettingsUiKt.SettingsItem(title, description, icon2, false, actionState2, false, false, selected2, null, null, exportContent, ((Invokable) remembered2), composerImpl2, 0, 6, 872);
        }
        else {
            composerImpl2.skipToGroupEnd();
        }

        return u;
    }
}
