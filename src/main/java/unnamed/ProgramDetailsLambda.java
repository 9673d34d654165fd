/*
 * One composable lambda class with three bodies chosen by kind, all using the same context and
 * state. Kind 0 builds a vertically scrolling column of program details (duration, interval,
 * difficulty, a program row and an optional author row), each read separately from state as a
 * ProgramItem. Kind 1 renders a result item: ready content with an action kept across
 * recompositions, a padded card for a pending result, or an empty group for each missing case. Any
 * other kind shows an invite code field and a row with an info icon and a refresh hint. Each body
 * asks composer.shouldRun with bits from the changed mask and calls skipGroup when it may skip,
 * and every body returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;

import java.util.Arrays;

public final class ProgramDetailsLambda implements ComposeFunction3 {
    /**
     * 0 and 1 select the first two bodies, and any other value selects the invite code body.
     */
    public final byte kind;
    public final Context context;
    /**
     * What state holds depends on kind: a ProgramItem for kind 0, a String code for the default
     * body, and for kind 1 it is passed into the stored ComposeAction.
     */
    public final MutableLiveData2 state;

    public ProgramDetailsLambda(Context context, MutableLiveData2 state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Context context = this.context;
        MutableLiveData2 state = this.state;
        switch (this.kind) {
            case 0: {
                int changed = (Integer) changedArg;
                // shouldRun is false only when bit 0x10 is set and bit 0x01 clear: changed 16
                // gives false, while 0 or 17 give true.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposeContextImpl composer = (ComposeContextImpl) composerArg;
                if (composer.shouldRun(changed & 1, shouldRun)) {
                    // The scroll position comes from the composer and feeds the verticalScroll
                    // modifier for the full-width column.
                    ScrollPosition scrollPosition = ScrollSupport.rememberScrollPosition(composer);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier scrollModifier = ScrollSupport.verticalScroll(SizeModifiers.fillWidth(modifier, 1.0F), scrollPosition, false);
                    // The column spaces its children 16 dp apart and aligns them to the start.
                    LayoutPolicy policy = LayoutPolicies.create(new SpacedArrangement(16.0F, true, new ArrangementLambda((byte) 18)),
                            SharedLambdas.startAlignment, composer, 6);
                    // The key hash and current locals are captured before the node is opened so
                    // they can be applied to it below.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer, scrollModifier);
                    composer.startNode();
                    // A node is created only while inserting for the first time; on recomposition
                    // the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    // The measure policy, locals, key and modifier are applied to the node that
                    // was just created or reused, so this must follow startNode.
                    NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, policy);
                    NodeApplier.applyLocalsAndKey(composer, locals, NodeSetters.LOCALS, keyHash, composer);
                    NodeUpdater.markUpdated(composer);
                    NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);

                    String durationLabel = ComposeHelpers.stringResource(composer, R.string.duration);
                    // Each detail reads state again and checks it for null, so a missing program
                    // shows "-" in each row rather than failing.
                    CoachGson.ProgramItem program = (CoachGson.ProgramItem) state.getValue();
                    Integer duration;
                    if (program != null) {
                        duration = program.getDuration();
                    } else {
                        duration = null;
                    }
                    // Week, month and year labels always use quantity 1 and format that same
                    // value.
                    Integer one = 1;
                    // The difficulty row keeps "-" for a null tier or any tier other than 0, 1 or
                    // 2.
                    String tierText = "-";
                    String durationText;
                    // Duration 7 maps to one week, 30 to one month and 365 to one year; null gives
                    // "-"; any other value n uses the days plural with n, so 14 selects the
                    // quantity for 14 and formats it with 14.
                    if (duration == null || duration.intValue() != 7) {
                        if (duration == null || duration.intValue() != 30) {
                            if (duration == null || duration.intValue() != 365) {
                                if (duration == null) {
                                    durationText = "-";
                                } else {
                                    String quantityString = context.getResources()
                                            .getQuantityString(R.plurals.days, duration.intValue());
                                    durationText = String.format(quantityString, Arrays.copyOf(new Object[]{duration}, 1));
                                }
                            } else {
                                String quantityString = context.getResources().getQuantityString(R.plurals.years, 1);
                                durationText = String.format(quantityString, Arrays.copyOf(new Object[]{one}, 1));
                            }
                        } else {
                            String quantityString = context.getResources().getQuantityString(R.plurals.months, 1);
                            durationText = String.format(quantityString, Arrays.copyOf(new Object[]{one}, 1));
                        }
                    } else {
                        String quantityString = context.getResources().getQuantityString(R.plurals.weeks, 1);
                        durationText = String.format(quantityString, Arrays.copyOf(new Object[]{one}, 1));
                    }
                    // Only this row gets an extra padding modifier; the later rows pass null.
                    CoachRows.valueRow(durationLabel, durationText,
                            PaddingModifiers.paddingEdges(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), composer, 384, 0);
                    UiModifier dividerHeight = SizeModifiers.height(modifier, 32.0F);
                    HorizontalAlignment center = SharedLambdas.centerAlignment;
                    // Each divider sits in a 32 dp tall box, centred horizontally.
                    CoachWidgets.divider(null, AlignModifiers.align(center, dividerHeight), composer, 0, 1);

                    String intervalLabel = ComposeHelpers.stringResource(composer, R.string.interval);
                    CoachGson.ProgramItem intervalProgram = (CoachGson.ProgramItem) state.getValue();
                    Integer interval;
                    if (intervalProgram != null) {
                        interval = intervalProgram.getInterval();
                    } else {
                        interval = null;
                    }
                    String intervalText;
                    // Interval 1 maps to daily, 7 to weekly and 30 to monthly; null gives "-", and
                    // any other n fills the every_n_days string with n, for example 3.
                    if (interval == null || interval.intValue() != 1) {
                        if (interval == null || interval.intValue() != 7) {
                            if (interval == null || interval.intValue() != 30) {
                                intervalText = interval == null ? "-"
                                        : String.format(ContextStrings.getString(context, R.string.every_n_days),
                                        Arrays.copyOf(new Object[]{interval}, 1));
                            } else {
                                intervalText = ContextStrings.getString(context, R.string.monthly);
                            }
                        } else {
                            intervalText = ContextStrings.getString(context, R.string.weekly);
                        }
                    } else {
                        intervalText = ContextStrings.getString(context, R.string.daily);
                    }
                    CoachRows.valueRow(intervalLabel, intervalText, null, composer, 0, 4);
                    CoachWidgets.divider(null, AlignModifiers.align(center, SizeModifiers.height(modifier, 32.0F)), composer, 0, 1);

                    String difficultyLabel = ComposeHelpers.stringResource(composer, R.string.difficulty);
                    CoachGson.ProgramItem tierProgram = (CoachGson.ProgramItem) state.getValue();
                    Integer tier;
                    if (tierProgram != null) {
                        tier = tierProgram.getTier();
                    } else {
                        tier = null;
                    }
                    // Tier 0 maps to basic, 1 to intermediate and 2 to advanced.
                    if (tier == null || tier.intValue() != 0) {
                        if (tier == null || tier.intValue() != 1) {
                            if (tier != null && tier.intValue() == 2) {
                                tierText = ContextStrings.getString(context, R.string.advanced);
                            }
                        } else {
                            tierText = ContextStrings.getString(context, R.string.intermediate);
                        }
                    } else {
                        tierText = ContextStrings.getString(context, R.string.basic);
                    }
                    CoachRows.valueRow(difficultyLabel, tierText, null, composer, 0, 4);
                    CoachWidgets.divider(null, AlignModifiers.align(center, SizeModifiers.height(modifier, 32.0F)), composer, 0, 1);
                    // The program row always shows the same icon and label and does not read
                    // state.
                    CoachRows.iconRow(Painters.painterResource(R.drawable.ic_outline_smart_display, 6, composer),
                            ComposeHelpers.stringResource(composer, R.string.program), null, composer, 0, 4);
                    CoachWidgets.divider(null, AlignModifiers.align(center, SizeModifiers.height(modifier, 32.0F)), composer, 0, 1);

                    CoachGson.ProgramItem authorProgram = (CoachGson.ProgramItem) state.getValue();
                    CoachGson.AuthorItem author = null;
                    if (authorProgram != null) {
                        author = authorProgram.getAuthor();
                    }
                    // Separate group keys for the absent and present author branches keep the
                    // composer from mixing their contents when the author appears or disappears.
                    if (author == null) {
                        composer.startGroup(-12062637);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-12062636);
                        String name = author.getName();
                        // A null author name is shown as an empty string; the image is passed
                        // through unchanged.
                        CoachRows.authorRow(name == null ? "" : name, author.getImage(), composer, 0);
                        composer.endGroup(false);
                    }
                    // The trailing spacer fills the remaining height, pushing the rows toward the
                    // top.
                    Spacers.spacer(composer, SizeModifiers.fillHeight(modifier, 1.0F));
                    // Ends the group with true, closing the layout node opened by startNode.
                    composer.endGroup(true);
                } else {
                    // When running is not required, the previous output for this group is kept as
                    // it is.
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultItemScope scope = (ResultItemScope) scopeArg;
                ComposeContextImpl composer = (ComposeContextImpl) composerArg;
                int changed = (Integer) changedArg;
                int stableFlags = MainActivity.stableFlags;
                ResultState result = scope.result;
                // When neither bit in mask 6 is set, the scope's state is unknown, so it is
                // compared directly: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.hasChanged(scope) ? 4 : 2;
                }
                // Skipping is allowed only for changed values with mask 0x13 equal to 18: 18 gives
                // false, while 20 or 19 give true.
                boolean shouldRun = (changed & 0x13) != 18;
                if (composer.shouldRun(changed & 1, shouldRun)) {
                    ReadyResult ready;
                    // Only a ReadyResult gets ready content; any other result leaves ready null
                    // and opens an empty group.
                    if (result instanceof ReadyResult) {
                        ready = (ReadyResult) result;
                    } else {
                        ready = null;
                    }
                    if (ready == null) {
                        composer.startGroup(-1131971743);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1131971742);
                        // The action is rebuilt when ready, the context instance or state changed,
                        // or when the slot is still empty; otherwise the stored action is reused,
                        // so its identity stays stable across recompositions.
                        boolean inputsChanged = composer.hasChanged(ready) | composer.hasInstanceChanged(context) | composer.hasChanged(state);
                        Object action = composer.nextSlot();
                        if (inputsChanged || action == SlotSentinel.EMPTY) {
                            action = new ComposeAction(ready, context, state);
                            composer.storeSlot(action);
                        }
                        // Only the scope-related bits of changed (mask 0xe) are passed on to
                        // readyContent.
                        ResultViews.readyContent(scope, ready, (ComposeFunction0) action, composer, changed & 0xe);
                        composer.endGroup(false);
                    }
                    // The pending check is independent of the ready check, each with its own pair
                    // of group keys, so each branch opens exactly one group.
                    if ((result instanceof PendingResult ? (PendingResult) result : null) == null) {
                        composer.startGroup(-1131245196);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1131245195);
                        // The card is padded 16 dp and gets two keyed composable lambdas built
                        // from the same scope with ResultLambda kinds 5 and 6.
                        Cards.card(PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F),
                                ComposableLambdas.composable(-1253171653, new ResultLambda(scope, (byte) 5), composer), null, false, null,
                                0L, 0L, 0L, 0L, ComposableLambdas.composable(-1337597373, new ResultLambda(scope, (byte) 6), composer),
                                composer, 805306422, 508);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposeContextImpl composer = (ComposeContextImpl) composerArg;
                if (composer.shouldRun(changed & 1, shouldRun)) {
                    String title = ComposeHelpers.stringResource(composer, R.string.invite_code);
                    // Here state holds the invite code as a String.
                    String code = (String) state.getValue();
                    VerticalAlignment top = SharedLambdas.topAlignment;
                    AlignmentStyle style = new AlignmentStyle(top);
                    // The code field uses an alignment style built from top alignment.
                    CoachWidgets.inviteCodeField(this.context, title, code, style, composer, 0);
                    HorizontalAlignment start = SharedLambdas.startAlignment;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier padded = PaddingModifiers.padding(modifier, 4.0F);
                    // The row below is padded 4 dp and uses start arrangement and start alignment.
                    LayoutPolicy policy = LayoutPolicies.create(Arrangements.START, start, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, policy);
                    NodeApplier.applyLocalsAndKey(composer, locals, NodeSetters.LOCALS, keyHash, composer);
                    NodeUpdater.markUpdated(composer);
                    NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
                    // The info icon is 12 dp, with its own small padding.
                    Icons.icon(Painters.painterResource(R.drawable.ic_info, 6, composer), null,
                            SizeModifiers.size(PaddingModifiers.paddingEdges(modifier, 0.0F, 2.0F, 2.0F, 0.0F, 9), 12.0F), 0L, composer, 432, 8);
                    // The refresh hint is formatted with the fixed value 10 and uses the caption
                    // style read from the composer's locals.
                    Texts.text(String.format(ComposeHelpers.stringResource(composer, R.string.invite_code_refresh_x_mins),
                            Arrays.copyOf(new Object[]{Integer.valueOf(10)}, 1)), null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, ((TypeStyles) composer.readLocal(TypeStyleLocals.LOCAL)).caption, composer, 0, 0, 131070);
                    // Closes the row node opened by startNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
