/*
 * One Function1 class that runs one of six lambda bodies chosen by caseId, reading six untyped
 * captured fields whose meaning differs per case: Compose child placement, several lazy-list
 * builders, a permission-result handler and a publish-confirmation handler. Callers build it with
 * the general constructor and a case byte, or with the typed constructor that fixes case 1. invoke
 * casts each field to the type its case expects, so the stored objects must match the case or a
 * ClassCastException follows. Every case returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.GalleryActivity;
import com.bridaren.app.PublishActivity;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ContentSlotsLambda implements Function1 {
    /**
     * Selects the invoke branch; 0 to 4 are explicit and any other value runs the default
     * publish-list branch.
     */
    public final byte caseId;
    /**
     * The field names do not describe the contents; each case casts these six fields to its own
     * types, as listed at the top of each branch.
     */
    public final Object slots;
    public final Object items;
    public final Object density;
    public final Object scope;
    public final Object states;
    public final Object holder;

    /**
     * The argument named scope is the per-call input (placement scope, compose scope, permission
     * map or Boolean); the field of the same name is read into ctxScope instead.
     */
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        Object states = this.states;
        Object ctxScope = this.scope;
        Object density = this.density;
        Object items = this.items;
        Object slots = this.slots;
        switch (this.caseId) {
            case 0: {
                SizedLayout[] sizedLayouts = (SizedLayout[]) slots;
                List placeables = (List) items;
                MeasureScope measure = (MeasureScope) density;
                IntCounter maxH = (IntCounter) ctxScope;
                IntCounter widthRef = (IntCounter) states;
                SpacingSpec spacing = (SpacingSpec) holder;
                PlacementScope placement = (PlacementScope) scope;
                // resolvedHeight is the running index, pairing the i-th SizedLayout with the i-th
                // entry of placeables, so placeables needs at least as many entries as
                // sizedLayouts.
                int resolvedHeight = 0;
                for (SizedLayout sizedLayout : sizedLayouts) {
                    sizedLayout.getClass();
                    IntMapper placeable = (IntMapper) placeables.get(resolvedHeight);
                    // Each child is placed with the current layout direction, the two counter
                    // values and the spacing in dp; for three layouts, placeables 0, 1 and 2 are
                    // read in order.
                    Painter.placeInBox(placement, sizedLayout, placeable, measure.getLayoutDirection(), maxH.count, widthRef.count, spacing.dp);
                    resolvedHeight++;
                }
                return unit;
            }

            case 1: {
                ComposeScope composeScope = (ComposeScope) scope;
                composeScope.getClass();
                List items2 = (List) items;
                MutableLiveData2 paymentsInfo = (MutableLiveData2) slots;
                BinaryFunction coroutineScope = (BinaryFunction) density;
                CoachViewModel coroutineContext = (CoachViewModel) ctxScope;
                ObservableMap service = (ObservableMap) states;
                AccountStateFlow items3 = (AccountStateFlow) holder;
                // Case 1 emits one header slot built from the payments info, then a lazy run of
                // items2.size() rows whose keys, content types and content come from lambdas over
                // the same list.
                StageLambda stageLambda = new StageLambda((byte) 7);
                int size = items2.size();
                PaywallContent paywallContent = new PaywallContent((byte) 0, coroutineScope, paymentsInfo);
                ComposeScope.emit(composeScope, null, new SlotContent(paywallContent, -1514393180, true), 3);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(stageLambda, items2, (byte) 5);
                ItemTypeLambda itemTypeLambda = new ItemTypeLambda(items2, (byte) 2);
                PaywallItemLambda paywallItemLambda = new PaywallItemLambda(items2, coroutineContext, service, coroutineScope, items3, (byte) 0);
                SlotContent slotContent = new SlotContent(paywallItemLambda, 802480018, true);
                composeScope.items(size, itemKeyLambda, itemTypeLambda, slotContent);
                return unit;
            }

            case 2: {
                Map permissions = (Map) scope;
                int initMarker = GalleryActivity.initMarker;
                permissions.getClass();
                // allGranted starts true, so an empty permission map counts as granted; the scan
                // stops at the first false value, e.g. {camera=true, storage=false} gives false.
                Iterable values = (Iterable) permissions.values();
                boolean allGranted = true;
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) it.next()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                // When something was refused and the status is absent or not DeniedStatus, the
                // holder flag is set true and no load starts; a refusal whose status is
                // DeniedStatus falls through and still launches the gallery update.
                if (!allGranted) {
                    PermissionState2 permissionState = (PermissionState2) slots;
                    if (permissionState == null || !(permissionState.getPermissionStatus() instanceof DeniedStatus)) {
                        ((MutableLiveData2) holder).setValue(Boolean.TRUE);
                        return unit;
                    }
                }
                // Launched in the captured coroutine scope with the snapshot list, activity and
                // state that GalleryListUpdater receives.
                CoroutineBuilders.launch((CoroutineScope) items, null, null, new GalleryListUpdater((SnapshotStateList) density, (GalleryActivity) ctxScope, (MutableLiveData2) states, null), 3);
                return unit;
            }

            case 3: {
                ComposeScope composeScope = (ComposeScope) scope;
                composeScope.getClass();
                PalViewModel palViewModel = (PalViewModel) slots;
                Resources resources = (Resources) items;
                Context context = (Context) density;
                Invokable invokable = (Invokable) ctxScope;
                Function1 function1 = (Function1) states;
                ScrollState scrollState = (ScrollState) holder;
                // Case 3 emits, in this order: a header, the main content slot, a second header,
                // one row per mascot, a resource section, then one row per book; the emit order is
                // the list order.
                PalDialogActionContent palDialogActionContent = new PalDialogActionContent(resources, (byte) 7);
                ComposeScope.emit(composeScope, null, new SlotContent(palDialogActionContent, 1352088077, true), 3);
                ComposeLambdaSlots composeLambdaSlots = new ComposeLambdaSlots(palViewModel, context, invokable, function1, resources, scrollState);
                ComposeScope.emit(composeScope, null, new SlotContent(composeLambdaSlots, 2100520630, true), 3);
                PalDialogActionContent palDialogActionContent2 = new PalDialogActionContent(resources, (byte) 8);
                ComposeScope.emit(composeScope, null, new SlotContent(palDialogActionContent2, -170947115, true), 3);
                List mascots = palViewModel.getMascots();
                // Mascots and books use separate key, type and item lambdas selected by different
                // case bytes, so the two runs of rows are built independently.
                KeyLambda keyLambda = new KeyLambda((byte) 18);
                int mascotSize = mascots.size();
                ItemKeyLambda mascotKeyLambda = new ItemKeyLambda(keyLambda, mascots, (byte) 26);
                ItemTypeLambda mascotTypeLambda = new ItemTypeLambda(mascots, (byte) 16);
                ItemLambda mascotItemLambda = new ItemLambda(mascots, palViewModel, (byte) 0);
                SlotContent mascotSlot = new SlotContent(mascotItemLambda, 802480018, true);
                composeScope.items(mascotSize, mascotKeyLambda, mascotTypeLambda, mascotSlot);
                ResourceLambda resourceLambda = new ResourceLambda(resources, palViewModel, (byte) 2);
                ComposeScope.emit(composeScope, null, new SlotContent(resourceLambda, 1852552436, true), 3);
                List<JSONObject> books = palViewModel.getBooks();
                KeyLambda bookKeyLambda = new KeyLambda((byte) 19);
                int bookSize = books.size();
                ItemKeyLambda bookItemKeyLambda = new ItemKeyLambda(bookKeyLambda, books, (byte) 27);
                ItemTypeLambda bookTypeLambda = new ItemTypeLambda(books, (byte) 17);
                ItemLambda bookItemLambda = new ItemLambda(books, palViewModel, (byte) 1);
                SlotContent bookSlot = new SlotContent(bookItemLambda, 802480018, true);
                composeScope.items(bookSize, bookItemKeyLambda, bookTypeLambda, bookSlot);
                return unit;
            }

            case 4: {
                CoroutineScope coroutineScope2 = (CoroutineScope) slots;
                MutableLiveData2 mutableState = (MutableLiveData2) items;
                MutableLiveData2 other = (MutableLiveData2) density;
                PublishActivity activity = (PublishActivity) ctxScope;
                SnapshotStateList mutableState2 = (SnapshotStateList) states;
                MutableLiveData2 mutableState3 = (MutableLiveData2) holder;
                // scope is a Boolean here; true copies the pending service from mutableState into
                // other before launching the publish update.
                if (((Boolean) scope).booleanValue()) {
                    int i = PublishActivity.initMarker;
                    other.setValue((ApiGson.PublishService) mutableState.getValue());
                    CoroutineBuilders.launch(coroutineScope2, null, null, new PublishStateUpdater(activity, other, mutableState2, null), 3);
                }
                // Runs for both answers: mutableState3 is set false and mutableState cleared; the
                // copy above must come first because this step nulls its source.
                int i2 = PublishActivity.initMarker;
                mutableState3.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                return unit;
            }

            // Default branch: a lazy list over publishService whose rows are built by
            // PublishListBuilder from the activity, context and three states.
            default: {
                ComposeScope composeScope = (ComposeScope) scope;
                SnapshotStateList publishService = (SnapshotStateList) slots;
                PublishActivity publishActivity = (PublishActivity) items;
                Context coroutineScope3 = (Context) density;
                MutableLiveData2 mutableState4 = (MutableLiveData2) ctxScope;
                MutableLiveData2 mutableState5 = (MutableLiveData2) states;
                MutableLiveData2 mutableState6 = (MutableLiveData2) holder;
                int initMarker = PublishActivity.initMarker;
                composeScope.getClass();
                ConversionAction conversionAction = new ConversionAction((byte) 26);
                int n = publishService.size();
                DiffCallbackFactory diffCallbackFactory = new DiffCallbackFactory(conversionAction, publishService, (byte) 6);
                ItemTypeLambda itemTypeLambda2 = new ItemTypeLambda(publishService, (byte) 28);
                PublishListBuilder publishListBuilder = new PublishListBuilder(publishService, publishActivity, coroutineScope3, mutableState4, mutableState5, mutableState6);
                SlotContent slotContent2 = new SlotContent(publishListBuilder, 802480018, true);
                composeScope.items(n, diffCallbackFactory, itemTypeLambda2, slotContent2);
                return unit;
            }
        }
    }

    /**
     * Arguments fill slots, items, density, scope, states and holder in that order; b picks the
     * branch.
     */
    public ContentSlotsLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.caseId = b;
        this.slots = obj;
        this.items = obj2;
        this.density = obj3;
        this.scope = obj4;
        this.states = obj5;
        this.holder = obj6;
    }

    /**
     * Fixes case 1; the list goes to items and the first live data to slots, the reverse of the
     * general constructor's first two positions.
     */
    public ContentSlotsLambda(List list, MutableLiveData2 mutableLiveData2, BinaryFunction binaryFunction, CoachViewModel coachViewModel, ObservableMap observableMap, MutableLiveData2 mutableLiveData22) {
        this.caseId = (byte) 1;
        this.items = list;
        this.slots = mutableLiveData2;
        this.density = binaryFunction;
        this.scope = coachViewModel;
        this.states = observableMap;
        this.holder = mutableLiveData22;
    }
}
