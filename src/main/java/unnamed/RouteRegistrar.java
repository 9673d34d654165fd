/*
 * Builds either navigation routes or list items, depending on which constructor created the
 * object: invoke receives a graph builder for kind 0 or a list scope for kind 1 and registers
 * content objects with it. Both constructors fill the same generic fields with differently typed
 * values, and invoke casts them back according to kind. The object passed to invoke must therefore
 * match the constructor used, or a ClassCastException follows. Each route gets a pattern, an
 * optional list of named arguments, four transition objects and a content object wrapped in qa1,
 * and both branches return ie9.a.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class RouteRegistrar implements qa3 {
    /**
     * Selects the branch in invoke: the MainActivity constructor sets 0 and the Context
     * constructor sets 1; no other value is ever assigned.
     */
    public final byte kind;
    public final Context context;
    public final boolean enabled;
    /**
     * Declared as Object so each constructor can store a different type here; for example primary
     * holds an sa8 for kind 0 and an l15 for kind 1, and invoke casts it accordingly.
     */
    public final Object primary;
    public final Object secondary;
    public final co5 repository;
    public final Object session;
    /**
     * Holds a List for kind 0 and a Set for kind 1, hence the common Collection type.
     */
    public final Collection items;
    public final boolean showAll;
    public final Object selection;
    public final Object extra;
    public final Object account;

    public RouteRegistrar(MainActivity mainActivity, boolean enabled, sa8 primaryState, sa8 secondaryState, co5 repository, cu6 session, List list, boolean showAll, br5 navController, br5 navController2, LinkedAccount linkedAccount) {
        this.kind = (byte) 0;
        this.context = mainActivity;
        this.enabled = enabled;
        this.primary = primaryState;
        this.secondary = secondaryState;
        this.repository = repository;
        this.session = session;
        this.items = list;
        this.showAll = showAll;
        this.selection = navController;
        this.extra = navController2;
        this.account = linkedAccount;
    }

    /**
     * Reuses the fields with other meanings: showDatePicker goes to enabled, prefs to secondary,
     * selectedError to session and partners to items. The co5 values isLinked, isLoading and
     * errorMessage go to repository, selection and account, while pairingCode goes to extra.
     */
    public RouteRegistrar(boolean showDatePicker, Context context, l15 launcher, SharedPreferences prefs, boolean showAll, String selectedError, Set partners, co5 isLinked, co5 isLoading, String pairingCode, co5 errorMessage) {
        this.kind = (byte) 1;
        this.enabled = showDatePicker;
        this.context = context;
        this.primary = launcher;
        this.secondary = prefs;
        this.showAll = showAll;
        this.session = selectedError;
        this.items = partners;
        this.repository = isLinked;
        this.selection = isLoading;
        this.extra = pairingCode;
        this.account = errorMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are read into locals once before the switch, and each branch then casts only the
        // ones it needs.
        byte kind = this.kind;
        ie9 unit = ie9.a;
        Object account = this.account;
        Object extra = this.extra;
        Object selection = this.selection;
        Collection items = this.items;
        Object session = this.session;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Only kinds 0 and 1 are ever set, so default serves as the list-item branch for kind 1.
        switch (kind) {
            case 0:
                // Registers the navigation destinations with their arguments and transitions
                MainActivity mainActivity = (MainActivity) this.context;
                sa8 primaryState = (sa8) primary;
                sa8 secondaryState = (sa8) secondary;
                cu6 sessionValue = (cu6) session;
                List list = (List) items;
                br5 navController = (br5) selection;
                br5 navController2 = (br5) extra;
                LinkedAccount linkedAccount = (LinkedAccount) account;
                // For kind 0 the argument must be a yq5; it is also passed into RootRouteContent
                // and JournalComposableLambda.
                yq5 graphBuilder = (yq5) obj;
                // Dereferences the argument, so a null obj throws NullPointerException here,
                // before any route is registered.
                graphBuilder.getClass();
                // Each route receives four transition objects, each built from its own byte code;
                // within each transition class, no code is used by two routes.
                RouteTransition rootTransition1 = new RouteTransition((byte) 1);
                RouteTransition rootTransition2 = new RouteTransition((byte) 9);
                RouteTransition rootTransition3 = new RouteTransition((byte) 11);
                RouteTransition rootTransition4 = new RouteTransition((byte) 16);
                boolean enabled = this.enabled;
                co5 repository = this.repository;
                boolean showAll = this.showAll;
                // Routes without an argument list pass null and end with 134, while every route
                // with arguments ends with 132. The root content takes nearly every field plus
                // graphBuilder.
                sy2.i(graphBuilder, "root", null, rootTransition1, rootTransition2, rootTransition3, rootTransition4, new qa1(new RootRouteContent(mainActivity, enabled, primaryState, secondaryState, repository, sessionValue, list, showAll, navController, navController2, graphBuilder), -1322412057, true), 134);
                RouteTransition searchTransition1 = new RouteTransition((byte) 29);
                SecondaryRouteTransition searchTransition2 = new SecondaryRouteTransition((byte) 9);
                SecondaryRouteTransition searchTransition3 = new SecondaryRouteTransition((byte) 10);
                SecondaryRouteTransition searchTransition4 = new SecondaryRouteTransition((byte) 11);
                // Search content needs only the two br5 controllers and showAll; its transitions
                // mix one RouteTransition with three SecondaryRouteTransition objects.
                sy2.i(graphBuilder, "search", null, searchTransition1, searchTransition2, searchTransition3, searchTransition4, new qa1(new SearchRouteContent(navController2, showAll, navController), 1872452752, true), 134);
                RouteTransition categoriesTransition1 = new RouteTransition((byte) 2);
                RouteTransition categoriesTransition2 = new RouteTransition((byte) 3);
                RouteTransition categoriesTransition3 = new RouteTransition((byte) 4);
                RouteTransition categoriesTransition4 = new RouteTransition((byte) 5);
                // ActivityRouteContent gets mode byte 0 here and is reused for the templates route
                // with mode byte 1.
                sy2.i(graphBuilder, "media/categories", null, categoriesTransition1, categoriesTransition2, categoriesTransition3, categoriesTransition4, new qa1(new ActivityRouteContent(mainActivity, navController2, (byte) 0), -2009608337, true), 134);
                zp5[] mediaSearchArgs = new zp5[2];
                // Shared by every string-valued argument in this branch.
                sd0 stringType = sr5.o;
                // Every argument is made the same way: a fresh yf1 gets a value through the method
                // c, then its field c is set to an sr5 constant, and a() yields the object stored
                // in a zp5 under the argument's name. String arguments are given "".
                yf1 typeBuilder = new yf1();
                typeBuilder.c("");
                typeBuilder.c = stringType;
                mediaSearchArgs[0] = new zp5("type", typeBuilder.a());
                yf1 queryBuilder = new yf1();
                queryBuilder.c("");
                queryBuilder.c = stringType;
                mediaSearchArgs[1] = new zp5("query", queryBuilder.a());
                // ug3.V turns the array into the list passed to sy2.i, while single-argument
                // routes use ug3.U instead.
                List mediaSearchArguments = ug3.V(mediaSearchArgs);
                RouteTransition mediaSearchTransition1 = new RouteTransition((byte) 6);
                RouteTransition mediaSearchTransition2 = new RouteTransition((byte) 7);
                RouteTransition mediaSearchTransition3 = new RouteTransition((byte) 8);
                RouteTransition mediaSearchTransition4 = new RouteTransition((byte) 10);
                // Each placeholder in braces in the pattern has a zp5 of the same name in
                // mediaSearchArguments, so keep the names in step when editing either one.
                sy2.i(graphBuilder, "media/search?type={type}&query={query}", mediaSearchArguments, mediaSearchTransition1, mediaSearchTransition2, mediaSearchTransition3, mediaSearchTransition4, new qa1(new FilteredRouteContent(mainActivity, navController2, showAll, navController, (byte) 0), -1596702130, true), 132);
                // Twelve slots, filled in the order the placeholders appear in the timeline
                // pattern, with indexes 0 to 11 each set once.
                zp5[] timelineArgs = new zp5[12];
                sd0 numberType = sr5.f;
                yf1 jIdBuilder = new yf1();
                jIdBuilder.c("");
                jIdBuilder.c = stringType;
                timelineArgs[0] = new zp5("jId", jIdBuilder.a());
                yf1 mIdBuilder = new yf1();
                // Identifier and date arguments use the long -1L with sr5.f, so mId, minDate and
                // maxDate all share this form.
                mIdBuilder.c(-1L);
                mIdBuilder.c = numberType;
                timelineArgs[1] = new zp5("mId", mIdBuilder.a());
                yf1 minDateBuilder = new yf1();
                minDateBuilder.c(-1L);
                minDateBuilder.c = numberType;
                timelineArgs[2] = new zp5("minDate", minDateBuilder.a());
                yf1 maxDateBuilder = new yf1();
                maxDateBuilder.c(-1L);
                maxDateBuilder.c = numberType;
                timelineArgs[3] = new zp5("maxDate", maxDateBuilder.a());
                yf1 sentimentBuilder = new yf1();
                // The only argument given an int, -1, together with sr5.b.
                sentimentBuilder.c(-1);
                sentimentBuilder.c = sr5.b;
                timelineArgs[4] = new zp5("sentiment", sentimentBuilder.a());
                // Used for the four coordinate arguments here and for the four in the atlas route.
                sd0 floatType = sr5.i;
                yf1 timelineQueryBuilder = new yf1();
                timelineQueryBuilder.c("");
                timelineQueryBuilder.c = stringType;
                timelineArgs[5] = new zp5("query", timelineQueryBuilder.a());
                yf1 filterBuilder = new yf1();
                filterBuilder.c("");
                filterBuilder.c = stringType;
                timelineArgs[6] = new zp5("filter", filterBuilder.a());
                yf1 screenBuilder = new yf1();
                screenBuilder.c("");
                screenBuilder.c = stringType;
                timelineArgs[7] = new zp5("screen", screenBuilder.a());
                yf1 minLatBuilder = new yf1();
                // Coordinates are given a boxed 0.0f rather than a primitive.
                minLatBuilder.c(Float.valueOf(0.0f));
                minLatBuilder.c = floatType;
                timelineArgs[8] = new zp5("minLat", minLatBuilder.a());
                yf1 maxLatBuilder = new yf1();
                maxLatBuilder.c(Float.valueOf(0.0f));
                maxLatBuilder.c = floatType;
                timelineArgs[9] = new zp5("maxLat", maxLatBuilder.a());
                yf1 minLonBuilder = new yf1();
                minLonBuilder.c(Float.valueOf(0.0f));
                minLonBuilder.c = floatType;
                timelineArgs[10] = new zp5("minLon", minLonBuilder.a());
                yf1 maxLonBuilder = new yf1();
                maxLonBuilder.c(Float.valueOf(0.0f));
                maxLonBuilder.c = floatType;
                timelineArgs[11] = new zp5("maxLon", maxLonBuilder.a());
                List timelineArguments = ug3.V(timelineArgs);
                RouteTransition timelineTransition1 = new RouteTransition((byte) 12);
                RouteTransition timelineTransition2 = new RouteTransition((byte) 13);
                RouteTransition timelineTransition3 = new RouteTransition((byte) 14);
                RouteTransition timelineTransition4 = new RouteTransition((byte) 15);
                // JournalComposableLambda receives graphBuilder as well as the activity, showAll
                // and both controllers.
                sy2.i(graphBuilder, "timeline?jId={jId}&mId={mId}&minDate={minDate}&maxDate={maxDate}&sentiment={sentiment}&query={query}&filter={filter}&screen={screen}&minLat={minLat}&maxLat={maxLat}&minLon={minLon}&maxLon={maxLon}", timelineArguments, timelineTransition1, timelineTransition2, timelineTransition3, timelineTransition4, new qa1(new JournalComposableLambda(mainActivity, showAll, graphBuilder, navController, navController2), -1183795923, true), 132);
                yf1 dateBuilder = new yf1();
                dateBuilder.c("");
                dateBuilder.c = stringType;
                List dateArguments = ug3.U(new zp5("date", dateBuilder.a()));
                RouteTransition dateTransition1 = new RouteTransition((byte) 17);
                RouteTransition dateTransition2 = new RouteTransition((byte) 18);
                RouteTransition dateTransition3 = new RouteTransition((byte) 19);
                RouteTransition dateTransition4 = new RouteTransition((byte) 20);
                // The only content given linkedAccount; it also receives enabled, which otherwise
                // reaches only the root content.
                sy2.i(graphBuilder, "list/date?date={date}", dateArguments, dateTransition1, dateTransition2, dateTransition3, dateTransition4, new qa1(new DateListRouteContent(mainActivity, enabled, navController2, showAll, navController, linkedAccount), -770889716, true), 132);
                zp5[] atlasArgs = new zp5[4];
                // The atlas route creates fresh builders and zp5 objects for the same four
                // coordinate names instead of reusing the timeline ones.
                yf1 atlasMinLatBuilder = new yf1();
                atlasMinLatBuilder.c(Float.valueOf(0.0f));
                atlasMinLatBuilder.c = floatType;
                atlasArgs[0] = new zp5("minLat", atlasMinLatBuilder.a());
                yf1 atlasMaxLatBuilder = new yf1();
                atlasMaxLatBuilder.c(Float.valueOf(0.0f));
                atlasMaxLatBuilder.c = floatType;
                atlasArgs[1] = new zp5("maxLat", atlasMaxLatBuilder.a());
                yf1 atlasMinLonBuilder = new yf1();
                atlasMinLonBuilder.c(Float.valueOf(0.0f));
                atlasMinLonBuilder.c = floatType;
                atlasArgs[2] = new zp5("minLon", atlasMinLonBuilder.a());
                yf1 atlasMaxLonBuilder = new yf1();
                atlasMaxLonBuilder.c(Float.valueOf(0.0f));
                atlasMaxLonBuilder.c = floatType;
                atlasArgs[3] = new zp5("maxLon", atlasMaxLonBuilder.a());
                List atlasArguments = ug3.V(atlasArgs);
                RouteTransition atlasTransition1 = new RouteTransition((byte) 21);
                RouteTransition atlasTransition2 = new RouteTransition((byte) 22);
                RouteTransition atlasTransition3 = new RouteTransition((byte) 23);
                RouteTransition atlasTransition4 = new RouteTransition((byte) 24);
                // Uses the same FilteredRouteContent as the media search route, with mode byte 1
                // instead of 0.
                sy2.i(graphBuilder, "list/atlas?minLat={minLat}&maxLat={maxLat}&minLon={minLon}&maxLon={maxLon}", atlasArguments, atlasTransition1, atlasTransition2, atlasTransition3, atlasTransition4, new qa1(new FilteredRouteContent(mainActivity, navController2, showAll, navController, (byte) 1), -357983509, true), 132);
                yf1 programNameBuilder = new yf1();
                programNameBuilder.c("");
                programNameBuilder.c = stringType;
                List programArguments = ug3.U(new zp5("name", programNameBuilder.a()));
                RouteTransition programTransition1 = new RouteTransition((byte) 25);
                RouteTransition programTransition2 = new RouteTransition((byte) 26);
                RouteTransition programTransition3 = new RouteTransition((byte) 27);
                RouteTransition programTransition4 = new RouteTransition((byte) 28);
                // ScreenContent takes primaryState and mode 4 here, whereas the author route
                // passes sessionValue and mode 2.
                sy2.i(graphBuilder, "coach/programs/{slug}", programArguments, programTransition1, programTransition2, programTransition3, programTransition4, new qa1(new ScreenContent(mainActivity, navController2, primaryState, (byte) 4), 54922698, true), 132);
                yf1 templateNameBuilder = new yf1();
                templateNameBuilder.c("");
                templateNameBuilder.c = stringType;
                List templateArguments = ug3.U(new zp5("name", templateNameBuilder.a()));
                CoachRouteTransition templateTransition1 = new CoachRouteTransition((byte) 0);
                CoachRouteTransition templateTransition2 = new CoachRouteTransition((byte) 1);
                CoachRouteTransition templateTransition3 = new CoachRouteTransition((byte) 2);
                CoachRouteTransition templateTransition4 = new CoachRouteTransition((byte) 3);
                sy2.i(graphBuilder, "coach/templates/{slug}?name={name}", templateArguments, templateTransition1, templateTransition2, templateTransition3, templateTransition4, new qa1(new ActivityRouteContent(mainActivity, navController2, (byte) 1), 467828905, true), 132);
                CoachRouteTransition authorTransition1 = new CoachRouteTransition((byte) 4);
                CoachRouteTransition authorTransition2 = new CoachRouteTransition((byte) 5);
                CoachRouteTransition authorTransition3 = new CoachRouteTransition((byte) 6);
                // The author route mixes three CoachRouteTransition objects with one
                // SecondaryRouteTransition.
                SecondaryRouteTransition authorTransition4 = new SecondaryRouteTransition((byte) 8);
                sy2.i(graphBuilder, "coach/author", null, authorTransition1, authorTransition2, authorTransition3, authorTransition4, new qa1(new ScreenContent(mainActivity, sessionValue, navController2, (byte) 2), 880735112, true), 134);
                // Returns ie9.a after all ten routes are registered.
                return unit;
            default:
                // Adds the list items
                l15 launcher = (l15) primary;
                SharedPreferences sharedPreferences = (SharedPreferences) secondary;
                String sessionText = (String) session;
                Set set = (Set) items;
                co5 selectionState = (co5) selection;
                String extraText = (String) extra;
                co5 accountState = (co5) account;
                // For kind 1 the argument must be a wl4; the getClass call below throws
                // NullPointerException if it is null.
                wl4 listScope = (wl4) obj;
                listScope.getClass();
                boolean itemsEnabled = this.enabled;
                Context context = this.context;
                boolean itemsShowAll = this.showAll;
                // Adds four items in this fixed order, each through wl4.d with null and 3; the
                // first three wrap content built from constructor fields.
                wl4.d(listScope, null, new qa1(new PreferencesItemContent(itemsEnabled, context, launcher, sharedPreferences, itemsShowAll, (byte) 1), 1626357094, true), 3);
                // Receives repository, which this constructor filled from isLinked, together with
                // the partner set and the co5 stored in selection.
                wl4.d(listScope, null, new qa1(new SelectionItemContent(itemsEnabled, itemsShowAll, sessionText, set, this.repository, selectionState), 942654557, true), 3);
                wl4.d(listScope, null, new qa1(new StatusItemContent(itemsEnabled, itemsShowAll, extraText, accountState), 582194846, true), 3);
                // The fourth item is the shared DelayUtils.g rather than a new qa1.
                wl4.d(listScope, null, DelayUtils.g, 3);
                return unit;
        }
    }
}
