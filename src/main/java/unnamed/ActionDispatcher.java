/*
 * Adapts one callback type to many unrelated jobs: a byte kind picks the branch that invoke()
 * runs, and three captured objects, cast per branch, supply its inputs. Branches cover gathering
 * map entries into a list, building a video player view, drawing a clamped bar behind content,
 * filling list scopes, writing reminder and passcode settings, editing-key handling with history
 * stepping, and building a text context menu. Most branches return the shared unit value, and some
 * return a result instead. The fields are final and set once, so the same instance gives the same
 * branch each time it is invoked. Each kind must be created with objects of the types its branch
 * casts to, or invoke() fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.textfield.TextInputEditText;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.viewModel.EntriesMediator;
import com.bridaren.app.mvvm.viewModel.PalViewModel;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;
import com.bridaren.app.preference.MaterialEmailReminderPreference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ActionDispatcher implements ValueFunction {
   // Selects which behaviour invoke() runs; the three captured values depend on it.
   public final byte kind;
   /**
    * Captured inputs whose types depend on kind; for the default branch first holds the function,
    * second the MediatorLiveData and third the CollectorHolder.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Creates the instance for the default branch: kind 20 matches no case label, so invoke() falls
    * through to Transformations.a. The holder goes into third and the live data into second, which
    * is the order the default branch casts them back in.
    */
   public ActionDispatcher(ValueFunction function1, CollectorHolder holder, MediatorLiveData liveData) {
      this.kind = 20;
      this.first = function1;
      this.third = holder;
      this.second = liveData;
   }

   /**
    * Switches on kind and runs one branch with the input. Branches that only cause effects return
    * the shared unit value. Kinds 6 and 14 return an object they build, kind 13 returns a Boolean,
    * and kinds 1 and 19 return a new view or a delegate's result.
    */
   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Object first = this.first;
      Object second = this.second;
      Object third = this.third;
      switch (kind) {
         // Adds to out.items the entries that h.map holds under the input key, but only when that
         // key is in the captured key set. out.items is created on first use, so it stays null
         // when nothing is added.
         case 0: {
            Set keys = (Set)first;
            EntryHolder h = (EntryHolder)second;
            CollectorHolder out = (CollectorHolder)third;
            if (keys.contains(input)) {
               Object v = h.map.get(input);
               // A stored value is either one MapEntry or a HashGroup with several entries, and
               // each form is added differently.
               if (v != null) {
                  if (v instanceof HashGroup) {
                     HashGroup group = (HashGroup)v;
                     Object[] valuesArray = group.elements;
                     long[] metadata = group.metadata;
                     // The metadata array has one more word than the words that are scanned, so
                     // lastIndex is the index of the last word that holds slots. An array of
                     // length 1 gives -1, and nothing is scanned.
                     int lastIndex = metadata.length - 2;
                     if (lastIndex >= 0) {
                        int i = 0;

                        // Each metadata word describes 8 slots; a byte below 0x80 marks an occupied slot.
                        while (true) {
                           long matchMask = metadata[i];
                           // When this whole-word test fails, no slot of the word is read, and the
                           // loop goes straight to the end-of-array check.
                           if ((~matchMask << 7 & matchMask & -9187201950435737472L) != -9187201950435737472L) {
                              // Slots to scan in this word. For i below lastIndex, i - lastIndex
                              // is negative, its complement is non-negative, and the shift gives
                              // 0, so all 8 slots are read. At i == lastIndex the complement of 0
                              // is -1, the shift gives 1, and only 7 are read. With a metadata
                              // length of 3, word 0 gives 8 slots and word 1 gives 7.
                              int bitIndex = 8 - (~(i - lastIndex) >>> 31);

                              for (int slot = 0; slot < bitIndex; slot++) {
                                 if ((255L & matchMask) < 128L) {
                                    // Slot s of word i maps to element index i*8 + s. For example,
                                    // word 2, slot 5 reads valuesArray[21].
                                    MapEntry entry = (MapEntry)valuesArray[(i << 3) + slot];
                                    Object items = out.items;
                                    if (items == null) {
                                       items = new ArrayList<>();
                                       out.items = items;
                                    }

                                    ((List)items).add(entry);
                                 }

                                 // Moves the next slot's byte into the low 8 bits, so the same
                                 // mask test checks it on the next pass.
                                 matchMask >>= 8;
                              }

                              // Only the last word scans fewer than 8 slots, so this returns once
                              // the final word has been read.
                              if (bitIndex != 8) {
                                 return unit;
                              }
                           }

                           if (i == lastIndex) {
                              return unit;
                           }

                           i++;
                        }
                     }
                  } else {
                     MapEntry t = (MapEntry)v;
                     Object items = out.items;
                     if (items == null) {
                        items = new ArrayList<>();
                        out.items = items;
                     }

                     ((List)items).add(t);
                  }
               }
            }

            return unit;
         }
         case 1: {
            // Builds a player view that fills its parent (-1 for both sizes), bound to the
            // captured player, and returns it as the branch result.
            Context context = (Context)first;
            ExoPlayer p = (ExoPlayer)second;
            MutableLiveData2 il = (MutableLiveData2)third;
            VideoPlayerView playerView = new VideoPlayerView(context);
            playerView.setPlayer(p);
            playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            playerView.setShutterBackgroundColor(-16777216);
            // The listener gets the captured state holder, so controller visibility changes reach
            // that state.
            playerView.setControllerVisibilityListener(new ControllerVisibilityListener(il));
            View controllerView = (FrameLayout)playerView.findViewById(R.id.exo_controller);
            ViewGroup.LayoutParams layoutParams;
            // The controller view or its layout params may be missing or of another type, and in
            // that case no bottom margin is set.
            if (controllerView != null) {
               layoutParams = controllerView.getLayoutParams();
            } else {
               layoutParams = null;
            }

            FrameLayout.LayoutParams params = null;
            if (layoutParams instanceof FrameLayout.LayoutParams) {
               params = (FrameLayout.LayoutParams)layoutParams;
            }

            if (params != null) {
               // setMargins takes pixels, so the 120 bottom margin does not scale with screen
               // density.
               params.setMargins(0, 0, 0, 120);
            }

            return playerView;
         }
         case 2: {
            // Draws a filled bar sized by the provided packed value behind the content, placed by
            // the alignment inside the horizontal padding. When the packed width is not positive,
            // only the content is drawn.
            ValueProvider sizeProvider = (ValueProvider)first;
            ValueBounds edgeInsets = (ValueBounds)second;
            AlignmentFn alignment = (AlignmentFn)third;
            DrawScopeWrapper scope = (DrawScopeWrapper)input;
            // The packed value carries the width in its high 32 bits and the second dimension in
            // its low 32 bits, each as float bits.
            long size = ((PackedOffset)sizeProvider.get()).packedValue;
            float width = Float.intBitsToFloat((int)(size >> 32));
            if (width > 0.0F) {
               float borderSize = scope.toPx(4.0F);
               ContentBox box = scope.box;
               float startPadding = scope.toPx(edgeInsets.startPadding(scope.getLayoutDirection()));
               float endPadding = scope.toPx(edgeInsets.endPadding(scope.getLayoutDirection()));
               // The alignment places a bar of this width within the box width minus both
               // paddings, and the start padding is then added back so the offset is measured from
               // the box's left edge.
               float offsetX = alignment.align(
                  CoroutineUtils.clamp(width),
                  CoroutineUtils.clamp(Float.intBitsToFloat((int)(box.size() >> 32)) - startPadding - endPadding),
                  scope.getLayoutDirection()
               ) + startPadding;
               // The bar extends borderSize beyond the aligned width on each side and is clamped
               // to [0, box width]. Example: width 100, offsetX 20 and borderSize 4 give center
               // 70, left 16 and right 124, and a 120-wide box clamps right to 120.
               float halfWidth = width / 2.0F;
               float centerX = offsetX + halfWidth;
               float left = centerX - halfWidth - borderSize;
               if (left < 0.0F) {
                  left = 0.0F;
               }

               float right = centerX + halfWidth + borderSize;
               float boxWidth = Float.intBitsToFloat((int)(box.size() >> 32));
               if (right > boxWidth) {
                  right = boxWidth;
               }

               float borderWidth = Float.intBitsToFloat((int)(size & 4294967295L));
               // The bar is centered vertically on y = 0, so half of it lies above the drawing
               // origin.
               float top = -borderWidth / 2.0F;
               float bottom = borderWidth / 2.0F;
               DrawHolder holder = box.holder;
               // The holder's value is read before begin() so the finally block can restore it
               // even when drawing throws, which keeps later draws from inheriting this state.
               long savedSize = holder.getTimestamp();
               holder.getLoadControl().begin();

               try {
                  ((DrawCanvas)holder.primary).fillRoundRect(left, top, right, bottom, 0);
                  scope.drawContent();
               } finally {
                  ComposeNodeUpdater.restore(holder, savedSize);
               }
            } else {
               scope.drawContent();
            }

            return unit;
         }
         case 3: {
            // Fills a lazy list: first a fixed item keyed "my-inventory", then one item per
            // category from the model.
            PalViewModel model = (PalViewModel)first;
            IntStateHolder state = (IntStateHolder)second;
            Resources resources = (Resources)third;
            ComposeScope listScope = (ComposeScope)input;
            AppComposableLambda inventoryContent = new AppComposableLambda(model, state, resources, (byte)12);
            ComposeScope.item(listScope, "my-inventory", new SlotContent(inventoryContent, 1792267044, true), 2);
            List<JSONObject> categories = model.getCategories();
            ContentTypeLambda contentType = new ContentTypeLambda((byte)21);
            // The count is taken once, so the list gets one item per category in this snapshot.
            // The key factory, type lambda and item lambda each index into the same categories
            // list.
            int size = categories.size();
            DiffCallbackFactory keyFactory = new DiffCallbackFactory(contentType, categories, (byte)0);
            CategoryLambda categoryType = new CategoryLambda(categories, (byte)20);
            CategoryItemLambda itemContent = new CategoryItemLambda(categories, model, state, (byte)4);
            listScope.items(size, keyFactory, categoryType, new SlotContent(itemContent, 802480018, true));
            return unit;
         }
         case 4: {
            // Sets the rewards label on the slot and a formatted count as its value, falling back
            // to a dash when the count is null or formatting gives null.
            Resources resources = (Resources)first;
            Integer count = (Integer)second;
            NumberFormat numberFormat = (NumberFormat)third;
            WeatherSlot slot = (WeatherSlot)input;
            String label = resources.getString(R.string.pal_open_rewards);
            TextSetter.setLabel(slot, label);
            String formatted;
            if (count == null || (formatted = numberFormat.format(Integer.valueOf(count.intValue()))) == null) {
               formatted = "\u2014";
            }

            TextKey valueKey = TextKeys.valueKey;
            TextProperty property = TextSetter.properties[0];
            slot.set(valueKey, formatted);
            return unit;
         }
         case 5: {
            // Copies the three float states into the animation. Current and target both take
            // currentValue, so the animation starts at rest at that value, with the given velocity
            // and last frame time.
            FloatStateHolder currentValue = (FloatStateHolder)first;
            FloatStateHolder velocity = (FloatStateHolder)second;
            FloatStateHolder lastFrameTime = (FloatStateHolder)third;
            AnimationState2 animation = (AnimationState2)input;
            animation.setCurrent(currentValue.getFloatValue());
            animation.setTarget(currentValue.getFloatValue());
            animation.setVelocity(velocity.getFloatValue());
            animation.setLastFrame(lastFrameTime.getFloatValue());
            return unit;
         }
         case 6: {
            // Registers the consumer under the key held in second. A key not yet in the index has
            // any older entry for it removed, and then the consumer is stored. The returned
            // disposable carries registry, key and consumer.
            Registry registry = (Registry)first;
            ConsumerHolder consumer = (ConsumerHolder)third;
            CoroutineScopeHolder effectScope = (CoroutineScopeHolder)input;
            KeyIndex index = registry.index;
            Object result = null;
            if (!index.contains(second)) {
               registry.entries.remove(second);
               index.put(second, consumer);
               result = new RegistryDisposable(registry, second, consumer, (byte)5);
            } else {
               KeyErrors.fail(second, "Key ", " was used multiple times ");
            }

            return result;
         }
         case 7: {
            // When the matcher accepts the flow's collector for the token, the flow is flushed and
            // the shared flag is set, so a caller holding the same Flag can see that a match
            // occurred.
            Matcher matcher = (Matcher)first;
            Token token = (Token)second;
            Flag flag = (Flag)third;
            MutableFlow flow = (MutableFlow)input;
            if (matcher.matches(flow.collector, token)) {
               flow.flush();
               flag.value = true;
            }

            return unit;
         }
         case 8: {
            // Runs only for a true input. It reads the email field from the preference's root
            // view, starts verification on the owner's lifecycle scope when the text is non-empty,
            // and then sets the live data to false.
            MaterialEmailReminderPreference email = (MaterialEmailReminderPreference)first;
            SettingsViewModel owner = (SettingsViewModel)second;
            MutableLiveData data = (MutableLiveData)third;
            if ((Boolean)input) {
               View root = email.rootView;
               TextInputEditText editText;
               if (root != null) {
                  editText = (TextInputEditText)root.findViewById(R.id.editText);
               } else {
                  editText = null;
               }

               // Either a missing root view or a missing field leaves editText null.
               String it = String.valueOf(editText != null ? editText.getText() : null);
               if (it.length() > 0) {
                  // The coroutine is tied to the owner's lifecycle scope, so it is cancelled with
                  // that lifecycle, and it runs on the main dispatcher.
                  LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
                  TaskDispatcher defaultDispatcher = DispatcherDefaults.dispatcher;
                  CoroutineBuilders.launch(
                     lifecycleScope,
                     CoroutineDispatchers.main,
                     null,
                     new VerifyEmailCoroutine(owner, it, null),
                     2
                  );
               }

               // Reached for any true input, even when no verification was started.
               data.setValue(Boolean.FALSE);
            }

            return unit;
         }
         case 9: {
            // Fills the settings list in a fixed order: header, three settings items, the toggle,
            // an empty spacer, then seven more settings items. The order of the calls is the order
            // shown on screen.
            Invokable onBack = (Invokable)first;
            Context context = (Context)second;
            MutableLiveData2 state = (MutableLiveData2)third;
            ComposeScope listScope = (ComposeScope)input;
            // Items pass a null key, so the list tracks them by position, and reordering these
            // calls changes which slot each item's state belongs to.
            ComposeScope.item(listScope, null, new SlotContent(new HeaderItemLambda(onBack, (byte)3), -1385347215, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)4), 1447731610, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)5), 67946297, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)6), -1311839016, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new ToggleItemLambda(state, (byte)23), 1603342967, true), 3);
            ComposeScope.item(listScope, null, ContextUtil.EMPTY, 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)7), -1156227659, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)8), 1758954324, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)9), 379169011, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)0), -1000616302, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)1), 1825259416, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)2), 445474103, true), 3);
            ComposeScope.item(listScope, null, new SlotContent(new SettingsItemLambda(context, (byte)3), -934311210, true), 3);
            return unit;
         }
         case 10: {
            // Applies a reminder toggle. Turning it on where notification permission applies and
            // checkPermission returns nonzero launches the permission request and saves nothing.
            // Otherwise the value is saved under "reminder_2" and passed to LockBase.
            Context context = (Context)first;
            ActivityLauncher launcher = (ActivityLauncher)second;
            SharedPreferences preferences = (SharedPreferences)third;
            Boolean enabled = (Boolean)input;
            boolean n = enabled;
            if (n && AppUtils.supportsNotificationPermission() && ErrorReporter.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
               launcher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
               // apply() writes asynchronously, so a reader right after this call sees the new
               // value in memory before it reaches disk.
               preferences.edit().putBoolean("reminder_2", n).apply();
               LockBase.setReminderEnabled(context, enabled);
            }

            return unit;
         }
         case 11: {
            // A true input saves the reminder as on and enables it. A false input only sets the
            // state to true and leaves the saved preference as it was.
            SharedPreferences preferences = (SharedPreferences)first;
            Context context = (Context)second;
            MutableLiveData2 state = (MutableLiveData2)third;
            if ((Boolean)input) {
               preferences.edit().putBoolean("reminder_2", true).apply();
               LockBase.setReminderEnabled(context, Boolean.TRUE);
            } else {
               state.setValue(Boolean.TRUE);
            }

            return unit;
         }
         case 12: {
            // Stores the option at the selected index as the passcode timeout. A null, negative or
            // too-large index stores nothing, and in every case the state is set to false.
            String[] options = (String[])first;
            Context context = (Context)second;
            MutableLiveData2 state = (MutableLiveData2)third;
            Integer selected = (Integer)input;
            if (selected != null) {
               int whichButton = selected.intValue();
               if (whichButton >= 0 && whichButton < options.length) {
                  String value = options[whichButton];
                  // commit() writes synchronously on the calling thread, unlike the apply() used
                  // by the reminder branches.
                  PreferenceManager.getDefaultSharedPreferences(context).edit()
                     .putString("passcode_timeout", value).commit();
               }
            }

            state.setValue(Boolean.FALSE);
            return unit;
         }
         case 13: {
            // Accepts an input equal to "success" or to the current tag from AppUtils. On
            // acceptance the prompt state is set false, the result state true, and true is
            // returned. Any other string returns false and changes neither state.
            Context context = (Context)first;
            MutableLiveData2 promptState = (MutableLiveData2)second;
            MutableLiveData2 resultState = (MutableLiveData2)third;
            String it = (String)input;
            if (!it.equals("success") && !it.equals(AppUtils.currentTag(context))) {
               return false;
            }

            promptState.setValue(Boolean.FALSE);
            resultState.setValue(Boolean.TRUE);
            return true;
         }
         case 14: {
            // Replaces a span style entry with the new style when the flag is set and the entry
            // spans exactly the captured previous range. A null new style is replaced by a default
            // SpanStyleData.
            Flag flag = (Flag)first;
            StateEntry previous = (StateEntry)second;
            SpanStyleData newSpanStyle = (SpanStyleData)third;
            StateEntry entry = (StateEntry)input;
            StateEntry result = entry;
            // The flag carries over from the prior call on this instance. Example: previous covers
            // 3..7, the prior entry equalled previous so the flag is true, and a span style entry
            // over 3..7 is then replaced.
            if (flag.value) {
               Object value = entry.value;
               int end = entry.end;
               int start = entry.start;
               if (value instanceof SpanStyleData && start == previous.start && end == previous.end) {
                  result = new StateEntry(
                     newSpanStyle == null
                        ? new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        : newSpanStyle,
                     start,
                     end
                  );
               }
            }

            // The flag is updated after the check, so it affects only the next entry this instance
            // handles.
            flag.value = previous.equals(entry);
            return result;
         }
         case 15: {
            // Converts the paragraph list to a text value, emits it to the holder's emitter if one
            // is set, and always passes it to the lambda.
            HtmlTextUtils converter = (HtmlTextUtils)first;
            ValueFunction lambda = (ValueFunction)second;
            CollectorHolder holder = (CollectorHolder)third;
            List paragraphs = (List)input;
            Emitter emitter = (Emitter)holder.items;
            TextFieldValueWrapper value = converter.fromList(paragraphs);
            if (emitter != null) {
               emitter.emit(null, value);
            }

            lambda.invoke(value);
            return unit;
         }
         case 16: {
            // Applies one editing operation, chosen by the op's ordinal, to the editor and
            // session. Many cases first clear ev.valueHolder and do nothing more on empty text.
            EditOp op = (EditOp)first;
            EditSession session = (EditSession)second;
            Flag flag = (Flag)third;
            Editor ev = (Editor)input;
            switch (op.ordinal()) {
               // On a collapsed selection this selects the start. Otherwise it collapses to the
               // start offset in RTL and to the end offset in LTR. Case 1 is its mirror image.
               case 0:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (SelectionRange.isCollapsed(ev.selection)) {
                        ev.selectStart();
                     } else if (ev.isRtl()) {
                        long sel = ev.selection;
                        int idx = SelectionRange.startOf(sel);
                        ev.select(idx, idx);
                     } else {
                        long sel = ev.selection;
                        int idx = SelectionRange.endOf(sel);
                        ev.select(idx, idx);
                     }
                  }
                  break;
               case 1:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (SelectionRange.isCollapsed(ev.selection)) {
                        ev.selectEnd();
                     } else if (ev.isRtl()) {
                        long sel = ev.selection;
                        int idx = SelectionRange.endOf(sel);
                        ev.select(idx, idx);
                     } else {
                        long sel = ev.selection;
                        int idx = SelectionRange.startOf(sel);
                        ev.select(idx, idx);
                     }
                  }
                  break;
               // Finds the start in RTL and the end in LTR, and a null result leaves the selection
               // unchanged. Case 3 uses the opposite pair.
               case 2:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findStart();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     } else {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findEnd();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     }
                  }
                  break;
               case 3:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findEnd();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     } else {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findStart();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     }
                  }
                  break;
               case 4:
                  ev.moveWordLeft();
                  break;
               case 5:
                  ev.moveWordRight();
                  break;
               case 6:
                  ev.moveRight();
                  break;
               case 7:
                  ev.moveLeft();
                  break;
               case 8:
                  // Direction-aware step: RTL swaps which move is used, so the caret moves the
                  // same way on screen in both directions.
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.moveRight();
                     } else {
                        ev.moveLeft();
                     }
                  }
                  break;
               case 9:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.moveLeft();
                     } else {
                        ev.moveRight();
                     }
                  }
                  break;
               // Moves one step back through the selection anchor and collapses the caret there.
               // Nothing happens when the text is empty or no anchor is set, and case 11 moves one
               // step forward.
               case 10:
                  if (ev.source.text.length() > 0) {
                     SelectionAnchor anchor = ev.anchor;
                     if (anchor != null) {
                        int idx = ev.moveAnchor(anchor, -1);
                        ev.select(idx, idx);
                     }
                  }
                  break;
               case 11:
                  if (ev.source.text.length() > 0) {
                     SelectionAnchor anchor = ev.anchor;
                     if (anchor != null) {
                        int idx = ev.moveAnchor(anchor, 1);
                        ev.select(idx, idx);
                     }
                  }
                  break;
               case 12:
               case 48:
                  break;
               // Same as cases 10 and 11, but through the line anchor, moving one step back here
               // and one step forward in case 14.
               case 13:
                  if (ev.source.text.length() > 0) {
                     LineAnchor la = ev.lineAnchor;
                     if (la != null) {
                        int idx = ev.moveLine(la, -1);
                        ev.select(idx, idx);
                     }
                  }
                  break;
               case 14:
                  if (ev.source.text.length() > 0) {
                     LineAnchor la = ev.lineAnchor;
                     if (la != null) {
                        int idx = ev.moveLine(la, 1);
                        ev.select(idx, idx);
                     }
                  }
                  break;
               case 15:
                  ev.valueHolder.value = null;
                  // Collapses to offset 0. Case 16 collapses to the text length, which is the end
                  // of the text.
                  if (ev.source.text.length() > 0) {
                     ev.select(0, 0);
                  }
                  break;
               case 16:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     int end = ev.source.text.length();
                     ev.select(end, end);
                  }
                  break;
               case 17:
                  // Cases 17 to 19 only call the session's controller, and the editor is left
                  // untouched.
                  session.controller.setVisible(false);
                  break;
               case 18:
                  session.controller.show();
                  break;
               case 19:
                  session.controller.hide();
                  break;
               case 20: {
                  // Cases 20 to 25 differ only in the RangeFilter byte. A null result from
                  // collectRanges means nothing is applied to the session.
                  List ranges = ev.collectRanges(new RangeFilter((byte)20));
                  if (ranges != null) {
                     session.apply(ranges);
                  }
                  break;
               }
               case 21: {
                  List ranges = ev.collectRanges(new RangeFilter((byte)21));
                  if (ranges != null) {
                     session.apply(ranges);
                  }
                  break;
               }
               case 22: {
                  List ranges = ev.collectRanges(new RangeFilter((byte)22));
                  if (ranges != null) {
                     session.apply(ranges);
                  }
                  break;
               }
               case 23: {
                  List ranges = ev.collectRanges(new RangeFilter((byte)23));
                  if (ranges != null) {
                     session.apply(ranges);
                  }
                  break;
               }
               case 24: {
                  List ranges = ev.collectRanges(new RangeFilter((byte)24));
                  if (ranges != null) {
                     session.apply(ranges);
                  }
                  break;
               }
               case 25: {
                  List ranges = ev.collectRanges(new RangeFilter((byte)25));
                  if (ranges != null) {
                     session.apply(ranges);
                  }
                  break;
               }
               case 26:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     // Selects from 0 to the text length. For empty text it leaves the selection
                     // alone.
                     ev.select(0, ev.source.text.length());
                  }
                  break;
               // Cases 27 to 42 repeat the movements of cases 0 to 16, but with different
               // pairings, and end with notifyChange. The notify call runs even when the text is
               // empty and nothing moved.
               case 27:
                  ev.selectStart();
                  ev.notifyChange();
                  break;
               case 28:
                  ev.selectEnd();
                  ev.notifyChange();
                  break;
               case 29:
                  if (ev.source.text.length() > 0) {
                     SelectionAnchor anchor = ev.anchor;
                     if (anchor != null) {
                        int idx = ev.moveAnchor(anchor, -1);
                        ev.select(idx, idx);
                     }
                  }
                  ev.notifyChange();
                  break;
               case 30:
                  if (ev.source.text.length() > 0) {
                     SelectionAnchor anchor = ev.anchor;
                     if (anchor != null) {
                        int idx = ev.moveAnchor(anchor, 1);
                        ev.select(idx, idx);
                     }
                  }
                  ev.notifyChange();
                  break;
               case 31:
                  if (ev.source.text.length() > 0) {
                     LineAnchor la = ev.lineAnchor;
                     if (la != null) {
                        int idx = ev.moveLine(la, -1);
                        ev.select(idx, idx);
                     }
                  }
                  ev.notifyChange();
                  break;
               case 32:
                  if (ev.source.text.length() > 0) {
                     LineAnchor la = ev.lineAnchor;
                     if (la != null) {
                        int idx = ev.moveLine(la, 1);
                        ev.select(idx, idx);
                     }
                  }
                  ev.notifyChange();
                  break;
               case 33:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     ev.select(0, 0);
                  }
                  ev.notifyChange();
                  break;
               case 34:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     int end = ev.source.text.length();
                     ev.select(end, end);
                  }
                  ev.notifyChange();
                  break;
               case 35:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findEnd();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     } else {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findStart();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     }
                  }
                  ev.notifyChange();
                  break;
               case 36:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findStart();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     } else {
                        ev.valueHolder.value = null;
                        if (ev.source.text.length() > 0) {
                           Number idx = ev.findEnd();
                           if (idx != null) {
                              int index = idx.intValue();
                              ev.select(index, index);
                           }
                        }
                     }
                  }
                  ev.notifyChange();
                  break;
               case 37:
                  ev.moveWordLeft();
                  ev.notifyChange();
                  break;
               case 38:
                  ev.moveWordRight();
                  ev.notifyChange();
                  break;
               case 39:
                  ev.moveRight();
                  ev.notifyChange();
                  break;
               case 40:
                  ev.moveLeft();
                  ev.notifyChange();
                  break;
               case 41:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.moveRight();
                     } else {
                        ev.moveLeft();
                     }
                  }
                  ev.notifyChange();
                  break;
               case 42:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     if (ev.isRtl()) {
                        ev.moveLeft();
                     } else {
                        ev.moveRight();
                     }
                  }
                  ev.notifyChange();
                  break;
               case 43:
                  ev.valueHolder.value = null;
                  if (ev.source.text.length() > 0) {
                     // Collapses to the offset in the low 32 bits of the packed selection. For
                     // example, a packed value whose low half is 12 selects 12..12.
                     long tx = ev.selection;
                     int flagValue = SelectionRange.FLAG;
                     int idx = (int)(tx & 4294967295L);
                     ev.select(idx, idx);
                  }
                  break;
               case 44:
                  // When not focused, a newline is inserted as a text command. When focused, flag
                  // is cleared.
                  if (!session.focused) {
                     session.apply(ListUtils.singletonList(new TextCommand("\n", 1)));
                  } else {
                     flag.value = false;
                  }
                  break;
               case 45:
                  if (!session.focused) {
                     session.apply(ListUtils.singletonList(new TextCommand("\t", 1)));
                  } else {
                     flag.value = false;
                  }
                  break;
               case 46: {
                  // Steps back in history. The current value is pushed first, and if the head has
                  // a next node the head moves to the tail list and the next value is restored
                  // through onChange.
                  session.history.push(TextFieldValueWrapper.of(ev.state, ev.source, ev.selection, 4));
                  HistoryStack history = session.history;
                  HistoryNode head = history.head;
                  TextFieldValueWrapper restored = null;
                  if (head != null) {
                     HistoryNode nextNode = (HistoryNode)head.next;
                     if (nextNode != null) {
                        history.head = nextNode;
                        // size is kept equal to the text lengths held on the head side. Example: a
                        // size of 30 with a 10-character head value drops to 20.
                        history.size -= ((TextFieldValueWrapper)head.value).annotated.text.length();
                        TextFieldValueWrapper current = (TextFieldValueWrapper)head.value;
                        HistoryNode oldTail = history.tail;
                        history.tail = new HistoryNode(oldTail, current, (byte)0);
                        restored = (TextFieldValueWrapper)nextNode.value;
                     }
                  }

                  if (restored != null) {
                     session.onChange.invoke(restored);
                  }
                  break;
               }
               case 47: {
                  // Steps forward: the tail node's value moves back onto the head list, size grows
                  // by its text length, and that value is restored. An empty tail list changes
                  // nothing.
                  HistoryStack history = session.history;
                  HistoryNode tail = history.tail;
                  TextFieldValueWrapper restored = null;
                  if (tail != null) {
                     history.tail = (HistoryNode)tail.next;
                     TextFieldValueWrapper current = (TextFieldValueWrapper)tail.value;
                     HistoryNode oldHead = history.head;
                     history.head = new HistoryNode(oldHead, current, (byte)0);
                     int oldSize = history.size;
                     history.size = current.annotated.text.length() + oldSize;
                     restored = (TextFieldValueWrapper)tail.value;
                  }

                  if (restored != null) {
                     session.onChange.invoke(restored);
                  }
                  break;
               }
               default:
                  // Ordinals above 48 have no case, so the branch calls fail and returns null
                  // instead of unit.
                  UnreachableBranch.fail();
                  return null;
            }

            return unit;
         }
         case 17: {
            // Fills the text context menu between two separators in the order cut, copy, paste,
            // select all, autofill. Each entry is added only if its condition holds.
            EmptyImpl manager = (EmptyImpl)first;
            TaskScope scope = (TaskScope)second;
            Context context = (Context)third;
            MenuState menu = (MenuState)input;
            menu.separator();
            ActionBuilder builder = menu.builder;
            MenuSource cutSource = MenuSource.Autofill;
            // Cut needs a non-empty selection, an editable field, a filter that is not
            // ReadOnlyFilter and a handler. Copy drops only the editable check.
            boolean canCut = !SelectionRange.isCollapsed(manager.getState().selection)
               && manager.isEditable()
               && !(manager.filter instanceof ReadOnlyFilter)
               && manager.handler != null;
            // The runner and action are built even when the item is not shown, and only the add()
            // call depends on the condition.
            TaskRunner cutRunner = new TaskRunner(scope, new SelectAction(manager, null, (byte)1), (byte)20);
            Resources cutResources = context.getResources();
            ActionLambda cutAction = new ActionLambda(cutRunner, null, (byte)1);
            if (canCut) {
               Object cutId = ComposeHelper2.CUT;
               String label = cutResources.getString(android.R.string.cut);
               builder.add(new ImageBinding(cutId, label, android.R.attr.actionModeCutDrawable, cutAction));
            }

            MenuSource copySource = MenuSource.Autofill;
            boolean canCopy = !SelectionRange.isCollapsed(manager.getState().selection)
               && !(manager.filter instanceof ReadOnlyFilter)
               && manager.handler != null;
            TaskRunner copyRunner = new TaskRunner(scope, new SelectAction(manager, null, (byte)2), (byte)20);
            Resources copyResources = context.getResources();
            ActionLambda copyAction = new ActionLambda(copyRunner, null, (byte)1);
            if (canCopy) {
               Object copyId = ComposeHelper2.COPY;
               String label = copyResources.getString(android.R.string.copy);
               builder.add(new ImageBinding(copyId, label, android.R.attr.actionModeCopyDrawable, copyAction));
            }

            MenuSource pasteSource = MenuSource.Autofill;
            // Paste is offered only if canPaste currently reads true, which makes the menu depend
            // on that observed state at build time.
            boolean canPaste = manager.isEditable()
               && ((Boolean)((ObservableState)manager.canPaste).getValue()).booleanValue()
               && manager.handler != null;
            TaskRunner pasteRunner = new TaskRunner(scope, new SelectAction(manager, null, (byte)3), (byte)20);
            Resources pasteResources = context.getResources();
            ActionLambda pasteAction = new ActionLambda(pasteRunner, null, (byte)1);
            if (canPaste) {
               Object pasteId = ComposeHelper2.PASTE;
               String label = pasteResources.getString(android.R.string.paste);
               builder.add(new ImageBinding(pasteId, label, android.R.attr.actionModePasteDrawable, pasteAction));
            }

            MenuSource selectAllSource = MenuSource.Autofill;
            // Select all is offered unless the whole text is already selected.
            boolean canSelectAll = Math.abs(SelectionRange.endOf(manager.getState().selection) - SelectionRange.startOf(manager.getState().selection)) != manager.getState().annotated.text.length();
            RunAction selectAllFallback = new RunAction(manager, (byte)0);
            RunAction selectAllRun = new RunAction(manager, (byte)1);
            Resources selectAllResources = context.getResources();
            // Only select all passes a second action, selectAllFallback, to its ActionLambda, and
            // every other item passes null.
            ActionLambda selectAllAction = new ActionLambda(selectAllRun, selectAllFallback, (byte)1);
            if (canSelectAll) {
               Object selectAllId = ComposeHelper2.SELECT_ALL;
               String label = selectAllResources.getString(android.R.string.selectAll);
               builder.add(new ImageBinding(selectAllId, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
            }

            MenuSource autofillSource = MenuSource.Autofill;
            // Autofill is offered only on an editable field with a collapsed caret, and its id,
            // label and icon come from the MenuSource entry instead of the ComposeHelper2
            // constants.
            boolean canAutofill = manager.isEditable() && SelectionRange.isCollapsed(manager.getState().selection);
            RunAction autofillRun = new RunAction(manager, (byte)2);
            Resources autofillResources = context.getResources();
            ActionLambda autofillAction = new ActionLambda(autofillRun, null, (byte)1);
            if (canAutofill) {
               Object autofillId = autofillSource.id;
               String label = autofillResources.getString(autofillSource.label);
               int icon = autofillSource.icon;
               builder.add(new ImageBinding(autofillId, label, icon, autofillAction));
            }

            menu.separator();
            return unit;
         }
         case 18: {
            // Launches a file import coroutine in the given scope for the item at the input index,
            // together with the writer and the file list. The call returns right away, before the
            // import has run.
            TaskScope scope = (TaskScope)first;
            JournalWriter writer = (JournalWriter)second;
            List files = (List)third;
            int index = (Integer)input;
            CoroutineBuilders.launch(scope, null, null, new FileImportCoroutine(index, writer, files, null, (byte)2), 3);
            return unit;
         }
         case 19:
            // Hands the captured repositories, view model and input mediator to
            // TimelineViewModel.loadEntries and returns its result unchanged.
            return TimelineViewModel.loadEntries(
               (JournalRepositoryV2)first,
               (TimelineViewModel)second,
               (JournalRepository)third,
               (EntriesMediator)input
            );
         default:
            // Reached by kind 20 from the three-argument constructor and by any other unmatched
            // kind. Second is cast to MediatorLiveData and third to CollectorHolder, so callers of
            // the four-argument constructor must use that order.
            return Transformations.a((ValueFunction)first, (CollectorHolder)third, (MediatorLiveData)second, input);
      }
   }

   /**
    * Stores the captured objects in the order given. Their types must match what the chosen kind's
    * branch casts to.
    */
   public ActionDispatcher(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
