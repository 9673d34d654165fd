/*
 * Bundles many unrelated callback bodies into one single-argument function. The kind byte, fixed
 * at construction, picks which body invoke runs, and the four untyped fields carry that body's
 * captured values, which invoke casts back to the types it needs. Most bodies add items to a lazy
 * list or grid, update Compose state, launch coroutines or open dialogs. Most return the unit
 * singleton, while cases 1 and 5 return a lambda to their disposable scope. The fields are final
 * and set once, so an instance always runs the same body on the same captured values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.GalleryActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;
import com.bridaren.app.object.Journal;
import com.bridaren.app.promo.gson.FestivePromo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The meaning of first through fourth depends on kind, so pairing a kind with values in the wrong
 * slots makes the casts in invoke throw ClassCastException.
 */
public final class ContentLambda4 implements SingleArgFunction {
	/**
	 * Selects the branch of invoke. Any kind without its own case falls to the default branch,
	 * which expects an ActivityResult as the argument.
	 */
	public final byte $kind;

	/**
	 * Fixes kind 15 and stores each value in the slot case 15 reads: entries in first, created in
	 * second, onClick in third and co in fourth.
	 */
	public ContentLambda4(MutableStateHolder co, ArrayList entries, ReadOnlyStateHolder created, SingleArgFunction onClick) {
		$kind = 15;
		fourth = co;
		first = entries;
		second = created;
		third = onClick;
	}

	/**
	 * General form. The caller chooses the kind and must pass the four values in the order that
	 * kind's branch casts them.
	 */
	public ContentLambda4(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, byte kind) {
		$kind = kind;
		first = firstArg;
		second = secondArg;
		third = thirdArg;
		fourth = fourthArg;
	}

	/**
	 * Fixes kind 4 and keeps sizes, counter, items and config for the line-size branch.
	 */
	public ContentLambda4(ArrayList sizes, IntHolder counter, List items, int count, LazyLayoutConfig config) {
		$kind = 4;
		first = sizes;
		second = counter;
		third = items;
		fourth = config;
	}

