package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.EditorViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * variant picks the output. 0 wraps content in a container whose content lambda is a new instance
 * with variant 1. Any other value renders the tag picker: search row, tag pager, empty text, and
 * cancel and save buttons.
 */
public final class TagListContent implements eb3 {
    public final byte variant;
    public final EditorViewModel viewModel;
    public final ArrayList selectedTags;
    public final qa3 onTagsChanged;

    public TagListContent(EditorViewModel viewModel, ArrayList selectedTags, qa3 onTagsChanged, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.selectedTags = selectedTags;
        this.onTagsChanged = onTagsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        ie9 unit = ie9.a;
        qa3 onTagsChanged = this.onTagsChanged;
        ArrayList selectedTags = this.selectedTags;
        EditorViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                id1 composerScope = (id1)obj;
                int changed = (Integer)obj2;
                // The same changed test appears in both branches. When the composer check fails,
                // V() runs and nothing else is emitted.
                boolean skipping = (changed & 3) != 2;
                rc3 composer = (rc3)composerScope;
                if (composer.S(changed & 1, skipping)) {
                    ri5 modifier = ri5.a;
                    ho8.a(
                            b78.w(b78.z(modifier), 3),
                            a28.b(u64.A, composer),
                            q61.e(u64.y, composer),
                            0L, 0.0F, 0.0F,
                            null,
                            m60.X(
                                    -1306365621,
                                    new TagListContent(viewModel, selectedTags, onTagsChanged, (byte) 1),
                                    composer
                            ),
                            composer, 12582918, 120
                    );
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                gc1 setModifier = kna.f;
                gc1 setCompositeKeyHash = kna.i;
                gc1 setMeasurePolicy = kna.q;
                id1 composerScope = (id1)obj;
                int changed = (Integer)obj2;
                boolean skipping = (changed & 3) != 2;
                int key1 = changed & 1;
                rc3 composer = (rc3)composerScope;
                if (composer.S(key1, skipping)) {
                    ri5 modifier = ri5.a;
                    ui5 modifier2 = h34.a0(h34.c0(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 6.0F, 0.0F, 2);

                    b71 policy = z61.a(
                            new au(0.0F, true, new ct((byte)18)),
                            s37.N, composer, 6
                    );

                    int materialized = Long.hashCode(composer.T);
                    tl6 composeCtx = composer.m();

                    ui5 columnModifier = vv9.Q(composer, modifier2);

                    bd1.p.getClass();

                    // Each layout block below uses this same call order: f0, then l or o0, measure
                    // policy, k26.y, gy9.K, then the modifier. Column, row, box and button row all
                    // repeat it.
                    composer.f0();
                    if (composer.S) {
                        composer.l(ii4.t0);
                    } else {
                        composer.o0();
                    }

                    gy9.O(composer, setMeasurePolicy, policy);
                    k26.y(composer, composeCtx, setCompositeKeyHash, materialized, composer);
                    gy9.K(composer);

                    ui5 columnModifier2 = columnModifier;
                    gy9.O(composer, setModifier, columnModifier2);

                    Object tagsVal = v64.S(
                            viewModel.getAllTagWordWrappersFromBag(),
                            composer,
                            0
                    ).getValue();

                    Iterable tags = (List) tagsVal;
                    // A null tag list becomes wk2.a, so the loops below never iterate null.
                    if (tags == null) {
                        tags = wk2.a;
                    }

                    Object cachedQuery = composer.P();
                    hj0 empty = hd1.a;
                    Object queryHolder;
                    // Created only when the read value equals empty; after that the same holder is
                    // reused, so the typed query survives recomposition.
                    if (cachedQuery == empty) {
                        cachedQuery = androidx.compose.runtime.e.g("");
                        composer.l0(cachedQuery);
                    }
                    queryHolder = cachedQuery;

                    co5 query = (co5) queryHolder;

                    Object selectedTagsHolder = composer.P();
                    // selected is seeded from selectedTags only on this first creation. Later
                    // contents of selectedTags do not reach it.
                    if (selectedTagsHolder == empty) {
                        String[] clone = (String[]) selectedTags.toArray(new String[0]);
                        Object[] initial = Arrays.copyOf(clone, clone.length);

                        SnapshotStateList newList = new SnapshotStateList();

                        newList.addAll(fv.e2(initial));

                        composer.l0(newList);
                        selectedTagsHolder = newList;
                    }

                    SnapshotStateList selected = (SnapshotStateList) selectedTagsHolder;

                    // unselectedTags keeps entries that fail the membership check against
                    // selected, so a tag is listed in only one of the two pager lists.
                    List unselectedTags = new ArrayList();
                    Iterator tagIterator = tags.iterator();
                    while (tagIterator.hasNext()) {
                        Object element = tagIterator.next();
                        TagEntry tag = (TagEntry) element;
                        if (!e51.E0(selected, tag.getTag())) {
                            unselectedTags.add(element);
                        }
                    }

                    // Both filters apply the same query test. Tags with a null name never reach
                    // filteredTags, and selected entries are plain strings.
                    List filteredTags = new ArrayList();
                    Iterator unselectedIterator = unselectedTags.iterator();
                    while (unselectedIterator.hasNext()) {
                        Object element = unselectedIterator.next();
                        TagEntry tag = (TagEntry) element;
                        String name = tag.getTag();
                        if (name != null && tj8.t0(name, tj8.Y0((String) query.getValue()).toString(), false)) {
                            filteredTags.add(element);
                        }
                    }

                    List filteredSelected = new ArrayList();
                    Iterator selectedIterator = ((Iterable) selected).iterator();
                    while (selectedIterator.hasNext()) {
                        Object element = selectedIterator.next();
                        String tag = (String) element;
                        if (tj8.t0(tag, tj8.Y0((String) query.getValue()).toString(), false)) {
                            filteredSelected.add(element);
                        }
                    }
                    List tagList = e51.c1(filteredSelected);

                    gm4 pagerState = hm4.a(0, composer, 0, 3);

                    Object scopeHolder = composer.P();
                    if (scopeHolder == empty) {
                        Object newScope = vv9.E(composer);
                        composer.l0(newScope);
                        scopeHolder = newScope;
                    }
                    ql1 coroutineScope = (ql1) scopeHolder;

                    kf7 rowPolicy = jf7.a(
                            eu.a,
                            s37.A,
                            composer,
                            0
                    );
                    int h1 = Long.hashCode(composer.T);
                    tl6 composeCtx1 = composer.m();
                    ui5 rowModifier = vv9.Q(composer, modifier);

                    bd1.p.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.l(ii4.t0);
                    } else {
                        composer.o0();
                    }

                    gy9.O(composer, setMeasurePolicy, rowPolicy);
                    k26.y(composer, composeCtx1, setCompositeKeyHash, h1, composer);
                    gy9.K(composer);

                    gy9.O(composer, setModifier, rowModifier);

                    // The search action is rebuilt when coroutineScope or pagerState fails its
                    // check, or when nothing is stored yet. Otherwise the stored action is reused.
                    boolean invalidSearch = composer.i(coroutineScope) | composer.g(pagerState);
                    Object searchAction = composer.P();
                    if (invalidSearch || searchAction == empty) {
                        searchAction = new ActionDispatcher2(
                                selected,
                                query,
                                coroutineScope,
                                pagerState,
                                (byte) 18
                        );
                        composer.l0(searchAction);
                    }

                    m60.f(query, null, (oa3) searchAction, composer, 6);

                    composer.q(true);

                    vb9.a(null, 0.0F, 0L, composer, 0, 7);

                    ui5 filteredTagsModifier = b78.h(
                            b78.f(modifier, 1.0F),
                            188.0F
                    );
                    j95 boxPolicy = gg0.c(s37.b, false);

                    int h2 = Long.hashCode(composer.T);
                    tl6 composeCtx2 = composer.m();
                    ui5 filteredTagsModifier2 = vv9.Q(composer, filteredTagsModifier);
                    composer.f0();

                    if (composer.S) {
                        composer.l(ii4.t0);
                    } else {
                        composer.o0();
                    }

                    gy9.O(composer, setMeasurePolicy, boxPolicy);
                    k26.y(composer, composeCtx2, setCompositeKeyHash, h2, composer);
                    gy9.K(composer);

                    gy9.O(composer, setModifier, filteredTagsModifier2);

                    ui5 pagerModifier = b78.d(modifier, 1.0F);

                    // Non-short-circuit | runs every check on each pass; || would skip the later
                    // checks once one is true.
                    boolean invalidLists = (composer.i(tagList) | composer.i(filteredTags)) | composer.i(coroutineScope);
                    boolean invalidPages = invalidLists | composer.g(pagerState);

                    Object pageContent = composer.P();
                    // The page content captures both filtered lists, so it must be rebuilt when
                    // either changes. selected is the same stored instance throughout and needs no
                    // check.
                    if (invalidPages || pageContent == empty) {
                        pageContent = new ThresholdPredicate(
                                tagList,
                                filteredTags,
                                selected,
                                coroutineScope,
                                pagerState,
                                (byte) 11
                        );
                        composer.l0(pageContent);
                    }

                    u85.c(
                            pagerModifier,
                            pagerState,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            (qa3) pageContent,
                            composer,
                            6,
                            508
                    );

                    // Tests selected rather than filteredSelected: with selected tags that do not
                    // match the query, no empty text is shown.
                    if (filteredTags.isEmpty() && selected.isEmpty()) {
                        // Each branch calls b0 with its own key and then q(false), so both paths
                        // make the same pair of calls.
                        composer.b0(-457245491);
                        String emptyText = vv9.f0(composer, R.string.empty_tags);
                        long textColor = k51.b(
                                0.5F,
                                ((o61) composer.k(q61.a)).s
                        );
                        ui5 textModifier = sg0.a.a(modifier, s37.f);
                        xu8 style = new xu8(3);
                        bz8.b(
                                emptyText, textModifier, textColor, 0L, null, null, 0L,
                                null, style, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 261112
                        );
                        composer.q(false);
                    } else {
                        composer.b0(-456879629);
                        composer.q(false);
                    }

                    composer.q(true);

                    vb9.a(null, 0.0F, 0L, composer, 0, 7);

                    ra0 section2Spec = s37.P;
                    rr3 section2Container = new rr3(section2Spec);

                    kf7 section2Policy = jf7.a(
                            new au(8.0F, true, new ct((byte)18)),
                            s37.A,
                            composer,
                            6
                    );

                    int h3 = Long.hashCode(composer.T);
                    tl6 composeCtx3 = composer.m();
                    ui5 section2Modifier = vv9.Q(composer, section2Container);

                    composer.f0();
                    if (composer.S) {
                        composer.l(ii4.t0);
                    } else {
                        composer.o0();
                    }

                    gy9.O(composer, setMeasurePolicy, section2Policy);
                    k26.y(composer, composeCtx3, setCompositeKeyHash, h3, composer);
                    gy9.K(composer);

                    gy9.O(composer, setModifier, section2Modifier);

                    // Rebuilt only when onTagsChanged changes. The stored dismiss action holds
                    // nothing else.
                    boolean invalidDismiss = composer.g(onTagsChanged);
                    Object dismissAction = composer.P();
                    if (invalidDismiss || dismissAction == empty) {
                        dismissAction = new Callback(onTagsChanged, (byte)3);
                        composer.l0(dismissAction);
                    }
                    oa3 action7 = (oa3) dismissAction;
                    ug3.l(action7, new wj9(s37.B), false, null, null, null, Notifier.cancelButtonContent, composer, 805306368, 508);

                    boolean invalidConfirm = composer.g(onTagsChanged);
                    Object confirmAction = composer.P();
                    if (invalidConfirm || confirmAction == empty) {
                        // Confirm receives the stored selected list itself. Because that instance
                        // never changes, only onTagsChanged needs checking.
                        confirmAction = new ActionDispatcher(onTagsChanged, selected, (byte)18);
                        composer.l0(confirmAction);
                    }
                    oa3 action8 = (oa3) confirmAction;
                    ug3.l(action8, new wj9(s37.B), false, null, null, null, Notifier.saveButtonContent, composer, 805306368, 508);

                    // One q(true) for each f0 above. These two close the button row and then the
                    // outer column; the row and box were closed earlier.
                    composer.q(true);
                    composer.q(true);
                    return unit;
                }

                composer.V();
                return unit;
            }
        }
    }
}
