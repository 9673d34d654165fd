/*
 * Dispatches on a tag byte to one of many unrelated callbacks, each using the two captured objects
 * plus the call argument. The callbacks cover several areas: resolving a font request through
 * weight and style fallback and a typeface cache; filling the gift-card info, message and preview
 * screens; drawing, layout, placement and semantics callbacks; navigation graph setup and routing
 * of action strings; and plain delegation to DAO, repository and Firestore helpers. The only
 * shared state is the three final fields. Each case casts those fields to its own types, so a
 * caller must pair each tag with the objects that case expects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.pipeline.LiteralsSource;
import com.bridaren.app.MainActivity;
import com.bridaren.app.giftcard.fragments.GiftInfoFragment;
import com.bridaren.app.giftcard.fragments.GiftPersonalMessageFragment;
import com.bridaren.app.giftcard.fragments.GiftPreviewFragment;
import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao_Impl;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdate;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdateMigration;
import com.bridaren.app.mvvm.models.repository.MediaRepository;
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the one-argument invoke of qa3. All three fields are set only in the constructor, so
 * one instance always runs the same case with the same captured objects.
 */
public final class CaseLambda implements qa3 {
    /**
     * Selects the case in invoke. Tags 0 to 28 have their own cases, and every other value,
     * including negative ones, runs the default case.
     */
    public final byte tag;
    /**
     * Captured objects whose types depend on tag. A mismatched pair is only detected when invoke
     * casts it, as a ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * The tag comes last in the argument list, after the two captured objects, unlike the field
     * order.
     */
    public CaseLambda(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases that only cause side effects return ie9.a. The others return a computed value, a
        // disposable-style object, or whatever a delegated helper returns.
        switch (this.tag) {
            // Resolves a font request. The result is an lc9 holding a ready typeface, a kc9
            // wrapping a background loader, or null when neither the candidate list nor the
            // platform lookup yields anything.
            case 0: {
                p43 resolver = (p43) this.first;
                jc9 request = (jc9) this.second;
                qa3 onAsyncLoaded = (qa3) obj;
                u43 fontListAdapter = resolver.d;
                mj platformLoader = resolver.a;
                ps2 fallbackResolver = resolver.f;
                n43 family = request.a;
                Object result;
                // Only an s43 family carries a candidate font list. Any other family leaves result
                // null so that the platform lookup after this block handles it.
                if (!(family instanceof s43)) {
                    result = null;
                } else {
                    List fonts = ((s43) family).d;
                    w53 weight = request.b;
                    int style = request.c;
                    // Fonts matching both the requested weight and style
                    ArrayList matches = new ArrayList<>(fonts.size());
                    // First pass: keep fonts whose weight matches the requested one under v64.t
                    // and whose boolean style flag, read as 0 or 1, equals the requested style
                    // int.
                    int fontCount = fonts.size();
                    for (int i = 0; i < fontCount; i++) {
                        Object candidate = fonts.get(i);
                        mg font = (mg) candidate;
                        if (v64.t(font.b, weight) && (font.c ? 1 : 0) == style) {
                            matches.add(candidate);
                        }
                    }
                    // No exact match, so the code picks the nearest available weight, in the
                    // spirit of CSS font matching. The direction of the search depends on where
                    // the request sits relative to w53.b and w53.c.
                    if (matches.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object candidate = fonts.get(i);
                            if ((((mg) candidate).c ? 1 : 0) == style) {
                                sameStyle.add(candidate);
                            }
                        }
                        // When no font has the requested style, the full list stays in play, so a
                        // weight can still be chosen from fonts of the other style.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // weight.a(w53.b) is a comparison. A negative value sends the request to
                        // the lighter-first search; otherwise the request is compared with w53.c
                        // next.
                        int compareToNormal = weight.a(w53.b);
                        int weightValue = weight.a;
                        if (compareToNormal < 0) {
                            // Lighter than normal: prefer the closest lighter weight
                            int count = fonts.size();
                            w53 lighter = null;
                            w53 heavier = null;
                            // Tracks the closest lighter value (the largest below the request) and
                            // the closest heavier value (the smallest above it), both ordered by
                            // v64.w. A candidate equal to the request sets both and ends the scan
                            // early.
                            for (int i = 0; i < count; i++) {
                                w53 candidateWeight = ((mg) fonts.get(i)).b;
                                int candidateValue = candidateWeight.a;
                                if (v64.w(candidateValue, weightValue) < 0) {
                                    if (lighter == null || v64.w(candidateValue, lighter.a) > 0) {
                                        lighter = candidateWeight;
                                    }
                                } else {
                                    if (v64.w(candidateValue, weightValue) <= 0) {
                                        lighter = candidateWeight;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || v64.w(candidateValue, heavier.a) < 0) {
                                        heavier = candidateWeight;
                                    }
                                }
                            }
                            // Lighter wins here. Example: request 300 with fonts at 100 and 500
                            // picks 100; with only 500 and 700 present, lighter stays null and 500
                            // is used.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // Rebuilt to hold every font of the chosen weight. Several fonts can
                            // share it, and only the first is used below.
                            matches = new ArrayList<>(fonts.size());
                            int filterCount = fonts.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object candidate = fonts.get(i);
                                if (v64.t(((mg) candidate).b, lighter)) {
                                    matches.add(candidate);
                                }
                            }
                        } else {
                            w53 medium = w53.c;
                            // Above w53.c the same scan runs, but the heavier neighbour is
                            // preferred. Example: request 700 with fonts 600 and 900 picks 900;
                            // with only 600, it falls back to 600.
                            if (weight.a(medium) > 0) {
                                // Heavier than medium: prefer the closest heavier weight
                                int count = fonts.size();
                                w53 lighter = null;
                                w53 heavier = null;
                                for (int i = 0; i < count; i++) {
                                    w53 candidateWeight = ((mg) fonts.get(i)).b;
                                    int candidateValue = candidateWeight.a;
                                    if (v64.w(candidateValue, weightValue) < 0) {
                                        if (lighter == null || v64.w(candidateValue, lighter.a) > 0) {
                                            lighter = candidateWeight;
                                        }
                                    } else {
                                        if (v64.w(candidateValue, weightValue) <= 0) {
                                            lighter = candidateWeight;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || v64.w(candidateValue, heavier.a) < 0) {
                                            heavier = candidateWeight;
                                        }
                                    }
                                }
                                // Heavier wins when one exists; otherwise the lighter neighbour
                                // found by the scan is kept.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object candidate = fonts.get(i);
                                    if (v64.t(((mg) candidate).b, lighter)) {
                                        matches.add(candidate);
                                    }
                                }
                            } else {
                                // Between normal and medium: search up to medium first
                                int count = fonts.size();
                                w53 lighter = null;
                                w53 heavier = null;
                                // Only candidates at or below w53.c take part in this pass, and
                                // within that range the heavier neighbour is preferred. Example
                                // with w53.c at 500: request 450 with fonts 300 and 600 considers
                                // only 300, so 300 is chosen.
                                for (int i = 0; i < count; i++) {
                                    w53 candidateWeight = ((mg) fonts.get(i)).b;
                                    if (v64.w(candidateWeight.a, medium.a) <= 0) {
                                        int candidateValue = candidateWeight.a;
                                        if (v64.w(candidateValue, weightValue) < 0) {
                                            if (lighter == null || v64.w(candidateValue, lighter.a) > 0) {
                                                lighter = candidateWeight;
                                            }
                                        } else {
                                            if (v64.w(candidateValue, weightValue) <= 0) {
                                                lighter = candidateWeight;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || v64.w(candidateValue, heavier.a) < 0) {
                                                heavier = candidateWeight;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object candidate = fonts.get(i);
                                    if (v64.t(((mg) candidate).b, lighter)) {
                                        matches.add(candidate);
                                    }
                                }
                                // Second pass for when the first finds nothing at or below w53.c.
                                // Example: request 450 with fonts 600 and 700 only; this pass
                                // picks 600, the nearest at or above w53.c.
                                if (matches.isEmpty()) {
                                    // Nothing up to medium: search from medium upwards
                                    w53 lowerBound = w53.c;
                                    int upperCount = fonts.size();
                                    w53 lowerMatch = null;
                                    w53 upperMatch = null;
                                    for (int i = 0; i < upperCount; i++) {
                                        w53 candidateWeight = ((mg) fonts.get(i)).b;
                                        // Restricts this pass to candidates at or above w53.c. The
                                        // rest of the scan and the heavier-first choice mirror the
                                        // pass before it.
                                        if (lowerBound == null || v64.w(candidateWeight.a, lowerBound.a) >= 0) {
                                            int candidateValue = candidateWeight.a;
                                            if (v64.w(candidateValue, weightValue) < 0) {
                                                if (lowerMatch == null || v64.w(candidateValue, lowerMatch.a) > 0) {
                                                    lowerMatch = candidateWeight;
                                                }
                                            } else {
                                                if (v64.w(candidateValue, weightValue) <= 0) {
                                                    lowerMatch = candidateWeight;
                                                    upperMatch = lowerMatch;
                                                    break;
                                                }
                                                if (upperMatch == null || v64.w(candidateValue, upperMatch.a) < 0) {
                                                    upperMatch = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (upperMatch != null) {
                                        lowerMatch = upperMatch;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int upperFilterCount = fonts.size();
                                    for (int i = 0; i < upperFilterCount; i++) {
                                        Object candidate = fonts.get(i);
                                        if (v64.t(((mg) candidate).b, lowerMatch)) {
                                            matches.add(candidate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ft typefaceCache = fontListAdapter.a;
                    x96 loaded;
                    // Only the first match is loaded, so list order breaks ties between fonts of
                    // equal weight and style.
                    if (matches.size() > 0) {
                        mg font = (mg) matches.get(0);
                        // The same lock guards both the lookup and the later store. Loading itself
                        // happens outside the lock, so two threads can load the same font at once
                        // and the later store replaces the earlier one.
                        iy4 lock = (iy4) typefaceCache.d;
                        Object typeface;
                        cached: {
                            // Look up a previously loaded typeface for this font
                            synchronized (lock) {
                                ky key = new ky(font);
                                // Looks in typefaceCache.b first, then in typefaceCache.c, both
                                // keyed by a ky built from the font.
                                jy entry = (jy) ((my4) typefaceCache.b).get(key);
                                if (entry == null) {
                                    entry = (jy) ((wn5) typefaceCache.c).d(key);
                                }
                                // A found entry ends the block even when its stored typeface is
                                // null. A font that failed before is not reloaded and goes
                                // straight to the fallback at the resolve step.
                                if (entry != null) {
                                    typeface = entry.a;
                                    break cached;
                                }
                            }
                            try {
                                if (font instanceof mg) {
                                    Context context = platformLoader.a;
                                    mg androidFont;
                                    if (font instanceof mg) {
                                        androidFont = font;
                                    } else {
                                        androidFont = null;
                                    }
                                    if (androidFont != null) {
                                        // The font loads itself at most once. Its result is kept
                                        // in font.e and font.d is set, so later calls reuse font.e
                                        // even if it was null.
                                        if (!androidFont.d && androidFont.e == null) {
                                            androidFont.e = androidFont.a(context);
                                        }
                                        androidFont.d = true;
                                        typeface = androidFont.e;
                                    } else {
                                        typeface = null;
                                    }
                                } else {
                                    typeface = null;
                                }
                            } catch (Exception e) {
                                // A failing load is replaced by the fallback resolver's result.
                                // That result is then cached under this font's key like a normal
                                // load, so later requests get it from the cache.
                                typeface = fallbackResolver.invoke(request);
                            }
                            ky key = new ky(font);
                            // A null typeface is recorded in typefaceCache.c as a negative entry.
                            // A real typeface goes into typefaceCache.b.
                            synchronized ((iy4) typefaceCache.d) {
                                if (typeface == null) {
                                    ((wn5) typefaceCache.c).n(key, new jy(null));
                                } else {
                                    ((my4) typefaceCache.b).put(key, new jy(typeface));
                                }
                            }
                        }
                        // Falls back when the cache or the loader produced null.
                        Object resolved = typeface == null ? fallbackResolver.invoke(request) : typeface;
                        // Passes the resolved typeface to voa.x0 together with request.d, the
                        // chosen font and the requested weight and style.
                        Object synthesized = voa.x0(request.d, resolved, font, request.b, request.c);
                        loaded = new x96(null, synthesized);
                    } else {
                        Object resolved = fallbackResolver.invoke(request);
                        loaded = new x96(null, resolved);
                    }
                    List asyncFonts = (List) loaded.a;
                    Object immediate = loaded.b;
                    // The first component of loaded holds fonts still to be loaded. When it is
                    // null, the immediate value is returned at once wrapped in lc9.
                    if (asyncFonts == null) {
                        result = new lc9(immediate, true);
                    } else {
                        ft cache = fontListAdapter.a;
                        // The loader receives the pending fonts, the immediate value, the request,
                        // the shared cache and onAsyncLoaded. It is started through pg3.w on
                        // fontListAdapter.b, and the result wraps the same loader so callers can
                        // follow it.
                        gx asyncLoader = new gx(asyncFonts, immediate, request, cache, onAsyncLoaded, platformLoader);
                        pg3.w(fontListAdapter.b, null, tl1.UNDISPATCHED, new qx(asyncLoader, null, (byte) 9), 1);
                        result = new kc9(asyncLoader);
                    }
                }
                // Runs when no candidate list applied. The typeface then comes from the platform
                // helper in resolver.e.a.
                if (result == null) {
                    qq6 platformTypefaces = (qq6) resolver.e.a;
                    n43 requestFamily = request.a;
                    int requestStyle = request.c;
                    w53 requestWeight = request.b;
                    platform: {
                        Typeface typeface;
                        // A null or uy1 family uses the helper's default for the requested weight
                        // and style. A ud3 family is looked up by family, weight and style.
                        if (requestFamily != null && !(requestFamily instanceof uy1)) {
                            if (requestFamily instanceof ud3) {
                                typeface = platformTypefaces.e((ud3) requestFamily, requestWeight, requestStyle);
                            } else {
                                // A qt4 family already holds a Typeface in d.a, which is used as
                                // is. Any other family type leaves result null.
                                if (!(requestFamily instanceof qt4)) {
                                    result = null;
                                    break platform;
                                }
                                typeface = (Typeface) ((qt4) requestFamily).d.a;
                            }
                        } else {
                            typeface = platformTypefaces.c(requestWeight, requestStyle);
                        }
                        result = new lc9(typeface, true);
                    }
                    // Reports the failure through cg0.g and returns null if that call returns.
                    if (result == null) {
                        cg0.g("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 1: {
                // Receives the loaded gift options, stores them on the fragment, fills the
                // dropdown and chooses which option to show.
                GiftInfoFragment giftInfoFragment = (GiftInfoFragment) this.first;
                View view = (View) this.second;
                ArrayList options = (ArrayList) obj;
                giftInfoFragment.options = options;
                // Each label is "name (code)", for example an option named Red with code R1
                // becomes "Red (R1)". Labels keep the order of options, so a label's position is
                // the option's index.
                ArrayList labels = new ArrayList<>(f51.u0(options, 10));
                int size = options.size();
                for (int i = 0; i < size; i++) {
                    GiftOption option = (GiftOption) options.get(i);
                    labels.add(option.name + " (" + option.code + ")");
                }
                // A selection already held by the view model wins over the first option. This
                // keeps a choice made before the list reloaded.
                GiftOption selected = giftInfoFragment.getViewModel().selectedOption;
                if (selected != null) {
                    giftInfoFragment.selectedOption = selected;
                    TextView textView = giftInfoFragment.autoCompleteTextView;
                    if (textView == null) {
                        // A null view reference is reported through v64.f0 with the field name. If
                        // that call returns, throw null raises a NullPointerException.
                        v64.f0("autoCompleteTextView");
                        throw null;
                    }
                    textView.setText(selected.name + " (" + selected.code + ")");
                } else if (!options.isEmpty()) {
                    giftInfoFragment.selectedOption = (GiftOption) options.get(0);
                    TextView textView = giftInfoFragment.autoCompleteTextView;
                    if (textView == null) {
                        v64.f0("autoCompleteTextView");
                        throw null;
                    }
                    String name = ((GiftOption) options.get(0)).name;
                    String code = ((GiftOption) options.get(0)).code;
                    textView.setText(name + " (" + code + ")");
                }
                Context context = view.getContext();
                // The adapter uses the platform's simple_spinner_dropdown_item row layout with the
                // label list built above.
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                        labels);
                AutoCompleteTextView autoCompleteTextView = giftInfoFragment.autoCompleteTextView;
                if (autoCompleteTextView == null) {
                    v64.f0("autoCompleteTextView");
                    throw null;
                }
                autoCompleteTextView.setAdapter(arrayAdapter);
                // Refreshes the fragment's views once options, selection and adapter are all in
                // place.
                GiftInfoFragment.refreshViews(giftInfoFragment, null, null, null, 15);
                return ie9.a;
            }
            // Applies loaded gift assets to the message screen. A font chosen earlier in the view
            // model wins; otherwise the default is found by comparing font ids with
            // defaultFontId, and when none matches no font is selected.
            case 2: {
                GiftPersonalMessageFragment giftPersonalMessageFragment = (GiftPersonalMessageFragment) this.first;
                View view = (View) this.second;
                GiftAssetsState state = (GiftAssetsState) obj;
                if (state instanceof GiftAssetsLoaded) {
                    ApiGson.GiftAssetsApiResponse response = ((GiftAssetsLoaded) state).response;
                    // The fragment's font list is replaced before the selection is made, so the
                    // search below and the name adapter both read the new list.
                    giftPersonalMessageFragment.fonts = response.getData().getFonts();
                    String defaultFontId = response.getData().getDefaultFontId();
                    ApiGson.GiftAssetFont selectedFont =
                            ((GiftViewModel) giftPersonalMessageFragment.viewModel.getValue()).selectedFont;
                    // The first font whose id equals defaultFontId is picked; if several match,
                    // later ones are ignored.
                    if (selectedFont == null) {
                        Iterator iterator = giftPersonalMessageFragment.fonts.iterator();
                        Object match;
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            if (v64.t(((ApiGson.GiftAssetFont) match).getId(), defaultFontId)) {
                                break;
                            }
                        }
                        ApiGson.GiftAssetFont defaultFont = (ApiGson.GiftAssetFont) match;
                        // No font has defaultFontId, so the fragment's earlier selectedFont and
                        // the field text are left as they were.
                        if (defaultFont != null) {
                            giftPersonalMessageFragment.selectedFont = defaultFont;
                            TextView tvFont = giftPersonalMessageFragment.autoCompleteTextView;
                            if (tvFont == null) {
                                v64.f0("autoCompleteTextView");
                                throw null;
                            }
                            tvFont.setText(defaultFont.getName());
                        }
                    } else {
                        giftPersonalMessageFragment.selectedFont = selectedFont;
                        TextView tvFont = giftPersonalMessageFragment.autoCompleteTextView;
                        if (tvFont == null) {
                            v64.f0("autoCompleteTextView");
                            throw null;
                        }
                        tvFont.setText(selectedFont.getName());
                    }
                    Context context = view.getContext();
                    Iterable fonts = giftPersonalMessageFragment.fonts;
                    // Names are added in the same order as fonts, so a dropdown position is also
                    // an index into fonts.
                    ArrayList fontNames = new ArrayList<>(f51.u0(fonts, 10));
                    for (ApiGson.GiftAssetFont font : (Iterable<ApiGson.GiftAssetFont>) fonts) {
                        fontNames.add(font.getName());
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(context,
                            android.R.layout.simple_spinner_dropdown_item, fontNames);
                    AutoCompleteTextView tvFont = giftPersonalMessageFragment.autoCompleteTextView;
                    if (tvFont == null) {
                        v64.f0("autoCompleteTextView");
                        throw null;
                    }
                    tvFont.setAdapter(arrayAdapter);
                }
                return ie9.a;
            }
            case 3: {
                // On loaded gift assets, shows the selected theme's header and footer images and
                // colours the cover card. Any other state is ignored.
                GiftPreviewFragment giftPreviewFragment = (GiftPreviewFragment) this.first;
                View view = (View) this.second;
                if ((GiftAssetsState) obj instanceof GiftAssetsLoaded) {
                    ApiGson.GiftAssetTheme theme = giftPreviewFragment.getViewModel().selectedTheme;
                    // With no theme selected in the view model, nothing on the preview changes.
                    if (theme != null) {
                        Map<String, String> header = theme.getHeader();
                        if (header != null) {
                            // Only the "raster" entry of each map is used. A missing map or entry
                            // leaves that image view untouched.
                            String raster = header.get("raster");
                            if (raster != null) {
                                l97 requestManager = com.bumptech.glide.a.d(view);
                                // The request manager is obtained for this view from
                                // com.bumptech.glide.a.d, built for a Drawable from the raster
                                // string, then delivered into ivGiftCard.
                                i97 request = new i97(requestManager.a, requestManager, Drawable.class,
                                        requestManager.b).z(raster);
                                AppCompatImageView appCompatImageView = giftPreviewFragment.ivGiftCard;
                                if (appCompatImageView == null) {
                                    v64.f0("ivGiftCard");
                                    throw null;
                                }
                                request.y(appCompatImageView);
                            }
                        }
                        Map<String, String> footer = theme.getFooter();
                        if (footer != null) {
                            String raster = footer.get("raster");
                            if (raster != null) {
                                l97 requestManager = com.bumptech.glide.a.d(view);
                                i97 request = new i97(requestManager.a, requestManager, Drawable.class,
                                        requestManager.b).z(raster);
                                AppCompatImageView appCompatImageView = giftPreviewFragment.ivFooterImg;
                                if (appCompatImageView == null) {
                                    v64.f0("ivFooterImg");
                                    throw null;
                                }
                                request.y(appCompatImageView);
                            }
                        }
                        // The dark flag only chooses the card colour. The images above load
                        // whatever the flag's value.
                        boolean dark = theme.getDark();
                        CardView cardView = giftPreviewFragment.cardViewCover;
                        if (cardView == null) {
                            v64.f0("cardViewCover");
                            throw null;
                        }
                        // Opaque black for dark themes, opaque white otherwise
                        cardView.setCardBackgroundColor(dark ? 0xFF000000 : 0xFFFFFFFF);
                    }
                }
                return ie9.a;
            }
            case 4: {
                // Called with a Throwable. Removes the captured task from handlerContext.a so it
                // does not run after this point.
                gm3 handlerContext = (gm3) this.first;
                z72 task = (z72) this.second;
                Throwable cause = (Throwable) obj;
                handlerContext.a.removeCallbacks(task);
                return ie9.a;
            }
            case 5: {
                // Draw callback that draws with the captured brush using a colour read from
                // node.Y.
                lk brush = (lk) this.first;
                b04 node = (b04) this.second;
                ki4 drawScope = (ki4) obj;
                // drawScope.a() runs before the brush drawing, so the brush is drawn after it, on
                // top.
                drawScope.a();
                bn animatable = node.Y;
                // The colour is read from node.Y on every call, so each draw uses its current
                // value.
                long color = ((k51) animatable.d()).a;
                bd2.G(drawScope, brush, new mb8(color), 0.0F, null, 60);
                return ie9.a;
            }
            case 6: {
                // Registers entry with owner.a and sets owner.b to true, then returns an e60
                // holding the same owner and entry.
                t04 owner = (t04) this.first;
                r04 entry = (r04) this.second;
                q82 effectScope = (q82) obj;
                owner.a.b(entry);
                ((xa8) owner.b).setValue(Boolean.TRUE);
                return new e60(owner, entry, (byte) 2);
            }
            case 7:
                // Delegates to the DAO's static helper with the captured key and the zf7 passed
                // in.
                return JournalDaoV2_Impl.executeForKey((String) this.first, (JournalDaoV2_Impl) this.second, (zf7) obj);
            case 8: {
                // For each item in itemsState, applies a rotation and a horizontal scale on
                // drawContext.b and draws the item through cd2.a using drawer.c.
                df8 itemsState = (co5) this.first;
                lg4 drawer = (lg4) this.second;
                bd2 drawScope = (bd2) obj;
                for (dj6 item : (Iterable<dj6>) itemsState.getValue()) {
                    ft drawContext = drawScope.v0();
                    // The size is saved before drawing and put back with N afterwards. The item
                    // drawing is also bracketed by o() and i() on drawContext.q(), keeping each
                    // item's transform local to that item.
                    long previousSize = drawContext.A();
                    drawContext.q().o();
                    xla transform = (xla) drawContext.b;
                    float rotation = item.f;
                    float top = item.b;
                    // Example: with a=10, b=20, c=100, d=40, rotation pivots at (60, 40), the
                    // item's centre, and the g-scale pivots at (60, 20), the middle of its top
                    // edge.
                    float centerX = item.c / 2.0F + item.a;
                    transform.E(rotation, vv9.m(centerX, item.d / 2.0F + top));
                    transform.F(item.g, 1.0F, vv9.m(centerX, top));
                    cd2.a(item.h, drawScope, item, drawer.c);
                    drawContext.q().i();
                    drawContext.N(previousSize);
                }
                return ie9.a;
            }
            case 9: {
                // Turns a line index into one entry per item on that line. Each entry pairs the
                // item's index with constraints for its span, offset by the spans before it.
                yj4 spanProvider = (yj4) this.first;
                xi6 layout = (xi6) this.second;
                p22 line = spanProvider.b((Integer) obj);
                int itemIndex = line.a;
                List spans = line.b;
                ArrayList items = new ArrayList<>(spans.size());
                int count = spans.size();
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    int span = (int) ((uk3) spans.get(i)).a;
                    Integer index = itemIndex;
                    // Example: a line starting at item 5 with spans [1, 2, 1] yields (5, b(0,1)),
                    // (6, b(1,2)) and (7, b(3,1)).
                    long constraints = layout.b(offset, span);
                    items.add(new x96(index, new kh1(constraints)));
                    itemIndex++;
                    offset += span;
                }
                return items;
            }
            case 10: {
                // Measures the line through itemProvider.r0 with the line's span from
                // spanProvider.e and constraints computed at offset 0.
                xi6 layout = (xi6) this.first;
                nj4 itemProvider = (nj4) this.second;
                int lineIndex = (Integer) obj;
                yj4 spanProvider = (yj4) layout.e;
                int slotCount = spanProvider.i;
                int span = spanProvider.e(lineIndex);
                long constraints = layout.b(0, span);
                return itemProvider.r0(lineIndex, 0, span, itemProvider.e, constraints);
            }
            case 11: {
                // Calls i with the key on holder.c, then returns an e60 holding holder and key.
                jm4 holder = (jm4) this.first;
                Object key = this.second;
                q82 effectScope = (q82) obj;
                holder.c.i(key);
                return new e60(holder, key, (byte) 4);
            }
            case 12: {
                // Builds a jm4 from the captured registry and parent and the map passed in.
                bk7 registry = (bk7) this.first;
                xj7 parent = (xj7) this.second;
                Map map = (Map) obj;
                return new jm4(registry, map, parent);
            }
            // Cases 13 to 15 delegate to LinkedAccountDao_Impl's static helpers, passing the
            // captured DAO, the captured argument and the zf7 passed in.
            case 13:
                return LinkedAccountDao_Impl.executeForList((LinkedAccountDao_Impl) this.first, (List) this.second,
                        (zf7) obj);
            case 14:
                return LinkedAccountDao_Impl.executeForUpdate((LinkedAccountDao_Impl) this.first,
                        (LinkedAccountUpdate) this.second, (zf7) obj);
            case 15:
                return LinkedAccountDao_Impl.executeForMigration((LinkedAccountDao_Impl) this.first,
                        (LinkedAccountUpdateMigration) this.second, (zf7) obj);
            case 16: {
                // Places the measured children produced by az9.H. A null list from az9.H places
                // nothing.
                List measurables = (List) this.first;
                mq4 policy = (mq4) this.second;
                xn6 placementScope = (xn6) obj;
                ArrayList placeables = az9.H(measurables, (oa3) policy.b);
                if (placeables != null) {
                    int size = placeables.size();
                    for (int i = 0; i < size; i++) {
                        x96 pair = (x96) placeables.get(i);
                        yn6 placeable = (yn6) pair.a;
                        oa3 offset = (oa3) pair.b;
                        // Each pair holds a placeable and an optional offset provider. Without a
                        // provider the placeable goes at 0L; otherwise the provider is invoked on
                        // every placement and its value a is used.
                        xn6.m(placementScope, placeable, offset != null ? ((k44) offset.invoke()).a : 0L);
                    }
                }
                return ie9.a;
            }
            case 17:
                // Delegates to LiteralsSource.a with the captured source and reader and the map
                // passed in.
                return LiteralsSource.a((LiteralsSource) this.first, (UserDataReader) this.second, (Map) obj);
            case 18: {
                // Handles an authentication result string and returns true only when it counts as
                // success.
                Context context = (Context) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                String result = (String) obj;
                boolean handled;
                // Success means exactly "success" or the localized success message from AppHelper.
                // The check uses String.equals, so it is case-sensitive, and a null result throws.
                if (!result.equals("success") && !result.equals(AppHelper.successMessage(context))) {
                    handled = false;
                } else {
                    ((xa8) mainActivity.authDialogVisible).setValue(Boolean.FALSE);
                    AuthStatus authStatus = AppSingletons.authStatus();
                    // On success the auth dialog is hidden and the current time is recorded as
                    // lastSuccessDate. Any other string changes nothing.
                    authStatus.lastSuccessDate = new Date();
                    handled = true;
                }
                return handled;
            }
            case 19: {
                // Routes navigation action strings. "back" pops only when navController.b() is
                // non-null, and unknown strings are ignored.
                br5 navController = (br5) this.first;
                sa8 pager = (sa8) this.second;
                String action = (String) obj;
                if (action.equals("back")) {
                    if (navController.b() != null) {
                        navController.f();
                    }
                } else if (action.equals("stories")) {
                    // "stories" pops one level when possible, then always moves the pager to page
                    // 0, even when nothing was popped.
                    if (navController.b() != null) {
                        navController.f();
                    }
                    pager.k(0);
                }
                return ie9.a;
            }
            case 20: {
                // Handles the answer to a pending prompt.
                co5 promptState = (co5) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                boolean confirmed = (Boolean) obj;
                // A link opens only when the user confirmed and a prompt is still pending.
                if (confirmed && (PendingPrompt) promptState.getValue() != null) {
                    PendingPrompt prompt = (PendingPrompt) promptState.getValue();
                    AppHelper.openUrl(mainActivity, "https://app.example");
                }
                // Cleared on every answer, so declining also dismisses the prompt.
                promptState.setValue(null);
                return ie9.a;
            }
            case 21: {
                // Routes menu action strings to MainActivity screens. Exact names are checked
                // first.
                MainActivity mainActivity = (MainActivity) this.first;
                qa3 openTimeline = (qa3) this.second;
                String action = (String) obj;
                if (action.equals("sync_drive_picker")) {
                    mainActivity.openMenu("menu_cloud_services");
                } else if (action.equals("upgrade")) {
                    mainActivity.openUpgrade();
                } else if (action.equals("login")) {
                    mainActivity.openLogin(false);
                } else if (ak8.p0(action, "timeline?", false)) {
                    openTimeline.invoke(action);
                }
                return ie9.a;
            }
            case 22: {
                // Builds the navigation graph with an "empty" route and a parameterized timeline
                // route.
                MainActivity mainActivity = (MainActivity) this.first;
                br5 navController = (br5) this.second;
                yq5 graphBuilder = (yq5) obj;
                sy2.i(graphBuilder, "empty", null, null, null, null, null, AppSingletons.emptyScreen, 254);
                // Twelve arguments, one per placeholder in the timeline route below. Each name
                // must match its placeholder exactly for the value to be bound.
                zp5[] arguments = new zp5[12];
                yf1 jIdArg = new yf1();
                jIdArg.c("");
                sd0 stringType = sr5.o;
                jIdArg.c = stringType;
                arguments[0] = new zp5("jId", jIdArg.a());
                yf1 mIdArg = new yf1();
                // -1 is the "not set" default for the sentiment argument and, as a Long, for mId
                // and both date bounds; string arguments default to empty and the coordinate
                // bounds to 0.
                Integer minusOne = -1;
                mIdArg.c(-1L);
                sd0 idType = sr5.f;
                mIdArg.c = idType;
                arguments[1] = new zp5("mId", mIdArg.a());
                yf1 minDateArg = new yf1();
                Long noDate = -1L;
                minDateArg.c(noDate);
                minDateArg.c = idType;
                arguments[2] = new zp5("minDate", minDateArg.a());
                yf1 maxDateArg = new yf1();
                maxDateArg.c(noDate);
                maxDateArg.c = idType;
                arguments[3] = new zp5("maxDate", maxDateArg.a());
                yf1 sentimentArg = new yf1();
                sentimentArg.c(minusOne);
                sentimentArg.c = sr5.b;
                arguments[4] = new zp5("sentiment", sentimentArg.a());
                yf1 queryArg = new yf1();
                queryArg.c("");
                queryArg.c = stringType;
                arguments[5] = new zp5("query", queryArg.a());
                yf1 filterArg = new yf1();
                filterArg.c("");
                filterArg.c = stringType;
                arguments[6] = new zp5("filter", filterArg.a());
                yf1 screenArg = new yf1();
                screenArg.c("");
                screenArg.c = stringType;
                arguments[7] = new zp5("screen", screenArg.a());
                yf1 minLatArg = new yf1();
                Float zero = 0.0F;
                minLatArg.c(zero);
                sd0 floatType = sr5.i;
                minLatArg.c = floatType;
                arguments[8] = new zp5("minLat", minLatArg.a());
                yf1 maxLatArg = new yf1();
                maxLatArg.c(zero);
                maxLatArg.c = floatType;
                arguments[9] = new zp5("maxLat", maxLatArg.a());
                yf1 minLonArg = new yf1();
                minLonArg.c(zero);
                minLonArg.c = floatType;
                arguments[10] = new zp5("minLon", minLonArg.a());
                yf1 maxLonArg = new yf1();
                maxLonArg.c(zero);
                maxLonArg.c = floatType;
                arguments[11] = new zp5("maxLon", maxLonArg.a());
                // Only names bind arguments to placeholders, so their order in the list does not
                // affect binding.
                List argumentList = ug3.V(arguments);
                l11 timelineContent = new l11(mainActivity, graphBuilder, navController, (byte) 3);
                // The route lists every argument as a query parameter, so navigation can leave any
                // of them out and get the default set above.
                sy2.i(graphBuilder,
                        "timeline?jId={jId}&mId={mId}&minDate={minDate}&maxDate={maxDate}&sentiment={sentiment}&query={query}&filter={filter}&screen={screen}&minLat={minLat}&maxLat={maxLat}&minLon={minLon}&maxLon={maxLon}",
                        argumentList, null, null, null, null, new qa1(timelineContent, 1287534219, true), 252);
                return ie9.a;
            }
            case 23: {
                // Emits one lazy list item per entry in states, with keys, content types and item
                // content built from the same list.
                List states = (List) this.first;
                eb3 focusManager = (eb3) this.second;
                hj4 lazyListScope = (hj4) obj;
                f05 keyFactory = new f05((byte) 9);
                int size = states.size();
                rk keys = new rk(keyFactory, states, (byte) 20);
                dz contentTypes = new dz(states, (byte) 11);
                v95 itemContent = new v95(states, focusManager, (byte) 0);
                // The item count is read once here, so all three lambdas are expected to index
                // into the same states list.
                lazyListScope.e(size, keys, contentTypes, new qa1(itemContent, -1117249557, true));
                return ie9.a;
            }
            // Delegates loading to MediaViewModel with both repositories and the string passed in.
            case 24:
                return MediaViewModel.loadFromRepositories((MediaRepositoryV2) this.first,
                        (MediaRepository) this.second, (String) obj);
            case 25: {
                // Updates the graphics layer from an animated offset and a fraction state.
                p48 animatable = (p48) this.first;
                bn fractionState = (bn) this.second;
                ub7 graphicsLayer = (ub7) obj;
                float offset = animatable.e.i.j();
                // The layer size is a packed long whose low 32 bits hold the height's float bits.
                // The mask extracts them before Float.intBitsToFloat.
                float height = Float.intBitsToFloat((int) (graphicsLayer.R & 0xffffffffL));
                // Skips all updates when either value is NaN or the height is zero, which would
                // otherwise divide by zero below.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                    float fraction = ((Number) fractionState.d()).floatValue();
                    graphicsLayer.m(gi5.d(graphicsLayer, fraction));
                    graphicsLayer.n(gi5.e(graphicsLayer, fraction));
                    // Example: offset 50 and height 200 give (50 + 200) / 200 = 1.25 as the second
                    // argument to sy2.e, paired with 0.5.
                    graphicsLayer.x(sy2.e(0.5F, (offset + height) / height));
                }
                return ie9.a;
            }
            case 26: {
                // Sets semantics for a clickable element: kt7.p with 1.0F, the captured content
                // description, and a click action.
                String contentDescription = (String) this.first;
                oa3 onClick = (oa3) this.second;
                mt7 semantics = (mt7) obj;
                kt7.p(semantics, 1.0F);
                kt7.e(semantics, contentDescription);
                vd5 action = new vd5(onClick, (byte) 3);
                // The action has no label, and invoking it runs the captured onClick through vd5.
                semantics.a(ys7.b, new b6(null, action));
                return ie9.a;
            }
            case 27: {
                // Appends a (key, value) pair to holder.d. Repeated keys are kept as separate
                // entries in call order.
                em5 holder = (em5) this.first;
                ut7 key = (ut7) this.second;
                holder.d.add(new bm5(key, obj));
                return ie9.a;
            }
            case 28: {
                // Configures navigation options. The two animation values f and g are reset to 0
                // in every case.
                uq5 destination = (uq5) this.first;
                oq5 navigator = ((br5) this.second).b;
                mr5 options = (mr5) obj;
                kr5 animations = options.a;
                animations.f = 0;
                animations.g = 0;
                // Only a graph destination (xq5) affects how far the back stack is popped.
                if (destination instanceof xq5) {
                    // Walks the destination's hierarchy and stops at the first ancestor equal to
                    // the parent of the navigator's current destination. In that case nothing more
                    // is set.
                    Iterator hierarchy = bw1.J(destination).iterator();
                    uq5 ancestor;
                    uq5 current;
                    do {
                        if (!hierarchy.hasNext()) {
                            xq5 graph = navigator.c;
                            if (graph != null) {
                                // No shared ancestor was found, so the walk moves to the last node
                                // of the sequence from bu7.Z over the navigator's graph.
                                Iterator nodes = bu7.Z(graph, new ol5((byte) 10)).iterator();
                                if (nodes.hasNext()) {
                                    Object last = nodes.next();
                                    while (nodes.hasNext()) {
                                        last = nodes.next();
                                    }
                                    // Records that last node's b.e as options.c and sets
                                    // options.e, then leaves the loop and returns ie9.a.
                                    options.c = ((uq5) last).b.e;
                                    options.e = true;
                                    break;
                                }
                                // An empty sequence is reported through qk7.j, and null is
                                // returned if that call returns.
                                qk7.j("Sequence is empty.");
                                return null;
                            }
                            // Without a graph on the navigator, the cg0.g message is reported and
                            // null is returned if that call returns.
                            cg0.g("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        ancestor = (uq5) hierarchy.next();
                        current = navigator.g();
                    } while (!v64.t(ancestor, current != null ? current.c : null));
                }
                return ie9.a;
            }
            default: {
                // Handles tag 28 onwards beyond the listed cases and any negative tag: calls gs5.a
                // with the state and entry, then returns a p9 holding the same entry.
                gs5 navigatorState = (gs5) this.first;
                cr5 entry = (cr5) this.second;
                q82 effectScope = (q82) obj;
                gs5.a(navigatorState, entry);
                return new p9(entry, (byte) 14);
            }
        }
    }
}