	@Override
	public final Object invoke(Object p1) {
		UnitResult unit = UnitResult.INSTANCE;
		switch( $kind ){
		case 0: {
			FixedKeyLambda keyLambda = new FixedKeyLambda((byte)22);
			LazyListBuilder builder = (LazyListBuilder)p1;
			CalendarViewModel model = (CalendarViewModel) first;
			Map map = (Map) second;
			TwoArgFunction f = (TwoArgFunction) third;
			ReadOnlyStateHolder appPinManager = (ReadOnlyStateHolder) fourth;

			// Each item's content is built from the captured model, map, function and state, and
			// the keys come from a fixed key lambda.
			ItemContentLambda contentLambda = new ItemContentLambda(model, map, f, appPinManager, (byte)0);
			ComposableBlock content = new ComposableBlock(contentLambda, -1194896971, true);
			int integer = 143934;
			LazyListBuilder.itemsDefault(builder, integer, keyLambda, content, 4);

			return unit;
		}
		case 1: {
			EffectHost host = (EffectHost)first;
			RegistrySource source = (RegistrySource)second;
			RegistryKey key = (RegistryKey) third;
			RegistryOwner owner = (RegistryOwner) fourth;
			DisposableScope scope = (DisposableScope) p1;
			// Registration happens only while the host is enabled. A disabled host registers
			// nothing, but a lambda is still returned.
			if( host.isEnabled() ){
				EffectDispatcher dispatcher = host.dispatcher;
				EffectCallback onStart = host.onStart;
				EffectCallback onStop = host.onStop;
				// The holder is created empty and filled after the registration exists, so the
				// forwarding lambda, built first, can reach the registration through it later.
				ObjectHolder holder = new ObjectHolder();
				ForwardingLambda forwarding = new ForwardingLambda(dispatcher, onStart, holder, (byte)15);
				CallbackRegistry registry = source.registry;
				registry.register(key, owner, forwarding, onStop);
				Registration registration = new Registration(source, registry);
				// The same registration object is stored in the source's current slot, in the
				// holder and on the host, so all three refer to one instance.
				source.current.set(registration);
				holder.value = registration;
				host.registration = registration;
			}
			return new ResultLambda((byte)1);
		}
		case 2: {
			int editorMarker = EditorActivity.LOAD_MARKER;
			Context context = (Context) first;
			EditorActivity activity = (EditorActivity) second;
			ResultLauncher launcher = (ResultLauncher) third;
			MutableStateHolder isLoadingMediaCo = (MutableStateHolder) fourth;

			// p1 maps each media entry to a loaded flag, and the gallery opens only when every
			// flag is true.
			Map map = (Map) p1;
			Iterable iterable = map.values();

			// a false value means that media item is still loading
			boolean isAnyMediaStillLoading = false;
			// The Collection check skips iteration when the values are known to be empty, so an
			// empty map counts as nothing loading and opens the gallery.
			if( !(iterable instanceof Collection) || !((Collection) iterable).isEmpty() ){
				Iterator iterator = iterable.iterator();
				while( iterator.hasNext() ){
					if( !(Boolean) iterator.next() ){
						isAnyMediaStillLoading = true;
						break;
					}
				}
			}

			// While any item is still loading, only the loading flag is raised and the gallery is
			// not launched.
			if( isAnyMediaStillLoading ){
				isLoadingMediaCo.setValue(Boolean.TRUE);
				return unit;
			}

			Intent intent = new Intent(context, GalleryActivity.class);
			MutableStateImpl mediaState = (MutableStateImpl)activity.mediaState;
			EditorMediaState viewMode = (EditorMediaState) mediaState.getValue();
			// With no media state the gallery is told the count is zero. For example, three
			// attached items send 3.
			int entryCount = 0;

			if( viewMode != null ){
				entryCount = viewMode.media.size();
			}

			intent.putExtra("arg_current_media_count", entryCount);
			launcher.launch(intent);
			return unit;
		}
		case 3: {
			ReadOnlyStateHolder targetDuration = (MutableStateHolder) first;
			RepeatingTransition transition = (RepeatingTransition)second;
			FloatHolder scaleHolder = (FloatHolder)third;
			TaskScope scope = (TaskScope)fourth;
			// p1 is the frame time. When targetDuration holds a holder, that holder's value is
			// used for the play-time calculation, while the raw frame time still becomes the new
			// startTime.
			long frameTime = (Long) p1;
			long scaledFrameTimeMillis;
			ReadOnlyStateHolder holder2 = (ReadOnlyStateHolder) targetDuration.getValue();

			if( holder2 != null ){
				scaledFrameTimeMillis = ((Number) holder2.getValue()).longValue();
			} else {
				scaledFrameTimeMillis = frameTime;
			}

			long startTime = transition.startTime;
			ObjectVector nodes = transition.animations;
			long end = Long.MIN_VALUE;
			// The transition restarts when it has no start time yet (Long.MIN_VALUE) or when the
			// duration scale has changed since the last frame. On restart, startTime becomes this
			// frame, every entry is flagged to restart and the new scale is remembered.
			if( startTime == end || scaleHolder.value != MotionUtils.durationScale(scope.getCoroutineContext()) ){
				transition.startTime = frameTime;
				Object[] arr = nodes.items;
				int count = nodes.size;
				for( int i = 0; i < count; ++i ){
					Object obj = arr[i];
					((TransitionEntry) obj).restartPending = true;
				}
				scaleHolder.value = MotionUtils.durationScale(scope.getCoroutineContext());
			}

			float scale = scaleHolder.value;
			// A scale of zero jumps every entry straight to its target value and leaves each
			// flagged to restart. The running flag is not touched in this case.
			if( scale == 0.0f ){
				Object[] arr = nodes.items;
				int count = nodes.size;
				for( int i = 0; i < count; ++i ){
					TransitionEntry entry = (TransitionEntry) arr[i];
					Object target = entry.animation.targetValue;
					((MutableStateImpl)entry.valueState).setValue(target);
					entry.restartPending = true;
				}
			} else {
				// Play time is elapsed time divided by the scale. For example, 300 ms elapsed at
				// scale 2.0 gives 150 ms of animation time.
				long playTimeMillis = (long)((scaledFrameTimeMillis - transition.startTime) / scale);
				Object[] arr = nodes.items;
				int count = nodes.size;

				boolean isFinished = true;

				for( int i = 0; i < count; ++i ){
					TransitionEntry entry = (TransitionEntry) arr[i];
					boolean finished = entry.finished;

					if( !finished ){
						MutableStateHolder activeState = entry.owner.activeState;
						((MutableStateImpl)activeState).setValue(Boolean.FALSE);
						// An entry flagged to restart takes the current play time as its offset,
						// so its own animation time starts from zero on this frame.
						if( entry.restartPending ){
							entry.restartPending = false;
							entry.startOffset = playTimeMillis;
						}
						long entryPlayTime = playTimeMillis - entry.startOffset;
						Object value = entry.animation.valueAt(entryPlayTime);
						((MutableStateImpl)entry.valueState).setValue(value);
						finished = entry.animation.isFinishedAt(entryPlayTime);
						entry.finished = finished;
					}

					// isFinished stays true only if no entry is still running after this frame,
					// and the transition's running flag is set to its negation.
					if( !finished ){
						isFinished = false;
					}
				}

				MutableStateHolder running = transition.running;
				boolean finalRunning = !isFinished;
				((MutableStateImpl)running).setValue(Boolean.valueOf(finalRunning));
			}

			return unit;
		}
		case 4: {
			List sizes = (List) first;
			IntHolder counter = (IntHolder) second;
			List items = (List) third;
			LazyLayoutConfig config = (LazyLayoutConfig)fourth;
			MeasuredLine line = (MeasuredLine)p1;

			// Sums the main-axis sizes of every item in the measured line. A line with no size
			// list contributes 0.
			int offset = 0;
			SizeList lineSizes = line.sizes;
			int n2 = lineSizes != null ? lineSizes.count() : 0;
			int index = 0;
			while( index < n2 ){
				LayoutOrientation orientation = config.orientation;
				SizeList current = line.sizes;
				long packed = current != null ? current.packedSize( index ) : 0L;
				// vertical takes the low 32 bits of the packed size, horizontal the high 32 bits
				int packedValue = (int) (( orientation == LayoutOrientation.Vertical )
					? packed & 0xffffffffL
					: packed >> 32);
				offset += packedValue;
				++index;
			}

			// The sum is recorded only when a sizes list was captured.
			if( sizes != null ){
				sizes.add(Integer.valueOf(offset));
			}

			// The counter rises by one per line but stops at the number of items. For example,
			// with 5 items it never passes 5.
			if( counter.value != items.size() ){
				++counter.value;
			}

			return unit;
		}
		case 5: {
			NodeHolder holder = (NodeHolder) first;
			NodeFactory factory = (NodeFactory)second;
			NodeState state = (NodeState) third;
			NodeParams params = (NodeParams) fourth;
			DisposableScope paramScope = (DisposableScope)p1;

			// Binds the factory, state and params to the holder, then returns a lambda built on
			// that same holder to the disposable scope.
			holder.binding = new NodeBinding(factory, state, params);

			return new DisposeLambda(holder, (byte)10);
		}
		case 6: {
			MainActivity activity = (MainActivity) first;
			LinkedAccount account = (LinkedAccount) second;
			List dateIds = (List) third;
			MutableStateHolder createJournalFromMatchCo = (MutableStateHolder) fourth;
			// p1 is the user's answer. Only true launches a LinkedAccountTask on the activity's
			// lifecycle scope with the date ids and the account id.
			Boolean create = (Boolean)p1;
			if( create.booleanValue() ){
				int marker = MainActivity.LOAD_MARKER;
				String str = null;
				if( account != null ){
					str = account.getLinkedAccountId();
				}
				// A missing account, or an account with no id, is passed on as an empty string.
				if( str == null ){
					str = "";
				}

				CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new LinkedAccountTask(dateIds, activity, str, null), 3);
			}
			// Either answer resets the prompt flag to false and empties dateIds.
			int marker2 = MainActivity.LOAD_MARKER;
			createJournalFromMatchCo.setValue(Boolean.FALSE);
			dateIds.clear();
			return unit;
		}
		case 7: {
			ReadOnlyStateHolder promoState = (MutableStateHolder) first;
			MainActivity activity = (MainActivity) second;
			Context context = (Context) third;
			MutableStateHolder showPromoCo = (MutableStateHolder) fourth;
			Boolean yes = (Boolean)p1;

			// Only a yes answer with a promo present opens the promo's screen and records the
			// promo as shown. Any answer resets the show flag afterwards.
			if( yes.booleanValue() ){
				int marker = MainActivity.LOAD_MARKER;
				FestivePromo promo = (FestivePromo) promoState.getValue();
				if( promo != null ){
					String screen = promo.getScreen();
					WeakReference<MainActivity> ref2 = new WeakReference<>(activity);
					long v = 60000L;
					ChannelHelper.openScreen(ref2, screen, v);
					String key = promo.getId();
					// The shown flag is stored under shown-festive-promo- followed by the promo
					// id, and commit writes it synchronously.
					SharedPreferences sharedPref7 = PreferenceManager.getDefaultSharedPreferences(context);
					StringBuilder sb = new StringBuilder();
					String keyPrefix = "shown-festive-promo-";
					sb.append(keyPrefix);
					sb.append(key);
					String key2 = sb.toString();
					sharedPref7.edit().putBoolean(key2, true).commit();
				}
			}
			int marker2 = MainActivity.LOAD_MARKER;
			showPromoCo.setValue(Boolean.FALSE);
			return unit;
		}
		case 8: {
			FloatHolder consumed = (FloatHolder) first;
			ScrollTarget target = (ScrollTarget) second;
			ItemSpans itemsSpans = (ItemSpans)third;
			StopCondition stopCondition = (StopCondition) fourth;
			AnimationStep step = (AnimationStep)p1;
			Object value = ((MutableStateImpl) step.valueState).getValue();
			// The step's value is the total fling distance so far, so subtracting consumed leaves
			// only this frame's new part. For example, 120 total with 100 consumed asks to scroll
			// 20.
			float deltaFlingDist = ((Number) value).floatValue();
			deltaFlingDist -= consumed.value;
			if( !FloatChecks.isNegligible(deltaFlingDist) ){
				// If the target leaves a non-negligible part of the request unscrolled, the step
				// is cancelled at once. In that case consumed is not updated and stopCondition is
				// not asked.
				float floatVar = deltaFlingDist - target.scrollBy(itemsSpans, deltaFlingDist);
				if( !FloatChecks.isNegligible(floatVar) ){
					step.cancel();
					return unit;
				}
				consumed.value += deltaFlingDist;
			}

			// stopCondition receives the updated consumed total, and the step is cancelled when it
			// returns true.
			Boolean hasCanceled = (Boolean)stopCondition.invoke(Float.valueOf(consumed.value));

			if( hasCanceled.booleanValue() ){
				step.cancel();
			}

			return unit;
		}
		case 9: {
			LazyGridBuilder builder = (LazyGridBuilder)p1;
			List entries = (List) first;
			NoArgFunction uiState = (NoArgFunction) second;
			GenericViewModel viewModel = (GenericViewModel) third;
			SingleArgFunction onNavigateToJournal = (SingleArgFunction) fourth;
			// Adds one header item built from the entries and UI state. It then adds one grid item
			// per entry, with keys, content types and rows all taken from the same list.
			HeaderLambda footer = new HeaderLambda(entries, uiState, (byte)15);
			ComposableBlock titleBlock = new ComposableBlock(footer, 1722149401, true);
			LazyGridBuilder.itemDefault(builder, null, titleBlock, 7);
			KeyFactoryLambda nav = new KeyFactoryLambda((byte)2);
			int count = entries.size();
			KeyLambda keyLambda = new KeyLambda(nav, entries, (byte) 24);
			ContentTypeLambda contentType = new ContentTypeLambda(entries, (byte)15);
			RowLambda row = new RowLambda(entries, viewModel, onNavigateToJournal, (byte)3);
			ComposableBlock rowBlock = new ComposableBlock(row, -1117249557, true);
			builder.items(count, keyLambda, contentType, rowBlock);
			return unit;
		}
		case 10: {
			BooleanHolder handled = (BooleanHolder) first;
			NavigationController navController = (NavigationController) second;
			NavigationTarget target = (NavigationTarget) third;
			Bundle startLocationArguments = (Bundle) fourth;
			NavigationOptions lambda = (NavigationOptions)p1;
			// Marks the request as handled before navigating, and passes the options given as p1
			// to the navigation call.
			handled.value = true;
			navController.navigate(target, startLocationArguments, lambda, NavigationDefaults.EMPTY);
			return unit;
		}
		case 11: {
			SelectionTarget state = (SelectionTarget) first;
			SelectionEntry prevState = (SelectionEntry) second;
			MutableStateHolder selectedTextRange = (MutableStateHolder) third;
			ReadOnlyStateHolder updateTextFieldState = (MutableStateHolder) fourth;
			LayoutCoords newState = (LayoutCoords)p1;
			// The new coordinates are always stored. The bounds callback runs only when a
			// selection target exists, and it receives the window-space bounds built from the
			// layout's origin and size.
			selectedTextRange.setValue(newState);
			if( state != null ){
				TwoArgFunction layoutCoordinates = (TwoArgFunction) updateTextFieldState.getValue();
				long l4 = 0L;
				Object arg0 = CoreUtils.boundsOf(newState.toWindow(l4), SizeUtils.toSize(newState.size()));
				layoutCoordinates.invoke(prevState.key, arg0);
			}

			return unit;
		}
		case 12: {
			PalSection section = (PalSection) first;
			PalViewModel model = (PalViewModel) second;
			String weatherSymbol = (String) third;
			SingleArgFunction onPalJournalEntryClick = (SingleArgFunction) fourth;
			LazyListBuilder builder = (LazyListBuilder) p1;

			List entries = section.entries;
			int count1 = entries.size();
			ContentTypeLambda contentType = new ContentTypeLambda(entries, (byte)27);
			PalEntryLambda entryLambda = new PalEntryLambda(entries, model, weatherSymbol, onPalJournalEntryClick, (byte)0);
			ComposableBlock c = new ComposableBlock(entryLambda, 802480018, true);
			builder.items(count1, null, contentType, c);

			return unit;
		}
		case 13: {
			SemanticsReceiver receiver = (SemanticsReceiver)p1;
			PalViewModel model = (PalViewModel) first;
			Resources resources = (Resources) second;
			Double temp4 = (Double) third;
			String displayTemperature = (String) fourth;

			String weatherLabel;
			// Loading takes precedence over everything else. Otherwise a missing temperature gives
			// the unknown label, and a known temperature is formatted with displayTemperature.
			if( model.getWeatherLoading() ){
				weatherLabel = resources.getString(R.string.pal_weather_loading);
			} else {
				if( temp4 == null ){
					weatherLabel = resources.getString(R.string.pal_weather_unknown_label);
				} else {
					weatherLabel = resources.getString(R.string.pal_weather_temperature_label, displayTemperature);
				}
			}
			SemanticsProps.setDescription(receiver, weatherLabel);
			return unit;
		}
		case 14: {
			SettingsGroup group = (SettingsGroup) first;
			SharedPreferences preferences = (SharedPreferences) second;
			Context context = (Context) third;
			MutableStateHolder co = (MutableStateHolder) fourth;
			LazyListBuilder builder = (LazyListBuilder) p1;

			// Adds one list item per entry in the settings group.
			int size = group.items.size();
			ItemContentLambda contentLambda = new ItemContentLambda(group, preferences, context, co, (byte)3);
			ComposableBlock content = new ComposableBlock(contentLambda, 832832789, true);
			LazyListBuilder.itemsDefault(builder, size, null, content, 6);

			return unit;
		}
		case 15: {
			ReadOnlyStateHolder levelUpChannelId = (ReadOnlyStateHolder) fourth;
			List allEntries = (ArrayList) first;
			ReadOnlyStateHolder isLevelUpChannelCreated = (ReadOnlyStateHolder) second;
			SingleArgFunction onLevelUpSummaryEntryClick = (SingleArgFunction) third;
			LazyListBuilder builder = (LazyListBuilder) p1;

			// The header is added when the channel is not created or has no id. The entry rows
			// follow in either case.
			if( !(Boolean) isLevelUpChannelCreated.getValue() || levelUpChannelId.getValue() == null ){
				SectionHeaderLambda header = new SectionHeaderLambda(levelUpChannelId, onLevelUpSummaryEntryClick, (byte)3);
				ComposableBlock titledEntries = new ComposableBlock(header, -1402580095, true);
				LazyListBuilder.itemDefault(builder, null, titledEntries, 3);
			}
			EntryKeyLambda keys = new EntryKeyLambda((byte)17);
			int count = allEntries.size();
			KeyedEntryLambda keyed = new KeyedEntryLambda(keys, allEntries, (byte)20);
			EntryTypeLambda types = new EntryTypeLambda(allEntries, (byte)14);
			EntryRowLambda rows = new EntryRowLambda(allEntries, onLevelUpSummaryEntryClick, (byte)3);
			ComposableBlock levelUpItems = new ComposableBlock(rows, 802480018, true);
			builder.items(count, keyed, types, levelUpItems);
			return unit;
		}
		case 16: {
			List entries = (List) first;
			String text = (String) second;
			SingleArgFunction onEntryClick = (SingleArgFunction) third;
			NoArgFunction onAction = (NoArgFunction) fourth;
			LazyListBuilder builder = (LazyListBuilder) p1;

			// Adds one keyed item per entry, with no header before them.
			EntryKeyLambda keys = new EntryKeyLambda((byte)18);
			int count = entries.size();
			KeyedEntryLambda keyed = new KeyedEntryLambda(keys, entries, (byte)21);
			EntryTypeLambda types = new EntryTypeLambda(entries, (byte)15);
			PalEntryLambda entryLambda = new PalEntryLambda(entries, text, onEntryClick, onAction);
			ComposableBlock items = new ComposableBlock(entryLambda, 802480018, true);
			builder.items(count, keyed, types, items);
			return unit;
		}
		case 17: {
			ReadOnlyStateHolder selectedJournalId = (MutableStateHolder) first;
			MutableStateHolder showDialogCo = (MutableStateHolder) second;
			JournalRepository repository = (JournalRepository) third;
			Context context = (Context) fourth;
			// p1 is the chosen menu option. Nothing happens when no journal is selected.
			int option = (Integer) p1;

			String jId = (String) selectedJournalId.getValue();
			if( jId != null ){
				// Option 3 only raises the dialog flag and needs no activity.
				if( option == 3 ){
					showDialogCo.setValue(Boolean.TRUE);
				} else {
					FragmentActivity activity = null;
					// The other options need a BaseActivity context. Any other context makes them
					// do nothing.
					if( context instanceof BaseActivity ){
						activity = (BaseActivity) context;
					}
					if( activity != null ){
						if( option == 0 ){
							Journal journal = repository.getJournalObjectByJId(jId);
							if( journal != null ){
								String text = journal.text;
								// HTML-formatted text is reduced to plain text. If that conversion
								// throws, the raw text is shared instead.
								if( CoreUtils.areEqual(journal.format, "html") ){
									try {
										text = Html.fromHtml(text).toString();
									} catch( Exception e1 ){
										e1.printStackTrace();
									}
								}
								ActivityActions.shareText(activity, text, false);
							} else {
								Toast.makeText(activity, R.string.toast_no_journal, 0).show();
							}
						} else if( option == 2 ){
							// Without access granted, access is requested and no export dialog
							// appears on this call. With access, the dialog opens only if the
							// journal exists.
							if( !AccessChecks.isGranted(activity) ){
								ActivityActions.requestAccess(activity);
							} else if( repository.getJournalObjectByJId(jId) != null ){
								ArrayList list = ListFactory.arrayListOf(new String[]{jId});
								DocxExportDialog dialog = new DocxExportDialog();
								Bundle bundle = new Bundle();
								bundle.putStringArrayList("jIds", list);
								dialog.setArguments(bundle);
								dialog.s(activity.getSupportFragmentManager(), "docx");
							}
						} else if( option == 4 ){
							// Unlike the DOCX and print options, the HTML dialog receives a single
							// id string rather than a list, and it does not check that the journal
							// exists.
							HtmlExportDialog dialog = new HtmlExportDialog();
							Bundle bundle = new Bundle();
							bundle.putString("jId", jId);
							dialog.setArguments(bundle);
							dialog.s(activity.getSupportFragmentManager(), "html");
						} else if( option == 5 ){
							ArrayList<String> list = new ArrayList<>();
							list.add(jId);
							PrintDialog dialog = new PrintDialog();
							Bundle bundle = new Bundle();
							bundle.putStringArrayList("jIds", list);
							dialog.setArguments(bundle);
							dialog.s(activity.getSupportFragmentManager(), "print");
						}
					}
				}
			}
			return unit;
		}
		default: {
			// Any kind without its own case lands here. The activity result is handed to a task
			// launched on the captured scope, together with the context and both state holders.
			TaskScope scope = (TaskScope) first;
			Context context = (Context) second;
			MutableStateHolder firstState = (MutableStateHolder) third;
			MutableStateHolder secondState = (MutableStateHolder) fourth;
			ActivityResult result = (ActivityResult) p1;
			CoroutineLauncher.launch(scope, null, null, new ActivityResultTask(result, context, firstState, secondState, null), 3);
			return unit;
		}
		}
	}

	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
}
