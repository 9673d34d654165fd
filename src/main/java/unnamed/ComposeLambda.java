/*
 * Packs three different composable bodies into one two-argument function: a kind byte fixed by the
 * constructor picks the body, and ten untyped slots hold the values that body captured. invoke
 * receives the composer and boxed change flags. Kind 0 caches an item action and renders an atlas
 * item list with it; kind 1 forwards its captured arguments to the linked-account screen; the
 * default case, reached by kind 2, emits a layout node holding a themed button and, when
 * optionalValue is non-null, an icon button. Each constructor must fill the slots in the layout
 * its case casts them back from.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.security.PrivateKey;
import java.util.List;

import org.json.JSONObject;

public final class ComposeLambda implements BinaryFunction {

    // Selects which body invoke() runs; set by the constructor used
    public final byte kind;
    /**
     * The ten slots are reused per kind, so a slot's type depends on the constructor; for example
     * viewModel holds a List for kind 0 but a view model for kinds 1 and 2.
     */
    public final Object viewModel;
    public final Object context;
    public final Object source;
    public final Object service;
    public final Object account;
    public final Object cloudService;
    public final Object extra;
    public final Object extra2;
    public final Object extra3;
    public final Object extra4;

    /**
     * Kind 1 stores the linked-account screen arguments slot by slot so case 1 can pass them on
     * unchanged; flags is not stored.
     */
    public ComposeLambda(LinkedAccountViewModel linkedAccountViewModel, PreferencesViewModel preferencesViewModel, FirebaseUserManager firebaseUserManager, SyncApiService syncApiService, LinkedAccount linkedAccount, ApiGson.CloudService cloudService, PaddingSpec paddingValues, UiModifier modifier, UnaryFunction function1, BinaryFunction binaryFunction, int flags) {
        this.kind = (byte) 1;
        this.viewModel = linkedAccountViewModel;
        this.context = preferencesViewModel;
        this.source = firebaseUserManager;
        this.service = syncApiService;
        this.account = linkedAccount;
        this.cloudService = cloudService;
        this.extra = paddingValues;
        this.extra2 = modifier;
        this.extra3 = function1;
        this.extra4 = binaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeContextImpl composer = (ComposeContextImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // The run check takes bit 0 of the flags and whether the low two bits differ from
                // 2: flags 6 gives (0, false), flags 7 gives (1, true); on a false result the rest
                // of the body is skipped.
                if (!composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipRest();
                    return UnitResult.INSTANCE;
                }
                List list = (List) this.viewModel;
                Context context = (Context) this.context;
                AtlasViewModel atlasViewModel = (AtlasViewModel) this.source;
                AsyncScope coroutineScope = (AsyncScope) this.service;
                PrivateKey privateKey = (PrivateKey) this.cloudService;
                ActionCallback callback = (ActionCallback) this.extra;
                AsyncScope coroutineScope2 = (AsyncScope) this.account;
                AtlasController controller = (AtlasController) this.extra2;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.extra3;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.extra4;
                // The single | instead of || makes every changed or changedInstance call run,
                // whatever earlier ones returned; the two state holders are not checked, so
                // replacing only them does not rebuild the action.
                boolean contextChanged = composer.changedInstance(context);
                boolean changed = composer.changedInstance(atlasViewModel) | contextChanged | composer.changedInstance(coroutineScope) | composer.changedInstance(privateKey) | composer.changed(callback) | composer.changedInstance(coroutineScope2) | composer.changedInstance(controller) | composer.changedInstance(list);
                Object cached = composer.cachedValue();
                // The action is rebuilt when any checked input changed or nothing was cached yet
                // (EmptyMarker.VALUE), and stored so later passes reuse the same instance.
                if (changed || cached == EmptyMarker.VALUE) {
                    cached = new AtlasItemAction(context, atlasViewModel, coroutineScope, privateKey, list, mutableStateHolder, mutableStateHolder2, callback, coroutineScope2, controller, null);
                    composer.setCachedValue(cached);
                }
                // The cached action is handed to the list renderer as its per-item content.
                ItemListContent.render(list, (ComposeFunction3) cached, composer, 0);
                return UnitResult.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                LinkedAccountScreen.render((LinkedAccountViewModel) this.viewModel, (PreferencesViewModel) this.context, (FirebaseUserManager) this.source, (SyncApiService) this.service, (LinkedAccount) this.account, (ApiGson.CloudService) this.cloudService, (PaddingSpec) this.extra, (UiModifier) this.extra2, (UnaryFunction) this.extra3, (BinaryFunction) this.extra4, composer2, ComposeUtils.changedFlags(1));
                return UnitResult.INSTANCE;
            default:
                ComposeContextImpl composer3 = (ComposeContextImpl) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.skipRest();
                    return UnitResult.INSTANCE;
                }
                TokenValue shapeTokens = ShapeTokens.DEFAULT;
                // The layout policy combines the default box alignment with the default shape
                // tokens.
                LayoutPolicy policy = TransitionFactory.create(BoxAlignments.DEFAULT, shapeTokens, composer3, 48);
                int hash = Long.hashCode(composer3.groupKeyHash);
                LocalValues locals = composer3.currentLocals();
                UiModifier nodeModifier = ModifierHelper.materialize(composer3, BaseModifier.INSTANCE);
                ThemeDefaults.defaultTheme.getClass();
                composer3.startNode();
                // While inserting, a fresh node is created with LayoutNodeFactory.CREATOR;
                // otherwise the existing node is reused.
                if (composer3.inserting) {
                    composer3.createNode(LayoutNodeFactory.CREATOR);
                } else {
                    composer3.useNode();
                }
                // Node properties are applied in this order: layout policy, then locals keyed by
                // the group hash, then finishUpdate, then the materialized modifier.
                ComposeNodeOps.setProperty(composer3, UtilityAdapter.POLICY_SETTER, policy);
                ComposeNodeUpdater.applyLocals(composer3, locals, UtilityAdapter.LOCALS_SETTER, hash, composer3);
                ComposeNodeOps.finishUpdate(composer3);
                ComposeNodeOps.setProperty(composer3, UtilityAdapter.MODIFIER_SETTER, nodeModifier);
                // In kind 2 the slots are read back in the layout the kind-2 constructor wrote
                // them.
                PalViewModel palViewModel = (PalViewModel) this.viewModel;
                Resources resources = (Resources) this.source;
                Double d = (Double) this.service;
                String subtitle = (String) this.account;
                Invokable invokable = (Invokable) this.cloudService;
                String optionalValue = (String) this.extra;
                LinkLauncher launcher = (LinkLauncher) this.extra2;
                Context context2 = (Context) this.context;
                String extraText = (String) this.extra3;
                JSONObject jSONObject = (JSONObject) this.extra4;
                // The button is disabled while the view model reports weather loading.
                boolean enabled = !palViewModel.getWeatherLoading();
                PaddingSpec contentPadding = new PaddingSpec(8.0f, 4.0f, 8.0f, 4.0f);
                UiModifier buttonModifier = Effects.fill(Effects.height(BaseModifier.INSTANCE, 40.0f), 1.0f, 0.0f, 2);
                boolean viewModelChanged = composer3.changedInstance(palViewModel);
                // The click-semantics callback is rebuilt only when the view model, resources, d
                // or subtitle changes, or nothing is cached yet.
                boolean changed2 = composer3.changedInstance(resources) | viewModelChanged | composer3.changed(d) | composer3.changed(subtitle);
                Object cached2 = composer3.cachedValue();
                if (changed2 || cached2 == EmptyMarker.VALUE) {
                    cached2 = new CallbackLambda(palViewModel, resources, d, subtitle, (byte) 13);
                    composer3.setCachedValue(cached2);
                }
                UiModifier clickModifier = ModifierSemantics.apply(buttonModifier, false, (UnaryFunction) cached2);
                PaddingSpec defaultPadding = ControlDefaults.PADDING;
                // Button colors take the primary color read from the ColorResolver local, and the
                // button content is a composable lambda over the view model, context, extra text
                // and subtitle.
                ComposableHelpers.button(invokable, clickModifier, enabled, null, ControlDefaults.colors(0L, ((AndroidContext) composer3.readLocal(ColorResolver.KEY)).primaryColor, 0L, composer3, 13), contentPadding, ComposableLambdaFactory.create(1740346036, new ComposeLambdaImpl(palViewModel, context2, extraText, subtitle, (byte) 15), composer3), composer3, 817889280, 360);
                // The icon button appears only for a non-null optionalValue; each branch opens and
                // closes its own keyed group.
                if (optionalValue != null) {
                    composer3.startGroup(2012242639);
                    // The icon's click action wraps the launcher and optionalValue and is rebuilt
                    // when either changes.
                    boolean changed3 = composer3.changedInstance(launcher) | composer3.changed(optionalValue);
                    Object cached3 = composer3.cachedValue();
                    if (changed3 || cached3 == EmptyMarker.VALUE) {
                        cached3 = new ActionLambda(launcher, optionalValue, (byte) 5);
                        composer3.setCachedValue(cached3);
                    }
                    ComposeUtils.iconButton((Invokable) cached3, Effects.size(BaseModifier.INSTANCE, 36.0f), false, null, null, ComposableLambdaFactory.create(-687428240, new IconLambda(jSONObject, resources, (byte) 1), composer3), composer3, 1572912, 60);
                    composer3.endGroup(false);
                } else {
                    composer3.startGroup(-2044657045);
                    composer3.endGroup(false);
                }
                // endGroup(true) ends the node begun by startNode above.
                composer3.endGroup(true);
                return UnitResult.INSTANCE;
        }
    }

    /**
     * Kind 2 puts context into the context slot even though it comes late in the argument list; d,
     * subtitle and the string values fill the service, account and extra slots.
     */
    public ComposeLambda(PalViewModel palViewModel, Resources resources, Double d, String subtitle, Invokable invokable, String optionalValue, LinkLauncher launcher, Context context, String extraText, JSONObject jSONObject) {
        this.kind = (byte) 2;
        this.viewModel = palViewModel;
        this.source = resources;
        this.service = d;
        this.account = subtitle;
        this.cloudService = invokable;
        this.extra = optionalValue;
        this.extra2 = launcher;
        this.context = context;
        this.extra3 = extraText;
        this.extra4 = jSONObject;
    }

    /**
     * Kind 0 puts the second scope in account and the private key in cloudService, matching the
     * casts in case 0 of invoke.
     */
    public ComposeLambda(List list, Context context, AtlasViewModel atlasViewModel, AsyncScope coroutineScope, PrivateKey privateKey, ActionCallback callback, AsyncScope coroutineScope2, AtlasController controller, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2) {
        this.kind = 0;
        this.viewModel = list;
        this.context = context;
        this.source = atlasViewModel;
        this.service = coroutineScope;
        this.cloudService = privateKey;
        this.extra = callback;
        this.account = coroutineScope2;
        this.extra2 = controller;
        this.extra3 = mutableStateHolder;
        this.extra4 = mutableStateHolder2;
    }
}
