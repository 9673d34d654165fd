/*
 * Supplies the bodies of three four-argument callbacks, chosen by classId. 0 draws one pager page,
 * 1 applies a transform gesture to scale and offset states, and any other value draws one
 * search-result card. The untyped fields owner, items, callback and source hold different objects
 * in each branch and are cast on entry, so each construction must pass them in the order its
 * branch expects. The five-argument constructor fixes classId at 2 and so always selects the card
 * branch, while the six-argument one accepts any tag.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bridaren.app.PreviewActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PreviewViewModel;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.security.PrivateKey;
import java.util.List;

public final class PreviewPagesContent implements ParamFunction4 {
   public final byte classId;
   public final Object owner;
   public final Object items;
   public final Object callback;
   public final Object source;
   public final MutableLiveData2 key;

   /**
    * owner receives the SnapshotStateList and items the ItemCallback, which is where the card
    * branch casts them back.
    */
   public PreviewPagesContent(ItemCallback items, MutableLiveData2 key, MutableLiveData2 callback, MutableLiveData2 source, SnapshotStateList owner) {
      this.classId = 2;
      this.owner = owner;
      this.key = key;
      this.items = items;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invokeWith(Object first, Object second, Object third, Object fourth) {
      byte classId = this.classId;
      EmptyMarker empty = ComposerConstants.EMPTY;
      Colors base = Colors.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object source = this.source;
      Object callback = this.callback;
      Object items = this.items;
      Object owner = this.owner;
      switch (classId) {
         case 0: {
            // One page of the preview pager: image, audio/video or an error text, with a loading indicator on top.
            PreviewActivity activity = (PreviewActivity)owner;
            StateHolder viewModelHolder = activity.viewModelHolder;
            PageState pagerState = (PageState)items;
            List list = (List)callback;
            PrivateKey key = (PrivateKey)source;
            PageScope pageScope = (PageScope)first;
            int page = (Integer)second;
            Composer composer = (Composer)third;
            int changed = (Integer)fourth;
            int stability = PreviewActivity.stability;
            AlignmentValue center = ShapeTokens.CENTER;
            pageScope.getClass();
            Modifier3 fillModifier = Effects.fillMaxSize(base, 1.0F);
            ComposerImpl rc = (ComposerImpl)composer;
            // The pointer handler is rebuilt when a different activity instance is passed, or on
            // first run; otherwise the remembered one is reused.
            boolean activityChanged = rc.changedInstance(activity);
            Object pointerHandler = rc.rememberedValue();
            if (activityChanged || pointerHandler == empty) {
               pointerHandler = new PointerHandler(activity, (byte)5);
               rc.updateRememberedValue(pointerHandler);
            }

            // The box fills the page, takes the pointer input, then paints a black rectangle.
            // Children are placed at TOP_START unless they align themselves, as the error text and
            // spinner do with center.
            Modifier3 boxModifier = ComposeHelper2.background(
               PointerInputUtils.pointerInput(fillModifier, unit, (PointerInputEventHandler)pointerHandler), ItemKey.BLACK, ShapeDefaults.RECTANGLE
            );
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(ShapeTokens.TOP_START, false);
            int hashCode = Long.hashCode(rc.compoundKeyHash);
            LocalsMap locals = rc.currentLocals();
            Modifier3 materialized = ComposeHelper2.materializeModifier(rc, boxModifier);
            ThemeHolder2.defaultTheme.getClass();
            rc.startReusableNode();
            if (rc.inserting) {
               rc.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
               rc.useNode();
            }

            ComposeNodeOps.set(rc, UtilityAdapter.THIRD_GC, boxPolicy);
            ComposeNodeUpdater.setLocals(rc, locals, UtilityAdapter.SECOND_GC, hashCode, rc);
            ComposeNodeOps.applyNode(rc);
            ComposeNodeOps.set(rc, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
            // isCurrent is seeded once with whether this page is the pager's current page, and
            // this line never recomputes it. PagerEffect receives it together with pagerState and
            // page.
            Object currentState = rc.rememberedValue();
            if (currentState == empty) {
               currentState = androidx.compose.runtime.e.g(pagerState.currentPage() == page);
               rc.updateRememberedValue(currentState);
            }

            MutableLiveData2 isCurrent = (MutableLiveData2)currentState;
            Integer currentPage = pagerState.currentPage();
            boolean pagerChanged = rc.changed(pagerState);
            // Bits 4–6 of changed describe page. If (changed & 0x70) is 0, 0 ^ 0x30 = 48 > 32, so
            // the composer is asked whether page changed. If it is 0x20, the second test (changed
            // & 0x30) == 32 holds. If it is 0x10, both tests fail. A changed pagerState always
            // forces a rebuild.
            boolean effectChanged = ((changed & 0x70 ^ 0x30) > 32 && rc.changedInt(page) || (changed & 0x30) == 32) | pagerChanged;
            Object effect = rc.rememberedValue();
            if (effectChanged || effect == empty) {
               effect = new PagerEffect(isCurrent, pagerState, page, null);
               rc.updateRememberedValue(effect);
            }

            // currentPage is passed as the key of the launched effect.
            ComposeHelper2.launchedEffect(rc, (BinaryFunction)effect, currentPage);
            // A page index at or past the list size gets only an empty replace group, so the list
            // is never read out of range.
            if (page < list.size()) {
               rc.startReplaceGroup(1071900646);
               Object loadingState = rc.rememberedValue();
               // Loading starts as TRUE in this group's slot. The image or media composable
               // receives it, and the spinner below shows while it stays true.
               if (loadingState == empty) {
                  loadingState = androidx.compose.runtime.e.g(Boolean.TRUE);
                  rc.updateRememberedValue(loadingState);
               }

               MutableLiveData2 loading = (MutableLiveData2)loadingState;
               String mimeType = ((LoadedStories)list.get(page)).getMimeType();
               // A null mime type becomes empty. Empty matches none of the prefixes, so it falls
               // through to the error text.
               if (mimeType == null) {
                  mimeType = "";
               }

               boolean isImage = StringCompareUtil.startsWith(mimeType, "image/", false);
               BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
               if (isImage) {
                  rc.startReplaceGroup(1072100968);
                  PreviewViewModel viewModel = (PreviewViewModel)viewModelHolder.getValue();
                  LoadedStories item = (LoadedStories)list.get(page);
                  Modifier3 imageModifier = Effects.fillMaxSize(base, 1.0F);
                  DelayUtils.imagePage(viewModel, item, key, loading, this.key, imageModifier, rc, 224256);
                  rc.end(false);
               } else if (!StringCompareUtil.startsWith(mimeType, "video/", false) && !StringCompareUtil.startsWith(mimeType, "audio/", false)) {
                  rc.startReplaceGroup(1073368031);
                  TextComposable.text(ComposeHelper2.stringResource(rc, R.string.error_error), boxScope.align(base, center), 0L, 0L, null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, rc, 0, 0, 262140);
                  rc.end(false);
               } else {
                  // Audio and video share mediaPage, which also receives the activity's player and
                  // isCurrent.
                  rc.startReplaceGroup(1072822586);
                  DelayUtils.mediaPage((PreviewViewModel)viewModelHolder.getValue(), (LoadedStories)list.get(page), activity.player, loading, isCurrent,
                     Effects.fillMaxSize(base, 1.0F), rc, 224256);
                  rc.end(false);
               }

               // The spinner is emitted after the content, so within the box it is drawn on top.
               // The empty group in the else branch keeps the two outcomes as distinct groups.
               if ((Boolean)loading.getValue()) {
                  rc.startReplaceGroup(1073748432);
                  CircularProgressKt.indicator(boxScope.align(base, center), 0L, 0.0F, 0L, 0, 0.0F, rc, 0, 62);
                  rc.end(false);
               } else {
                  rc.startReplaceGroup(1074041537);
                  rc.end(false);
               }

               rc.end(false);
            } else {
               rc.startReplaceGroup(1074079233);
               rc.end(false);
            }

            // Closes the box node started above, after every replace group inside it has ended.
            rc.end(true);
            return unit;
         }
         case 1: {
            // Applies a transform gesture: zoom is clamped to 1..5, pan moves the offsets.
            FloatStateHolder scale = (FloatStateHolder)owner;
            FloatStateHolder offsetX = (FloatStateHolder)items;
            FloatStateHolder offsetY = (FloatStateHolder)callback;
            Bitmap bitmap = (Bitmap)source;
            FloatStateHolder transformState = (FloatStateHolder)this.key;
            VectorOffset centroid = (VectorOffset)first;
            VectorOffset pan = (VectorOffset)second;
            float zoom = (Float)third;
            ((Float)fourth).getClass();
            // The new scale is the old scale times zoom, clamped to 1..5. For example, a scale of
            // 4 with a zoom of 1.5 gives 6, which is stored as 5.
            scale.setFloat(ComposableHelpers.coerceIn(scale.getFloat() * zoom, 1.0F, 5.0F));
            float x = offsetX.getFloat();
            // pan packs x as float bits in its high 32 bits and y in its low 32 bits. Each is
            // added to the current offset.
            offsetX.setFloat(Float.intBitsToFloat((int)(pan.packed >> 32)) + x);
            float y = offsetY.getFloat();
            offsetY.setFloat(Float.intBitsToFloat((int)(pan.packed & 0xffffffffL)) + y);
            // This runs after all three states are written, so updateBitmap sees the new scale and
            // offsets.
            CancellationHelper.updateBitmap(transformState, scale, offsetX, offsetY, bitmap);
            return unit;
         }
         default: {
            // One searched file card in the results row.
            SnapshotStateList list = (SnapshotStateList)owner;
            ItemCallback itemCallback = (ItemCallback)items;
            MutableLiveData2 firstState = (MutableLiveData2)callback;
            MutableLiveData2 secondState = (MutableLiveData2)source;
            ScrollerHolder rowScope = (ScrollerHolder)first;
            int index = (Integer)second;
            Composer composer = (Composer)third;
            ((Integer)fourth).intValue();
            rowScope.getClass();
            SearchViewModel.SearchedFile file;
            // An index past the end yields null, and null draws only an empty replace group.
            if (index < list.size()) {
               file = (SearchViewModel.SearchedFile)list.get(index);
            } else {
               file = null;
            }

            ComposerImpl rc = (ComposerImpl)composer;
            if (file == null) {
               rc.startReplaceGroup(1172636130);
               rc.end(false);
            } else {
               rc.startReplaceGroup(1172636131);
               // Card colours are resolved from the surface colour of the consumed context local.
               ResolvedValue colors = ComposeHelper2.resolveColors(((AndroidContext)rc.consume(ColorResolver.LOCAL)).surfaceColor, rc, 0);
               // Each card is 156 high with rounded corners of 8, and its modifier comes from the
               // row scope's itemModifier.
               Modifier3 itemModifier = rowScope.itemModifier(Effects.height(base, 156.0F), BorderWidth.rounded(8.0F), rc);
               MutableLiveData2 key = this.key;
               // The bitwise | evaluates all five checks, so each one records its value. Any
               // reported change rebuilds the click lambda; otherwise the remembered one is
               // reused.
               boolean changed = rc.changed(key) | rc.changed(itemCallback) | rc.changedInstance(file) | rc.changed(firstState) | rc.changed(secondState);
               Object onClick = rc.rememberedValue();
               if (changed || onClick == empty) {
                  SearchedFileRowLambda rowLambda = new SearchedFileRowLambda(list, itemCallback, file, firstState, key, secondState, (byte)4);
                  rc.updateRememberedValue(rowLambda);
                  onClick = rowLambda;
               }

               ComposeNodeOps.card((Invokable)onClick, itemModifier, false, null, colors, null, null,
                  ComposableLambdaFactory.composableLambda(1804922104, new ComposeLambdaDispatcher(file, rowScope, (byte)26), rc), rc, 100663296, 236);
               rc.end(false);
            }

            return unit;
         }
      }
   }

   public PreviewPagesContent(byte classId, MutableLiveData2 key, Object owner, Object items, Object callback, Object source) {
      this.classId = classId;
      this.owner = owner;
      this.items = items;
      this.callback = callback;
      this.source = source;
      this.key = key;
   }
}
