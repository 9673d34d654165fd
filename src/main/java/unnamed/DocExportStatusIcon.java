/*
 * Draws a trailing export-status indicator for one response: a small progress spinner for
 * "pending", a check icon for "done", and an error icon tinted from the current color scheme for
 * "error". Each drawn case opens and closes its own group key. A null status, or any other value,
 * opens and closes one shared empty group, so the group structure stays balanced on every path.
 * When the composer reports nothing has changed, the whole body is skipped with V().
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.SyncApiGson;

public final class DocExportStatusIcon implements ComposeFunction3 {
    public final SyncApiGson.DocExportResponseGson response;

    public DocExportStatusIcon(SyncApiGson.DocExportResponseGson response) {
        this.response = response;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScopeLike scope = (ColumnScopeLike) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Masking with 0x11 keeps two flag bits; dirty is false only when they equal 16. For
        // example, changed = 16 gives 16, so dirty is false, while changed = 1 gives 1, so dirty
        // is true.
        boolean dirty = (changed & 0x11) != 16;
        if (((ComposerImpl) composer).S(changed & 1, dirty)) {
            String status = this.response.getStatus();
            if (status != null) {
                // The switch on hashCode is followed by an equals check, as a string switch
                // requires; a different string with a matching hash reaches break and falls to the
                // empty group below.
                switch (status.hashCode()) {
                    case -682587753:
                        if (status.equals("pending")) {
                            ((ComposerImpl) composer).b0(760771804);
                            // The spinner is 16 dp, with 24 dp of end padding.
                            CircularProgressKt.circularProgress(ModifierFactory.size(PaddingFactory.padding(Colors.EMPTY, 0.0f, 0.0f, 24.0f, 0.0f, 11), 16.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                            ((ComposerImpl) composer).q(false);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 3089282:
                        if (status.equals("done")) {
                            ((ComposerImpl) composer).b0(761748428);
                            Painter painter = PainterResources.painterResource(R.drawable.ic_check_circle_colored, 6, composer);
                            // The done icon uses the fixed color ColorValues.j, while the error
                            // icon reads color w from the composition-local color scheme; both are
                            // 24 dp with 16 dp of end padding.
                            long color = ColorValues.j;
                            Modifier modifier = ModifierFactory.size(PaddingFactory.padding(Colors.EMPTY, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f);
                            ImageComposable.icon(painter, null, modifier, color, composer, 3504, 0);
                            ((ComposerImpl) composer).q(false);
                            return Unit.INSTANCE;
                        }
                        break;
                    case 96784904:
                        if (status.equals("error")) {
                            ((ComposerImpl) composer).b0(761175021);
                            Painter painter = PainterResources.painterResource(R.drawable.ic_error, 6, composer);
                            long color = ((ColorScheme2) ((ComposerImpl) composer).k(DrawerKt.localColorScheme)).w;
                            Modifier modifier = ModifierFactory.size(PaddingFactory.padding(Colors.EMPTY, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f);
                            ImageComposable.icon(painter, null, modifier, color, composer, 432, 0);
                            ((ComposerImpl) composer).q(false);
                            return Unit.INSTANCE;
                        }
                        break;
                }
                ((ComposerImpl) composer).b0(762256859);
                ((ComposerImpl) composer).q(false);
            } else {
                ((ComposerImpl) composer).b0(762256859);
                ((ComposerImpl) composer).q(false);
            }
        } else {
            ((ComposerImpl) composer).V();
        }
        return Unit.INSTANCE;
    }
}
