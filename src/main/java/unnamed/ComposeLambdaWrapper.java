/*
 * A single two-argument function object that picks one of twenty-nine bodies by its stored kind
 * byte. Each body reads its two captured values from first and second and its call arguments from
 * p1 and p2. Most bodies are composable: p1 is the composer and p2 a changed-flags integer, and
 * the body either emits its content or skips to the end of its group. The other bodies measure
 * grid items (1, 3), handle navigation and route callbacks (4, 5, 7), track scroll deltas (17,
 * 28), update a saved token (18) or store a layout node's pending request (16). Every body returns
 * the shared unit value except 1, which returns the measurer's result, and 3, which returns a
 * TextRunSet.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;

import java.text.NumberFormat;
import java.util.Iterator;

// Several Compose lambda bodies merged into one class; kind selects the body.
public final class ComposeLambdaWrapper implements eb3 {
   /**
    * Chooses the switch branch in invoke. Values 0 to 28 have their own case. Any other value,
    * including a negative byte, runs the default label branch.
    */
   public final byte kind;
   /**
    * The expected type of first and second depends on kind. invoke casts them without checking, so
    * a pair that does not match its kind throws ClassCastException when invoked.
    */
   public final Object first;
   public final Object second;

   /**
    * Builds the kind 3 column calculator for a two-column staggered grid. The key argument is not
    * stored.
    */
   public ComposeLambdaWrapper(ColorTint padding, SentinelKey key, GridSlots arrangement) {
      this.kind = (byte)3;
      this.first = padding;
      this.second = arrangement;
   }

   /**
    * Casts p1, p2 and the captured values for the selected kind. All fields are final, so one
    * instance always runs the same body.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      // Compared with rememberedValue() to detect a remembered slot that has not been filled yet.
      EmptyMarker empty = ComposeRetention.EMPTY;
      int zero = 0;
      // The value returned by all kinds except 1 and 3.
      ie9 unit = ie9.a;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         ItemContent content = (ItemContent)first;
         ItemState state = (ItemState)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         // The pair (changedParams, forced) goes to shouldExecute, which decides whether to run or
         // skip. For example, changed 2 gives false and 0, while changed 3 gives true and 1. The
         // composable cases below repeat this pattern.
         boolean changedParams = (changed & 3) != 2;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams)) {
            ItemProvider provider = (ItemProvider)content.itemProvider.invoke();
            int index = state.lastKnownIndex;
            Object key = state.key;
            // The cached index is reused only while it is in range and still maps to the same key.
            // The count check runs first, so getKey never sees an index past the end. For example,
            // a cached index of 5 with four items falls back to a lookup by key.
            if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
               index = provider.getIndex(key);
               // A failed lookup (-1) leaves the cached index unchanged, but the local -1 makes
               // the else branch below render nothing.
               if (index != -1) {
                  state.lastKnownIndex = index;
               }
            }

            if (index != -1) {
               // Each branch opens its own replace group with a fixed key. The empty group in the
               // else branch keeps the group structure consistent when the item disappears.
               composer.startReplaceGroup(-1664741271);
               ItemRenderer.renderItem(provider, content.stateHolder, index, state.key, composer, 0);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1664505826);
               composer.endGroup(false);
            }

            // The effect object is rebuilt whenever state changes identity, and is otherwise
            // reused from the slot table.
            boolean stateChanged = composer.changed(state);
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == empty) {
               effect = new TagSyncBlock(state, (byte)20);
               composer.updateRememberedValue(effect);
            }

            // The disposable effect is keyed on the item key, so a new key disposes the old effect
            // and starts the remembered one again.
            ComposeHelpers.disposableEffect(key, (qa3)effect, composer);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         ItemContent content = (ItemContent)first;
         GridMeasurer measurer = (GridMeasurer)second;
         hm8 scope = (hm8)p1;
         kh1 constraints = (kh1)p2;
         // Wraps the content with the measure scope and passes only the packed constraint value to
         // the grid measurer.
         return measurer.measure(new ItemWrapper(content, scope), constraints.a);
      }
      case 2: {
         qa1 lambda = (qa1)first;
         ContentSlot slot = (ContentSlot)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         boolean changedParams = (changed & 3) != 2;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams)) {
            lambda.invoke(slot, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         ColorTint padding = (ColorTint)first;
         GridSlots arrangement = (GridSlots)second;
         v42 density = (v42)p1;
         kh1 constraints = (kh1)p2;
         // An unbounded value here cannot be split into columns, so Preconditions2.fail is called
         // with the width message before any arithmetic.
         if (kh1.i(constraints.a) == Integer.MAX_VALUE) {
            Preconditions2.fail("LazyVerticalStaggeredGrid's width should be bound by parent.");
         }

         oh4 direction = oh4.Ltr;
         // Padding is resolved for left-to-right layout only. The start and end insets are added
         // to get the total horizontal padding.
         float start = h34.u(padding, direction);
         float horizontal = h34.t(padding, direction) + start;
         // Width left after padding. positions are later laid out within this value, not within
         // the remainder after spacing.
         int available = kh1.i(constraints.a) - density.M(horizontal);
         int remaining = available - density.M(arrangement.getSpacing());
         // Splits what remains after one spacing gap between two columns, and the first column
         // takes any odd pixel. For example, 991 gives 496 and 495, and 990 gives 495 each.
         int base = remaining / 2;
         int extra = remaining % 2;
         int[] sizes = new int[2];

         for(int index = 0; index < 2; index++) {
            // A negative base (padding plus spacing wider than the constraint) makes both sizes 0.
            // When remaining is -1, base truncates to 0 and extra is -1, so both sizes are also 0.
            sizes[index] = base < 0 ? 0 : (index < extra ? 1 : 0) + base;
         }

         int[] positions = new int[2];
         // Fills positions for both columns from the computed sizes and the spacing arrangement.
         arrangement.arrange(density, available, sizes, direction, positions);
         return new TextRunSet(positions, sizes);
      }
      case 4: {
         LinkedAccountState navigator = (LinkedAccountState)first;
         BackState backState = (BackState)second;
         boolean booleanValue = (Boolean)p1;
         ((Integer)p2).getClass();
         int flag = MainActivity.defaultFlag;
         // The stack is always popped back to the "root" route first, whatever the boolean
         // argument is.
         LinkedAccountState.popTo(navigator, "root", false);
         // The pending action runs only when p1 is true and the action is not null.
         if (booleanValue) {
            Action value = (Action)backState.pendingAction.getValue();
            if (value != null) {
               value.invoke();
            }
         }

         return unit;
      }
      case 5: {
         SyncLogger logger = (SyncLoggerImpl)first;
         LinkedAccountState navigator = (LinkedAccountState)second;
         String event = (String)p1;
         String argument = (String)p2;
         int flag = MainActivity.defaultFlag;
         // Throws NullPointerException if event is null. argument is not read.
         event.getClass();
         // Goes back only for the "back" event, and only when the logger's current value is not
         // the literal "empty".
         if (event.equals("back") && !EqualityUtilsKt.areEqual((String)logger.current, "empty")) {
            navigator.goBack();
         }

         return unit;
      }
      case 6: {
         BackState backState = (BackState)first;
         MutableStateHolder holder = (MutableStateHolder)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int flag = MainActivity.defaultFlag;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            // Only a change in backState rebuilds the click lambda. A new holder alone keeps the
            // one remembered earlier.
            boolean stateChanged = composer.changed(backState);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == empty) {
               onClick = new DispatchingLambda2(holder, backState, (byte)15);
               composer.updateRememberedValue(onClick);
            }

            IntUtils.button((Action)onClick, null, false, null, null, FileIoUtils.iconContent, composer, 1572864, 62);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         qa3 navigate = (qa3)first;
         MainActivity activity = (MainActivity)second;
         String route = (String)p1;
         String journalId = (String)p2;
         int flag = MainActivity.defaultFlag;
         route.getClass();
         // Unknown routes fall through to default and do nothing.
         switch(route) {
         case "timeline":
            // journalId is appended raw as the jId query value. A null id produces the text "null"
            // through string concatenation.
            navigate.invoke("timeline?jId=" + journalId);
            break;
         case "cloudSync": {
            // Shows the cloud sync UI by setting the holder's state to true, which recomposes its
            // readers.
            MutableStateHolder visible = activity.cloudSyncVisible;
            Boolean value = Boolean.TRUE;
            ((MutableValueState)visible).setValue(value);
            break;
         }
         case "login":
            activity.startLogin(false);
            break;
         case "settings:menu_cloud_services":
            activity.openSettings("menu_cloud_services");
            break;
         default:
            break;
         }

         return unit;
      }
      case 8: {
         String selectedId = (String)first;
         LinkedAccount account = (LinkedAccount)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int flag = MainActivity.defaultFlag;
         boolean changedParams = (changed & 3) != 2;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams)) {
            String linkedAccountId = account.getLinkedAccountId();
            // A null linked account id is treated as "", so an empty selectedId marks accounts
            // that have no id.
            if (selectedId.equals(linkedAccountId == null ? "" : linkedAccountId)) {
               composer.startReplaceGroup(1332888125);
               // The check icon is drawn at 16 dp. When the account is not selected, the else
               // branch emits an empty group so the group shape stays the same.
               fv3.a(PainterResource.painter(R.drawable.ic_check, 6, composer), null, ModifierFactory.size(modifier, 16.0F), 0L, composer, 432, 8);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1333323458);
               composer.endGroup(false);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         ItemsScope scope = (ItemsScope)first;
         Action action = (Action)second;
         ComposerHandle handle = (ComposerHandle)p1;
         ((Integer)p2).getClass();
         MetadataLog.show(scope, action, handle, IntUtils.updateChangedFlags(1));
         return unit;
      }
      case 10: {
         gb3 content = (gb3)second;
         ComposerHandle handle = (ComposerHandle)p1;
         ((Integer)p2).getClass();
         tka.e(first, content, handle, IntUtils.updateChangedFlags(1));
         return unit;
      }
      case 11: {
         rm2 sheetState = (rm2)first;
         eb3 content = (eb3)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            if2 schemeLocal = LocalColors.SCHEME;
            // Both color arguments use the scheme at elevation 2.0, read from the composition
            // local each time.
            TextColorState colors = TextDefaults.colors(LocalColors.atElevation((AndroidContext)composer.consume(schemeLocal), 2.0F), LocalColors.atElevation((AndroidContext)composer.consume(schemeLocal), 2.0F), 0L, 0L, composer, 60);
            qa1 title = Checks.title;
            // The navigation slot is a remembered composable lambda around content. The key
            // 2090895293 keeps its identity stable across recompositions.
            qa1 navigation = ComposableLambdaFactory.remember(2090895293, new DispatchFunction2(content, (byte)2), composer);
            qa1 actions = Checks.actions;
            ValueCalculator.topBar(title, ModifierCompanion.INSTANCE, navigation, actions, 0.0F, 0.0F, null, colors, sheetState, composer, 3510, 112);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         LoadingState state = (LoadingState)first;
         Modifier2 itemModifier = (Modifier2)second;
         ComposerHandle handle = (ComposerHandle)p1;
         ((Integer)p2).getClass();
         PlayerScreens.loading(state, itemModifier, handle, IntUtils.updateChangedFlags(1));
         return unit;
      }
      case 13: {
         PortraitState state = (PortraitState)first;
         qa1 content = (qa1)second;
         ComposerHandle handle = (ComposerHandle)p1;
         ((Integer)p2).getClass();
         FileIoUtils.portrait(state, content, handle, IntUtils.updateChangedFlags(49));
         return unit;
      }
      case 14: {
         ProfileSnapshot entry = (ProfileSnapshot)first;
         qa1 content = (qa1)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            // Provides the same entry as view model store owner, lifecycle owner and saved-state
            // owner before content runs, so content resolves all three from that entry.
            TextTruncator.provideAll(new n07[]{LocalViewModelStoreOwner.INSTANCE.provides(entry),
                  LocalLifecycleOwnerKt.getLocalLifecycleOwner().a(entry), SavedStateLocals.OWNER.a(entry)}, content, composer, 8);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 15: {
         ProfileSnapshot entry = (ProfileSnapshot)first;
         ScopeReceiver scope = (ScopeReceiver)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         boolean changedParams = (changed & 3) != 2;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams)) {
            ProfileDetails details = entry.destination;
            // The destination must be a ComposeNodeView. Any other type throws ClassCastException
            // here.
            details.getClass();
            ((ComposeNodeView)details).content.render(scope, entry, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 16: {
         LayoutNodeHolder holder = (LayoutNodeHolder)first;
         MeasureBlock block = (MeasureBlock)second;
         LayoutRequest request = (LayoutRequest)p1;
         ContentCanvas canvas = (ContentCanvas)p2;
         ComposeUiNodeFactories node = holder.layoutNode;
         // The request and canvas are stored only while the node is attached. Reads of block are
         // observed under holder with UPDATE_CALLBACK, so later state changes can trigger that
         // callback.
         if (node.isAttached()) {
            holder.pendingRequest = request;
            holder.pendingCanvas = canvas;
            OwnerObserver snapshotObserver = ((Listener3)OwnerProvider.requireOwner(node)).getSnapshotObserver();
            DelayRequest callback = LayoutNodeHolder.UPDATE_CALLBACK;
            snapshotObserver.observer.observeReads(holder, callback, block);
            holder.drawPending = false;
         } else {
            // Detached nodes only get the pending flag set. request and canvas are not kept in
            // that case.
            holder.drawPending = true;
         }

         return unit;
      }
      case 17: {
         FloatValue last = (FloatValue)first;
         RetryAction scroller = (RetryAction)second;
         float floatValue = (Float)p1;
         ((Float)p2).getClass();
         // last holds the absolute value already applied, and only the consumed part is added. For
         // example, with last 10 and p1 25 the delta is 15. If 12 is consumed, last becomes 22, so
         // the next call with 25 asks for 3.
         float delta = floatValue - last.value;
         float consumed = scroller.scrollScope.scrollBy(delta);
         last.value += consumed;
         return unit;
      }
      case 18: {
         SnapshotStateList list = (SnapshotStateList)first;
         SavedPlacesStore store = (SavedPlacesStore)second;
         String key = (String)p1;
         Token token = (Token)p2;
         // Both arguments must be non-null, or NullPointerException is thrown before the list is
         // read.
         key.getClass();
         token.getClass();
         if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();

            // Scans for the first entry whose name equals key and returns without writing if there
            // is none. An empty list also writes nothing.
            do {
               if (!iterator.hasNext()) {
                  return unit;
               }
            } while(!EqualityUtilsKt.areEqual(((NamedEntry)iterator.next()).name, key));

            // The store is written only when its current value differs from token, which avoids
            // redundant puts.
            if (!EqualityUtilsKt.areEqual(store.get(key), token)) {
               store.put(key, token);
            }
         }

         return unit;
      }
      case 19: {
         String page = (String)first;
         Resources resources = (Resources)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         boolean changedParams = (changed & 3) != 2;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams)) {
            // The four listed pages show no title and get an empty group. "create-drive" uses the
            // create-drive string, and every other page uses the cloud sync string.
            if (!ListFactory.listOf(new String[]{"rewards", "history", "totems", "customize"}).contains(page)) {
               composer.startReplaceGroup(1534176143);
               String string = resources.getString(page.equals("create-drive")
                     ? R.string.pal_create_sync_drive : R.string.pal_cloud_sync);
               string.getClass();
               TextCompose.text(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                     ((TextStyles)composer.consume(ColorPalette3.paletteKey)).titleStyle, composer, 0, 24960, 110590);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1534575919);
               composer.endGroup(false);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 20: {
         Resources resources = (Resources)first;
         PalTotem totem = (PalTotem)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            // The totem name is passed as a format argument to the title string resource.
            String string = resources.getString(R.string.pal_get_totem_title, totem.name);
            string.getClass();
            TextCompose.text(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  ((TextStyles)composer.consume(ColorPalette3.paletteKey)).titleStyle, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 21: {
         Uri uri = (Uri)first;
         PalTotem totem = (PalTotem)second;
         ComposerHandle handle = (ComposerHandle)p1;
         ((Integer)p2).getClass();
         AnimatedFloat.render(uri, totem, handle, IntUtils.updateChangedFlags(65));
         return unit;
      }
      case 22: {
         h69 focus = (h69)first;
         qa1 content = (qa1)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            // Provides the focus value through the local before running content, which is wrapped
            // in a composable remembered under a fixed key.
            TextTruncator.provide(FocusProvider.LOCAL.a(focus.b()), ComposableLambdaFactory.remember(179833223, new ContentWrapper(content, (byte)7), composer), composer, 56);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 23: {
         ToggleState toggle = (ToggleState)first;
         Modifier2 itemModifier = (Modifier2)second;
         ComposerHandle handle = (ComposerHandle)p1;
         ((Integer)p2).getClass();
         ToggleContent.show(toggle, itemModifier, handle, IntUtils.updateChangedFlags(1));
         return unit;
      }
      case 24: {
         sa8 state = (sa8)first;
         qa1 content = (qa1)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         boolean changedParams = (changed & 3) != 2;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams)) {
            Object drawBlock = composer.rememberedValue();
            // The draw block is filled once, with no key, so it keeps the state captured in the
            // first composition even if first later changes.
            if (drawBlock == empty) {
               drawBlock = new LambdaInvoker(state, (byte)4);
               composer.updateRememberedValue(drawBlock);
            }

            Modifier2 drawModifier = sg3.M(modifier, (qa3)drawBlock);
            j95 measurePolicy = gg0.c(AlignmentConstants.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Alignment2 locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeHelpers.materialize(composer, drawModifier);
            ColorRoles.companion.getClass();
            // Emits a layout node. A new node is created while inserting, and otherwise the
            // existing one is reused. The measure policy, composition locals, initialization and
            // modifier are then applied in that order before content.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(ComposeUiNodeFactories.CONSTRUCTOR);
            } else {
               composer.useNode();
            }

            ComposeSemantics.set(composer, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeSkipper.applyLocals(composer, locals, UtilityAdapter.SECOND_GC, hashCode, composer);
            ComposeSemantics.init(composer);
            ComposeSemantics.set(composer, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
            ValueUtils.finishNode(0, content, composer, true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 25: {
         Painter2 painter = (Painter2)first;
         String description = (String)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            fv3.a(painter, description, null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 26: {
         Resources resources = (Resources)first;
         TokenBudget budget = (TokenBudget)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         boolean changedParams = (changed & 3) != 2;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams)) {
            NumberFormat integerInstance = NumberFormat.getIntegerInstance();
            // Subtracts spent and reserved tokens and clamps the result at zero. For example, 1000
            // − 300 − 800 gives −100, which is shown as 0. The integer format adds the locale's
            // grouping separators.
            int remaining = budget.total - budget.spent - budget.reserved;
            String string = resources.getString(R.string.pal_tokens_left_today,
                  integerInstance.format(remaining >= 0 ? remaining : zero));
            string.getClass();
            TextStyleSpec style = ((TextStyles)composer.consume(ColorPalette3.paletteKey)).captionStyle;
            TextCompose.text(string, null, ((AndroidContext)composer.consume(LocalColors.SCHEME)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  style, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 27: {
         AuthStateFlow auth = (AuthStateFlow)first;
         MutableStateHolder dialogState = (MutableStateHolder)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            // The title falls back to "Profile". email is null when there is no current user.
            String title = auth.getDisplayNameOrDefault("Profile");
            FirebaseUser user = (FirebaseUser)auth.getDisplayNameLiveData().getValue();
            String email = user != null ? user.getEmail() : null;
            qa1 photo = ComposableLambdaFactory.remember(-1843223878, new ProfilePhotoComposable(auth, (byte)2), composer);
            qa1 trailing = ComposableLambdaFactory.remember(267041594, new ScreenLambda(dialogState, (byte)12), composer);
            Object onClick = composer.rememberedValue();
            // The click handler is remembered once with no key and keeps the dialogState captured
            // on first composition.
            if (onClick == empty) {
               onClick = new StateSetter(dialogState, (byte)17);
               composer.updateRememberedValue(onClick);
            }

            SettingsUiKt.SettingsItem(title, email, null, false, true, false, false, false, null, photo, trailing, (Action)onClick, composer, 805330944, 54,
                  492);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 28: {
         FloatValue last = (FloatValue)first;
         DeltaConsumer consumer = (DeltaConsumer)second;
         float floatValue = (Float)p1;
         ((Float)p2).getClass();
         float previous = last.value;
         // Same tracking as kind 17. If previous is 4, p1 is 10 and the consumer takes 5 of the 6,
         // last becomes 9.
         last.value = consumer.consume(floatValue - previous) + previous;
         return unit;
      }
      default: {
         LabelHolder holder = (LabelHolder)first;
         String fallback = (String)second;
         ComposerHandle handle = (ComposerHandle)p1;
         int changed = (Integer)p2;
         int changedParams = (changed & 3) != 2 ? 1 : zero;
         int forced = changed & 1;
         ComposeComposer composer = (ComposeComposer)handle;
         if (composer.shouldExecute(forced, changedParams != 0)) {
            String label;
            // The fallback is used when the holder is null or its label is null.
            if (holder == null || (label = (String)holder.label) == null) {
               label = fallback;
            }

            TextCompose.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }

   /**
    * The int parameter is not stored. Only kind and the two captured values are kept.
    */
   public ComposeLambdaWrapper(byte kind, int unused, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Same fields as the other general constructor, with kind as the last argument.
    */
   public ComposeLambdaWrapper(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
