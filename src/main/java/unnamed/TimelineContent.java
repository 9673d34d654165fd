/*
 * Turns the sixteen captured constructor values into list entries on each invoke: six fixed
 * entries, then one per element of items, then the footer. Each entry pairs a content lambda with
 * a fixed integer in SlotContent. Entries are added in call order, so reordering the addItem calls
 * reorders the list. The fields are final and are only read here.
 */
package unnamed;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

import java.util.List;

// Builds the timeline list: fixed header items, one item per entry, then a footer item.
public final class TimelineContent implements UnaryFunction {
    public final List items;
    public final AccountStateFlow headerState;
    public final AccountStateFlow summaryState;
    public final LinkedAccount linkedAccount;
    public final BinaryFunction onAction;
    public final TimelineViewModel viewModel;
    public final List accounts;
    public final MutableLiveData2 selectionState;
    public final int selectedIndex;
    public final AccountStateFlow filterState;
    public final MutableLiveData2 expandedState;
    public final String query;
    public final int displayMode;
    public final TimelineListState listState;
    public final MutableLiveData2 scrollTarget;
    public final MutableLiveData2 footerState;

    public TimelineContent(List items, AccountStateFlow headerState, AccountStateFlow summaryState, LinkedAccount linkedAccount, BinaryFunction onAction, TimelineViewModel viewModel, List accounts, MutableLiveData2 selectionState, int selectedIndex, AccountStateFlow filterState, MutableLiveData2 expandedState, String query, int displayMode, TimelineListState listState, MutableLiveData2 scrollTarget, MutableLiveData2 footerState) {
        this.items = items;
        this.headerState = headerState;
        this.summaryState = summaryState;
        this.linkedAccount = linkedAccount;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.accounts = accounts;
        this.selectionState = selectionState;
        this.selectedIndex = selectedIndex;
        this.filterState = filterState;
        this.expandedState = expandedState;
        this.query = query;
        this.displayMode = displayMode;
        this.listState = listState;
        this.scrollTarget = scrollTarget;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        // The receiver must be a ComposeScope; any other type fails this cast.
        ComposeScope scope = (ComposeScope) scopeObject;
        // Header entry, built from items, headerState and summaryState with lambda variant 5.
        AppComposableLambda headerLambda = new AppComposableLambda(this.items, this.headerState, this.summaryState, (byte) 5);
        SlotContent headerSlot = new SlotContent(headerLambda, -1277634129, true);
        // Every single-entry addItem passes null and 3 in the same way; only the slot differs.
        ComposeScope.addItem(scope, null, headerSlot, 3);
        AppComposableLambda accountLambda = new AppComposableLambda(this.items, this.linkedAccount, this.onAction, (byte) 6);
        SlotContent accountSlot = new SlotContent(accountLambda, -1260809320, true);
        ComposeScope.addItem(scope, null, accountSlot, 3);
        // Variant 11 of ScreenContentLambda2 receives only the view model.
        ScreenContentLambda2 screenLambda = new ScreenContentLambda2(this.viewModel, (byte) 11);
        SlotContent screenSlot = new SlotContent(screenLambda, 310425463, true);
        ComposeScope.addItem(scope, null, screenSlot, 3);
        // The account section captures accounts, selectionState, onAction, items, linkedAccount
        // and selectedIndex.
        AccountSectionLambda accountSection = new AccountSectionLambda(this.accounts, this.selectionState, this.onAction, this.items, this.linkedAccount, this.selectedIndex);
        SlotContent accountSectionSlot = new SlotContent(accountSection, 1881660246, true);
        ComposeScope.addItem(scope, null, accountSectionSlot, 3);
        ComposeLambdaDispatcher filterLambda = new ComposeLambdaDispatcher(this.items, this.filterState, (byte) 5);
        SlotContent filterSlot = new SlotContent(filterLambda, -842072267, true);
        ComposeScope.addItem(scope, null, filterSlot, 3);
        // Same class as the footer below but a different constructor, which takes expandedState
        // before the view model.
        TimelineListLambda listHeaderLambda = new TimelineListLambda(this.items, this.expandedState, this.viewModel);
        SlotContent listHeaderSlot = new SlotContent(listHeaderLambda, 729162516, true);
        ComposeScope.addItem(scope, null, listHeaderSlot, 3);
        SwitchFunction keyFunction = new SwitchFunction((byte) 5);
        // The size is read once, so the count given to addItems is fixed for this pass. An empty
        // list gives zero per-entry items, while the six fixed entries and the footer are still
        // added.
        int size = this.items.size();
        // The key and type lambdas both read the same items list; the key lambda wraps
        // SwitchFunction variant 5.
        ItemKeyLambda keyLambda = new ItemKeyLambda(keyFunction, this.items, (byte) 17);
        ItemTypeLambda typeLambda = new ItemTypeLambda(this.items, (byte) 9);
        // Per-entry content captures query, displayMode, listState, scrollTarget and onAction
        // alongside items and the view model.
        TimelineItemLambda itemLambda = new TimelineItemLambda(this.items, this.viewModel, this.query, this.displayMode, this.listState, this.scrollTarget, this.onAction);
        SlotContent itemSlot = new SlotContent(itemLambda, 802480018, true);
        scope.addItems(size, keyLambda, typeLambda, itemSlot);
        // The footer uses footerState and comes last because it is added after addItems.
        TimelineListLambda footerLambda = new TimelineListLambda(this.items, this.viewModel, this.footerState);
        SlotContent footerSlot = new SlotContent(footerLambda, -1994569997, true);
        ComposeScope.addItem(scope, null, footerSlot, 3);
        return VoidResult.INSTANCE;
    }
}
