/*
 * Implements one Function1 that does six different jobs. The byte kind, fixed at construction,
 * decides which job runs, and seven untyped slots hold whatever that job captured. Kind 0 checks
 * typed date text against a pattern and reports parsed UTC millis. Kind 1 runs editor toolbar
 * commands through a WebView or dialog state. Kind 2 applies a chosen place-search result to
 * coordinate and query state. Kind 3, kind 4 and the default branch fill a settings lazy column,
 * register two navigation routes, or build an account list. Each constructor writes its arguments
 * into particular slots, and invoke casts them back by slot name, so a kind must be paired with a
 * constructor that fills the slots its branch reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.gson.PlacesGson;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.object.MyLocation;

import java.util.List;
import java.util.Locale;

public final class CompositeActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 0 and the second at 4; the
     * other two take it from the caller, and any value above 4 reaches the default branch.
     */
    public final byte kind;
    /**
     * The seven Object slots change meaning with kind: config is a DateInputFormat for kind 0, an
     * EditorActivity for kind 1, a SnapshotStateList for kind 2 and a List of accounts for the
     * default branch.
     */
    public final Object config;
    public final Object query;
    public final Object onResult;
    public final Object searchProvider;
    public final Object locale;
    public final Object formatter;
    public final Object debounced;

    /**
     * Builds the kind 0 date-input handler, which reads every slot under the name it is stored in
     * here.
     */
    public CompositeActionHandler(DateInputFormat config, MutableLiveData2 query, Function1 onResult, CalendarModel searchProvider, Locale locale, DateInputValidator formatter, MutableLiveData2 debounced) {
        this.kind = 0;
        this.config = config;
        this.query = query;
        this.onResult = onResult;
        this.searchProvider = searchProvider;
        this.locale = locale;
        this.formatter = formatter;
        this.debounced = debounced;
    }

    /**
     * Each branch casts the slots back to the types it expects, so a handler built with the wrong
     * constructor for its kind fails with ClassCastException when invoked.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                DateInputFormat config = (DateInputFormat) this.config;
                MutableLiveData2 query = (MutableLiveData2) this.query;
                Function1 onResult = (Function1) this.onResult;
                CalendarModel searchProvider = (CalendarModel) this.searchProvider;
                Locale locale = (Locale) this.locale;
                DateInputValidator formatter = (DateInputValidator) this.formatter;
                MutableLiveData2 debounced = (MutableLiveData2) this.debounced;

                // arg is the text field's new value, and only its plain text is inspected.
                TextInputValue typedValue = (TextInputValue) arg;
                StyledText textFieldValue = typedValue.annotatedText;
                String inputText = textFieldValue.text;
                String digitsOnly = inputText;
                // Input longer than the pattern, or with any non-digit, returns at once without
                // touching any state or calling onResult. For example, with an 8-character
                // pattern, both "123456789" and "12a4" are dropped.
                if (inputText.length() <= config.pattern.length()) {
                    int i = 0;
                    while (i < digitsOnly.length()) {
                        if (!Character.isDigit(digitsOnly.charAt(i))) {
                            return Unit.INSTANCE;
                        }
                        i++;
                    }

                    // Only input that passed both checks is stored in debounced.
                    debounced.setValue(typedValue);
                    String santizedInput = TextHelpers.trim(digitsOnly).toString();
                    // Empty or partial input clears the error text in query and reports null. With
                    // an 8-character pattern, "1203" reports null and no error.
                    if (santizedInput.length() == 0) {
                        query.setValue("");
                        Function1 callback = onResult;
                        callback.invoke(null);
                    } else if (santizedInput.length() < config.pattern.length()) {
                        query.setValue("");
                        Function1 callback = onResult;
                        callback.invoke(null);
                    } else {
                        String expectedFormat = config.pattern;
                        CalendarModel provider = searchProvider;
                        Locale inputLocale = locale;
                        // Only input whose trimmed length equals the pattern length is parsed,
                        // using that pattern and locale; resultDate may come back null.
                        CalendarDate resultDate = provider.parse(santizedInput, expectedFormat, inputLocale);
                        DateInputValidator formattingService = formatter;
                        DateInputValidator fmt = formattingService;
                        // The validator's message becomes query's value. An empty message means
                        // the date passed validation.
                        query.setValue(fmt.validate(resultDate, inputLocale));
                        Function1 callback = onResult;
                        // onResult gets the date's utcTimeMillis only when the message is empty
                        // and parsing succeeded; every other outcome reports null.
                        if (((CharSequence) query.getValue()).length() == 0) {
                            if (resultDate != null) {
                                callback.invoke(Long.valueOf(resultDate.utcTimeMillis));
                            } else {
                                callback.invoke(null);
                            }
                        } else {
                            callback.invoke(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            // Editor toolbar branch. df supplies the state that isEditorReady checks, and the
            // MutableLiveData2 slots hold dialog visibility and input text.
            case 1: {
                EditorActivity editorActivity = (EditorActivity) this.config;
                AccountStateFlow df = (AccountStateFlow) this.onResult;
                MutableLiveData2 showLinkDialog = (MutableLiveData2) this.query;
                MutableLiveData2 linkText = (MutableLiveData2) this.debounced;
                MutableLiveData2 linkUrl = (MutableLiveData2) this.searchProvider;
                MutableLiveData2 showImageDialog = (MutableLiveData2) this.locale;
                MutableLiveData2 imageUrl = (MutableLiveData2) this.formatter;

                // arg is the tapped command; its name string chooses the action.
                EditorCommand item = (EditorCommand) arg;
                String command = item.name;
                // This is Java's string switch: it jumps on String.hashCode, then equals confirms
                // the match. A name that only shares a hash, or any unknown command, reaches break
                // and does nothing.
                switch (command.hashCode()) {
                    case 3321850:
                        if (!command.equals("link")) break;
                        // Every command first requires isEditorReady for the state taken from df;
                        // while the editor isn't ready the tap has no effect.
                        if (!editorActivity.isEditorReady(EditorActivity.stateOf(df))) break;
                        // Raises the dialog flags and clears the text and URL inputs so the dialog
                        // opens empty.
                        showLinkDialog.setValue(Boolean.TRUE);
                        linkText.setValue("");
                        linkUrl.setValue("");
                        showImageDialog.setValue(Boolean.TRUE);
                        break;
                    case 104387:
                        if (!command.equals("img")) break;
                        if (!editorActivity.isEditorReady(EditorActivity.stateOf(df))) break;
                        showLinkDialog.setValue(Boolean.TRUE);
                        linkText.setValue("");
                        linkUrl.setValue("");
                        imageUrl.setValue(Boolean.TRUE);
                        break;
                    case 3338: {
                        if (!command.equals("hr")) break;
                        if (!editorActivity.isEditorReady(EditorActivity.stateOf(df))) break;
                        WebView webView = editorActivity.editorWebView;
                        if (webView != null) {
                            // hr, pre and table are sent as javascript: URLs through loadUrl. When
                            // editorWebView is null the command is skipped silently.
                            webView.loadUrl("javascript:window.commands.insert('hr');");
                        }
                        break;
                    }
                    case 111267: {
                        if (!command.equals("pre")) break;
                        if (!editorActivity.isEditorReady(EditorActivity.stateOf(df))) break;
                        WebView webView = editorActivity.editorWebView;
                        if (webView != null) {
                            String escapeStr = "<pre><code></code></pre>";
                            // Escapes the snippet for a single-quoted JavaScript string.
                            // Backslashes are doubled first so that the escapes added next aren't
                            // doubled again; then newline and tab become escapes, CR is removed
                            // and quotes are escaped. For example, a'b\c becomes a\'b\\c.
                            String escapedStr = StringHelpers.replace(escapeStr, "\\", "\\\\");
                            String escapedStr2 = StringHelpers.replace(escapedStr, "\n", "\\n");
                            String escapedStr3 = StringHelpers.replace(escapedStr2, "\t", "\\t");
                            String escapedStr4 = StringHelpers.replace(escapedStr3, "\r", "");
                            String escapedStr5 = StringHelpers.replace(escapedStr4, "'", "\\'");
                            String prefix = "javascript:";
                            String processedText = prefix.concat("window.commands.insert('content', '" + escapedStr5 + "');");
                            webView.loadUrl(processedText);
                        }
                        break;
                    }
                    case 110115790: {
                        if (!command.equals("table")) break;
                        if (!editorActivity.isEditorReady(EditorActivity.stateOf(df))) break;
                        WebView webView = editorActivity.editorWebView;
                        if (webView != null) {
                            String table = "javascript:window.commands.insert('table', 3, 3);";
                            webView.loadUrl(table);
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }

            // Place-search selection branch: it writes the picked result's coordinates and label
            // into screen state, then resets the search UI.
            case 2: {
                SnapshotStateList searchResults = (SnapshotStateList) this.config;
                SnapshotMutableIntState selectedIndex = (SnapshotMutableIntState) this.onResult;
                MutableLiveData2 latitudeState = (MutableLiveData2) this.query;
                MutableLiveData2 longitudeState = (MutableLiveData2) this.debounced;
                MutableLiveData2 queryState = (MutableLiveData2) this.searchProvider;
                MutableLiveData2 displayAddressState = (MutableLiveData2) this.locale;
                MutableLiveData2 expandedState = (MutableLiveData2) this.formatter;

                // getClass forces a NullPointerException on a null arg before any state changes.
                arg.getClass();
                // Three result types are accepted, and each supplies its own coordinate and label
                // fields. Each one goes through updateCoordinates with selectedIndex and both
                // coordinate states, and each puts its label into queryState with null replaced by
                // "".
                if (arg instanceof PlacesGson.Item) {
                    PlacesGson.Item item = (PlacesGson.Item) arg;
                    MyLocation position = item.getPosition();
                    // A PlacesGson.Item without a position keeps the previous coordinates but
                    // still updates the query text.
                    if (position != null) {
                        double selectedLat = position.latitude;
                        double selectedLng = position.longitude;
                        PlacesSearchKt.updateCoordinates(selectedIndex, latitudeState, longitudeState, selectedLat, selectedLng);
                    }
                    String displayTitle = item.title;
                    if (displayTitle == null) {
                        displayTitle = "";
                    }
                    queryState.setValue(displayTitle);
                } else if (arg instanceof GeocodeResult) {
                    GeocodeResult result = (GeocodeResult) arg;
                    double latitude = result.latitude;
                    double longitude = result.longitude;
                    PlacesSearchKt.updateCoordinates(selectedIndex, latitudeState, longitudeState, latitude, longitude);
                    String addressFormatted = result.address;
                    if (addressFormatted == null) {
                        addressFormatted = "";
                    }
                    queryState.setValue(addressFormatted);
                } else if (arg instanceof NamedPlace) {
                    NamedPlace place = (NamedPlace) arg;
                    double placeLatitude = place.latitude;
                    double placeLongitude = place.longitude;
                    PlacesSearchKt.updateCoordinates(selectedIndex, latitudeState, longitudeState, placeLatitude, placeLongitude);
                    String placeName = place.name;
                    if (placeName == null) {
                        placeName = "";
                    }
                    queryState.setValue(placeName);
                }
                // These resets run for every arg, including types none of the checks above match:
                // the address text is cleared, the results are emptied and the dropdown flag is
                // set false.
                displayAddressState.setValue("");
                searchResults.clear();
                expandedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            // Settings list branch: it appends a fixed series of entries to the lazy column, and
            // the call order sets their sequence.
            case 3: {
                Invokable headerFactory = (Invokable) this.config;
                Invokable footerFactory = (Invokable) this.onResult;
                Context context = (Context) this.searchProvider;
                MutableLiveData2 showDatePicker = (MutableLiveData2) this.query;
                MutableLiveData2 showInfoDialog = (MutableLiveData2) this.debounced;
                List allUnlockedThemes = (List) this.locale;
                SharedPreferences prefs = (SharedPreferences) this.formatter;

                // getClass rejects a null builder with NullPointerException before any item is
                // added.
                LazyColumnBuilder lazyLayout = (LazyColumnBuilder) arg;
                lazyLayout.getClass();
                int count = 3;
                LazyColumnBuilder.item(lazyLayout, null, DividerComposable.topDivider, count);

                // Header and footer rows wrap the two captured Invokables. The byte picks the
                // ActionRowContent variant.
                ActionRowContent headerContent = new ActionRowContent(headerFactory, (byte) 1);
                SlotContent composableHeader = new SlotContent(headerContent, -1994081758, true);
                LazyColumnBuilder.item(lazyLayout, null, composableHeader, count);

                ActionRowContent footerContent = new ActionRowContent(footerFactory, (byte) 2);
                SlotContent composableFooter = new SlotContent(footerContent, -283430911, true);
                LazyColumnBuilder.item(lazyLayout, null, composableFooter, count);

                // Five SettingRowContent variants, 1 to 5, share context and both dialog states.
                // Variant 0 comes later, after the theme list section.
                SettingRowContent section1 = new SettingRowContent(context, showDatePicker, showInfoDialog, (byte) 1);
                SlotContent sectionSlot1 = new SlotContent(section1, 1427219936, true);
                LazyColumnBuilder.item(lazyLayout, null, sectionSlot1, count);

                SettingRowContent section2 = new SettingRowContent(context, showDatePicker, showInfoDialog, (byte) 2);
                SlotContent sectionSlot2 = new SlotContent(section2, -1157096513, true);
                LazyColumnBuilder.item(lazyLayout, null, sectionSlot2, count);

                SettingRowContent section3 = new SettingRowContent(context, showDatePicker, showInfoDialog, (byte) 3);
                SlotContent sectionSlot3 = new SlotContent(section3, 553554334, true);
                LazyColumnBuilder.item(lazyLayout, null, sectionSlot3, count);

                SettingRowContent section4 = new SettingRowContent(context, showDatePicker, showInfoDialog, (byte) 4);
                SlotContent sectionSlot4 = new SlotContent(section4, -2030762115, true);
                LazyColumnBuilder.item(lazyLayout, null, sectionSlot4, count);

                LazyColumnBuilder.item(lazyLayout, null, DividerComposable.midDivider, count);

                SettingRowContent section5 = new SettingRowContent(context, showDatePicker, showInfoDialog, (byte) 5);
                SlotContent sectionSlot5 = new SlotContent(section5, 1390539579, true);
                LazyColumnBuilder.item(lazyLayout, null, sectionSlot5, count);

                // The section built from allUnlockedThemes uses SectionContent variant 17 and sits
                // between setting row 5 and setting row 0.
                SectionContent listSection = new SectionContent(allUnlockedThemes, context, showDatePicker, showInfoDialog, (byte) 17);
                SlotContent listSlot = new SlotContent(listSection, -1193776870, true);
                LazyColumnBuilder.item(lazyLayout, null, listSlot, count);

                SettingRowContent section6 = new SettingRowContent(context, showDatePicker, showInfoDialog, (byte) 0);
                SlotContent sectionSlot6 = new SlotContent(section6, 1333741728, true);
                LazyColumnBuilder.item(lazyLayout, null, sectionSlot6, count);

                LazyColumnBuilder.item(lazyLayout, null, DividerComposable.bottomDivider, count);

                // The two preference toggles come last. They read and write prefs and share
                // showDatePicker.
                PreferenceToggleContent toggle1 = new PreferenceToggleContent(prefs, showDatePicker, (byte) 0);
                SlotContent toggleSlot1 = new SlotContent(toggle1, 460076126, true);
                LazyColumnBuilder.item(lazyLayout, null, toggleSlot1, count);

                PreferenceToggleContent toggle2 = new PreferenceToggleContent(prefs, showDatePicker, (byte) 1);
                SlotContent toggleSlot2 = new SlotContent(toggle2, -2124240323, true);
                LazyColumnBuilder.item(lazyLayout, null, toggleSlot2, count);

                return Unit.INSTANCE;
            }

            // Navigation branch: it registers two destinations, "options" and "linkedAccounts", on
            // the route graph passed as arg.
            case 4: {
                PreferencesViewModel prefsVm = (PreferencesViewModel) this.config;
                LinkedAccountViewModel linkedAccountsVm = (LinkedAccountViewModel) this.query;
                FirebaseUserManager firebaseUserManager = (FirebaseUserManager) this.debounced;
                NavController navController = (NavController) this.searchProvider;
                Function1 showUpgradeDialog = (Function1) this.onResult;
                Invokable launchPurchase = (Invokable) this.locale;
                BinaryFunction onMessage = (BinaryFunction) this.formatter;

                // getClass rejects a null graph with NullPointerException before any route is
                // registered.
                RouteGraphBuilder navGraph = (RouteGraphBuilder) arg;
                navGraph.getClass();

                // The options screen captures both view models, the user manager, navController
                // and the two upgrade actions. The linked-accounts screen reuses linkedAccountsVm,
                // showUpgradeDialog and launchPurchase, and also takes onMessage.
                OptionsScreenContent optionsScreen = new OptionsScreenContent(prefsVm, linkedAccountsVm, firebaseUserManager, navController, showUpgradeDialog, launchPurchase);
                Converters.registerRoute(navGraph, "options", null, null, null, null, null, new SlotContent(optionsScreen, -1738510733, true), 254);

                LinkedAccountsContent linkedAccountsScreen = new LinkedAccountsContent(linkedAccountsVm, showUpgradeDialog, onMessage, launchPurchase, (byte) 4);
                Converters.registerRoute(navGraph, "linkedAccounts", null, null, null, null, null, new SlotContent(linkedAccountsScreen, 1547504028, true), 254);

                return Unit.INSTANCE;
            }

            // Account list branch, reached by any kind other than 0 to 4. It adds a header, a
            // login row, then one item per account.
            default: {
                List accounts = (List) this.config;
                SelectionHolder allSelected = (SelectionHolder) this.onResult;
                Context appContext = (Context) this.searchProvider;
                MutableLiveData2 showRemoveDialog = (MutableLiveData2) this.query;
                MutableLiveData2 removeTargetId = (MutableLiveData2) this.debounced;
                UserSession userId = (UserSession) this.locale;
                AccountStateFlow df2 = (AccountStateFlow) this.formatter;

                LazyListBuilder lazyList = (LazyListBuilder) arg;
                // getClass rejects a null list builder with NullPointerException.
                lazyList.getClass();

                SectionContent headerSection = new SectionContent(allSelected, appContext, showRemoveDialog, removeTargetId, (byte) 19);
                SlotContent headerContent = new SlotContent(headerSection, -135588448, true);
                LazyListBuilder.item(lazyList, null, headerContent, 7);

                AccountRowContent loginButton = new AccountRowContent(appContext, userId, df2, (byte) 20);
                SlotContent loginContent = new SlotContent(loginButton, -1934552297, true);
                LazyListBuilder.item(lazyList, null, loginContent, 7);

                // The item count is read once when the list is built, and ItemKeyProvider derives
                // each item's key from the same accounts list. An empty list yields just the
                // header and login rows.
                int accountCount = accounts.size();
                ItemKeyProvider keyGen = new ItemKeyProvider(accounts, (byte) 21);
                AccountItemContent itemContent = new AccountItemContent(accounts, allSelected, appContext, showRemoveDialog, removeTargetId, (byte) 3);
                SlotContent itemContentSlot = new SlotContent(itemContent, -1117249557, true);
                lazyList.items(accountCount, null, keyGen, itemContentSlot);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 4 navigation handler, writing each argument into the slot that case 4 reads
     * back.
     */
    public CompositeActionHandler(PreferencesViewModel prefsVm, LinkedAccountViewModel linkedAccountsVm, FirebaseUserManager firebaseUserManager, NavController navController, Function1 showUpgradeDialog, Invokable launchPurchase, BinaryFunction onMessage) {
        this.kind = 4;
        this.config = prefsVm;
        this.query = linkedAccountsVm;
        this.debounced = firebaseUserManager;
        this.searchProvider = navController;
        this.onResult = showUpgradeDialog;
        this.locale = launchPurchase;
        this.formatter = onMessage;
    }

    /**
     * Caller-chosen kind. The kind 1 branch reads every slot under the name this constructor uses,
     * with config holding the EditorActivity and onResult holding df.
     */
    public CompositeActionHandler(Object config, AccountStateFlow df, MutableLiveData2 showLinkDialog, MutableLiveData2 linkText, MutableLiveData2 linkUrl, MutableLiveData2 showImageDialog, MutableLiveData2 imageUrl, byte kind) {
        this.kind = kind;
        this.config = config;
        this.onResult = df;
        this.query = showLinkDialog;
        this.debounced = linkText;
        this.searchProvider = linkUrl;
        this.locale = showImageDialog;
        this.formatter = imageUrl;
    }

    /**
     * Caller-chosen kind, matching the kind 3 and default branches: both read context from
     * searchProvider, their two state holders from query and debounced, and the remaining captures
     * from config, onResult, locale and formatter.
     */
    public CompositeActionHandler(Object config, Object df, Context context, MutableLiveData2 removeTargetId, MutableLiveData2 showRemoveDialog, Object allSelected, Object userId, byte kind) {
        this.kind = kind;
        this.config = config;
        this.onResult = df;
        this.searchProvider = context;
        this.query = removeTargetId;
        this.debounced = showRemoveDialog;
        this.locale = allSelected;
        this.formatter = userId;
    }
}
