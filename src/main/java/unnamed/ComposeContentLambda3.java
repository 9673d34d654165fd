/*
 * Provides twenty-nine numbered composable bodies plus a default as one two-argument function. The
 * byte given to the constructor picks which body runs on every call to invoke, which receives a
 * composer and an Integer of change flags. Each body first asks the composer, through
 * shouldRender, whether to emit anything; when the answer is false it calls skipGroup and emits
 * nothing. Bodies either draw a single icon, image or text label, or build a box or column layout
 * node by hand: startNode, createNode or reuseNode, property updates, child content, then endNode.
 * Every call returns Unit.INSTANCE.
 */
package unnamed;

import com.bridaren.app.R;

// Small composable bodies, selected by a case id.
public final class ComposeContentLambda3 implements BinaryFunction {
    /**
     * Set once in the constructor and never changed. Ids 0 to 28 select their own case; every
     * other byte value, including all negative ones, falls to the default body.
     */
    public final byte caseId;

    /**
     * The byte is stored as is; no range check happens here, so an unknown id only shows up later
     * as the default body.
     */
    public ComposeContentLambda3(byte b) {
        this.caseId = b;
    }

    /**
     * In every case obj must be a UiComposerImpl and obj2 a non-null Integer; otherwise a cast
     * throws ClassCastException or unboxing throws NullPointerException. The Integer is read as
     * bit flags: its lowest bit, and whether its two low bits differ from 2, are handed to
     * shouldRender. For example, obj2 = 2 gives (0, false) and obj2 = 3 gives (1, true).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch reads the stored id, so one instance always renders the same body however
        // often it is invoked.
        switch (this.caseId) {
            case 0: {
                // The composer is cast first to the interface and then to the implementation,
                // because the body calls members such as shouldRender and skipGroup on the
                // implementation type.
                UiComposerImpl composerImpl = (UiComposerImpl) ((UiComposer) obj);
                // A false result means nothing is emitted and skipGroup is called instead. This
                // same test opens every case below.
                if (composerImpl.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Colors colors = Preferences.INSTANCE;
                    BoxStyle boxStyle = BoxStyle.INSTANCE;
                    // Draws one box. Its modifier is EmptyModifier given a height of 16 and then
                    // passed through wrapSize with 1; the remaining numeric arguments are passed
                    // to draw as they stand.
                    boxStyle.draw(Modifier3.wrapSize(Modifier3.height(emptyModifier, 16.0f), 1), 0.0f, 0.0f, null, 0L, composerImpl, 196614, 30);
                } else {
                    composerImpl.skipGroup();
                }
                // Unit is returned whether or not anything was emitted, so callers cannot tell the
                // two paths apart from the result.
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposerImpl composerImpl2 = (UiComposerImpl) ((UiComposer) obj);
                // Renders nothing and only calls skipGroup when shouldRender is false. Cases 3, 9,
                // 11, 12, 18, 21, 22 and 23 have the same shape.
                if (!composerImpl2.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl2.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposerImpl composerImpl3 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl3.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The outer box spans the full width (fraction 1.0) at a height of 24. Its
                    // measure policy places children from the top-start corner and passes false as
                    // its second flag.
                    UiModifier h = Modifier3.height(Modifier3.fillWidth(EmptyModifier.INSTANCE, 1.0f), 24.0f);
                    BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                    // Long.hashCode folds the 64-bit keyHash into an int by XOR-ing its two
                    // halves. For example, a keyHash of 0x100000002 becomes 1 ^ 2 = 3. That int is
                    // handed to applyLocals together with the locals map.
                    int i = Long.hashCode(composerImpl3.keyHash);
                    // The locals and the materialized modifier are captured before startNode and
                    // are applied only after the node exists.
                    LocalsMap j = composerImpl3.currentLocals();
                    UiModifier materialize = ComposeHelper2.materialize(composerImpl3, h);
                    ComposeNodeUpdater.Companion.getClass();
                    // Start or reuse the layout node, then set its properties
                    composerImpl3.startNode();
                    // The inserting flag decides between building a fresh node from
                    // LayoutNodes.FACTORY and reusing the node already at this position. In both
                    // cases the updates below act on the current node.
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(LayoutNodes.FACTORY);
                    } else {
                        composerImpl3.reuseNode();
                    }
                    // Properties are applied in a fixed order: measure policy, then locals with
                    // the hash, then sync, then the modifier. All of these run before the child is
                    // emitted.
                    NodeUpdater.update(composerImpl3, NodeProperties.measurePolicy, boxPolicy);
                    NodeKeys.applyLocals(composerImpl3, j, NodeProperties.locals, i, composerImpl3);
                    NodeUpdater.sync(composerImpl3);
                    NodeUpdater.update(composerImpl3, NodeProperties.modifier, materialize);
                    // The only child is a 32 by 4 empty box with a 2.0 border in the accent
                    // colour. That colour comes from consuming ColorResolver.key and casting the
                    // result to AndroidContext, so any other type stored there throws
                    // ClassCastException.
                    BoxLayouts.emptyBox(ComposeHelper2.border(Modifier3.size(EmptyModifier.INSTANCE, 32.0f, 4.0f), ((AndroidContext) composerImpl3.consume(ColorResolver.key)).accentColor, BorderWidth.of(2.0f)), composerImpl3, 0);
                    // endNode(true) closes the node opened by startNode. The child call above must
                    // stay between the two so that it is emitted inside this box.
                    composerImpl3.endNode(true);
                } else {
                    composerImpl3.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposerImpl composerImpl4 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl4.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl4.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposerImpl composerImpl5 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl5.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Status icon tinted with the accent colour, read the same way as in case 2.
                    // Cases 5 and 6 pass 0L for the colour instead.
                    IconViews.Image(IconVectors.statusIcon, null, null, ((AndroidContext) composerImpl5.consume(ColorResolver.key)).accentColor, composerImpl5, 54, 4);
                } else {
                    composerImpl5.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposerImpl composerImpl6 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl6.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Same call shape as case 6; only the icon vector differs.
                    IconViews.Image(IconVectors.actionIcon, null, null, 0L, composerImpl6, 54, 12);
                } else {
                    composerImpl6.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposerImpl composerImpl7 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl7.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconViews.Image(IconVectors.optionIcon, null, null, 0L, composerImpl7, 54, 12);
                } else {
                    composerImpl7.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposerImpl composerImpl8 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl8.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Cases 7, 8, 13, 14, 15 and 17 share this shape: a drawable is loaded with
                    // vectorResource and shown with Icon. They differ only in the drawable id.
                    IconViews.Icon(VectorResources.vectorResource(R.drawable.ic_upload_file, 0, composerImpl8), null, null, 0L, composerImpl8, 56, 12);
                } else {
                    composerImpl8.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiComposerImpl composerImpl9 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl9.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconViews.Icon(VectorResources.vectorResource(R.drawable.ic_photo_library, 0, composerImpl9), null, null, 0L, composerImpl9, 56, 12);
                } else {
                    composerImpl9.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiComposerImpl composerImpl10 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl10.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl10.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                UiComposerImpl composerImpl11 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl11.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Cases 10, 19 and the default draw the same close image through
                    // painterResource and Image. An unknown id therefore renders a close image
                    // rather than nothing.
                    IconViews.Image(PainterResources.painterResource(R.drawable.ic_close, 6, composerImpl11), null, null, 0L, composerImpl11, 48, 12);
                } else {
                    composerImpl11.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                UiComposerImpl composerImpl12 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl12.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl12.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                UiComposerImpl composerImpl13 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl13.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl13.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                UiComposerImpl composerImpl14 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl14.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Also a close drawable, but loaded as a vector and shown with Icon, unlike
                    // the painter-based close image of case 10.
                    IconViews.Icon(VectorResources.vectorResource(R.drawable.ic_close, 0, composerImpl14), null, null, 0L, composerImpl14, 56, 12);
                } else {
                    composerImpl14.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                UiComposerImpl composerImpl15 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl15.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconViews.Icon(VectorResources.vectorResource(R.drawable.ic_search, 0, composerImpl15), null, null, 0L, composerImpl15, 56, 12);
                } else {
                    composerImpl15.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                UiComposerImpl composerImpl16 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl16.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconViews.Icon(VectorResources.vectorResource(R.drawable.ic_check, 0, composerImpl16), null, null, 0L, composerImpl16, 56, 12);
                } else {
                    composerImpl16.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                UiComposerImpl composerImpl17 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl17.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The label text comes from the string resource and its colour from the
                    // consumed accent colour. All other text parameters are passed as zero, null
                    // or false.
                    String stringResource = ComposeHelper2.stringResource(composerImpl17, R.string.action_search);
                    AndroidContext theme = (AndroidContext) composerImpl17.consume(ColorResolver.key);
                    TextComposable.Text(stringResource, null, theme.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 262138);
                } else {
                    composerImpl17.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                UiComposerImpl composerImpl18 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl18.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconViews.Icon(VectorResources.vectorResource(R.drawable.ic_arrow_back, 0, composerImpl18), null, null, 0L, composerImpl18, 56, 12);
                } else {
                    composerImpl18.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                UiComposerImpl composerImpl19 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl19.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl19.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                UiComposerImpl composerImpl20 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl20.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconViews.Image(PainterResources.painterResource(R.drawable.ic_close, 6, composerImpl20), null, null, 0L, composerImpl20, 48, 12);
                } else {
                    composerImpl20.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                UiComposerImpl composerImpl21 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl21.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Same call as case 10, with the download drawable in place of the close one.
                    IconViews.Image(PainterResources.painterResource(R.drawable.ic_cloud_download, 6, composerImpl21), null, null, 0L, composerImpl21, 48, 12);
                } else {
                    composerImpl21.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                UiComposerImpl composerImpl22 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl22.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl22.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                UiComposerImpl composerImpl23 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl23.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl23.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                UiComposerImpl composerImpl24 = (UiComposerImpl) ((UiComposer) obj);
                if (!composerImpl24.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composerImpl24.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                UiComposerImpl composerImpl25 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl25.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Builds a full-width column arranged from the top and aligned to the start.
                    // It follows the same node sequence as case 2, but takes its measure policy
                    // from rememberColumnPolicy instead of a box policy.
                    UiModifier f2 = Modifier3.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                    ColumnMeasurePolicy rememberColumnPolicy = BorderStrokeFactory.rememberColumnPolicy(Arrangements.top, Alignments.start, composerImpl25, 0);
                    int i2 = Long.hashCode(composerImpl25.keyHash);
                    LocalsMap j2 = composerImpl25.currentLocals();
                    UiModifier materialize2 = ComposeHelper2.materialize(composerImpl25, f2);
                    ComposeNodeUpdater.Companion.getClass();
                    // Start or reuse the layout node, then set its properties
                    composerImpl25.startNode();
                    if (composerImpl25.inserting) {
                        composerImpl25.createNode(LayoutNodes.FACTORY);
                    } else {
                        composerImpl25.reuseNode();
                    }
                    NodeUpdater.update(composerImpl25, NodeProperties.measurePolicy, rememberColumnPolicy);
                    NodeKeys.applyLocals(composerImpl25, j2, NodeProperties.locals, i2, composerImpl25);
                    NodeUpdater.sync(composerImpl25);
                    NodeUpdater.update(composerImpl25, NodeProperties.modifier, materialize2);
                    // Both children are centred horizontally. The progress indicator gets this by
                    // wrapping an 8-padded modifier with align; the text gets it from a
                    // HorizontalAlignModifier built on the same alignment.
                    UiModifier padded = PaddingFactory.padding(EmptyModifier.INSTANCE, 8.0f);
                    HorizontalAlign center = Alignments.centerHorizontally;
                    ProgressIndicators.CircularProgressIndicator(AlignmentModifiers.align(center, padded), 0L, 0.0f, 0L, 0, 0.0f, composerImpl25, 0, 62);
                    // Emitted after the indicator, so the top-arranged column lays the text out
                    // beneath the spinner.
                    String stringResource2 = ComposeHelper2.stringResource(composerImpl25, R.string.toast_download_progress);
                    TextComposable.Text(stringResource2, new HorizontalAlignModifier(center), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl25, 0, 0, 262140);
                    // Closing here keeps both the indicator and the text inside the column node.
                    composerImpl25.endNode(true);
                } else {
                    composerImpl25.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                UiComposerImpl composerImpl26 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl26.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Cases 25, 27 and 28 show fixed English text passed as a literal rather than
                    // a string resource. They pass 6 where the resource-backed texts of cases 16
                    // and 24 pass 0.
                    TextComposable.Text("Edit Profile", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 262142);
                } else {
                    composerImpl26.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                UiComposerImpl composerImpl27 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl27.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // A box with no size modifier that wraps a single 16 by 16 edit image.
                    // EmptyModifier serves both as the box modifier and as the base for the image
                    // size.
                    BoxMeasurePolicy boxPolicy2 = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                    int i3 = Long.hashCode(composerImpl27.keyHash);
                    LocalsMap j3 = composerImpl27.currentLocals();
                    EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                    UiModifier materialize3 = ComposeHelper2.materialize(composerImpl27, emptyModifier2);
                    ComposeNodeUpdater.Companion.getClass();
                    // Start or reuse the layout node, then set its properties
                    composerImpl27.startNode();
                    if (composerImpl27.inserting) {
                        composerImpl27.createNode(LayoutNodes.FACTORY);
                    } else {
                        composerImpl27.reuseNode();
                    }
                    NodeUpdater.update(composerImpl27, NodeProperties.measurePolicy, boxPolicy2);
                    NodeKeys.applyLocals(composerImpl27, j3, NodeProperties.locals, i3, composerImpl27);
                    NodeUpdater.sync(composerImpl27);
                    NodeUpdater.update(composerImpl27, NodeProperties.modifier, materialize3);
                    IconViews.Image(PainterResources.painterResource(R.drawable.ic_edit, 6, composerImpl27), null, Modifier3.squareSize(emptyModifier2, 16.0f), 0L, composerImpl27, 432, 8);
                    // Closes the box so the edit image stays its child.
                    composerImpl27.endNode(true);
                } else {
                    composerImpl27.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                UiComposerImpl composerImpl28 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl28.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    TextComposable.Text("Display name", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 262142);
                } else {
                    composerImpl28.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                UiComposerImpl composerImpl29 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl29.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    TextComposable.Text("Crop profile photo", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl29, 6, 0, 262142);
                } else {
                    composerImpl29.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by any id not matched above, including ids 29 to 127 and every negative
                // byte.
                UiComposerImpl composerImpl30 = (UiComposerImpl) ((UiComposer) obj);
                if (composerImpl30.shouldRender(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconViews.Image(PainterResources.painterResource(R.drawable.ic_close, 6, composerImpl30), null, null, 0L, composerImpl30, 48, 12);
                } else {
                    composerImpl30.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
