/*
 * Packs many small one-argument callbacks into one class, and the byte given at construction
 * selects the behaviour each time invoke runs. The branches build enter and exit transitions,
 * derive list keys from sync responses, hand off database deletes, produce default packed offsets
 * and halve integers. Others draw a gradient behind content and reset view or text state. Each
 * branch casts the input to the type it expects, so a wrong type throws ClassCastException, and
 * bytes outside 0 to 28 all fall to the last branch.
 */
package unnamed;

import com.google.firebase.firestore.pipeline.evaluation.MapsKt;
import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDao_Impl;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.viewModel.MediaCategoryCache;

import java.util.List;
import java.util.Random;

public final class MultiActionFunction1 implements UnaryFunction {

    /**
     * Fixed per instance; two instances built with the same byte behave identically.
     */
    public final byte actionType;


    public MultiActionFunction1(byte actionType) {
        this.actionType = actionType;
    }


    @Override
    public final Object invoke(Object input) {
        byte actionId = this.actionType;
        VoidResult unit = VoidResult.INSTANCE;

        switch (actionId) {
            case 0: {
                LayoutScope contentPaddingStart = (LayoutScope) input;
                int unused = MainActivity.defaultFlag;
                // getClass() here only forces a NullPointerException on a null input; the scope is
                // not otherwise used.
                contentPaddingStart.getClass();
                // Cases 0 to 6 differ only in enter versus exit and in the lambda class and byte
                // that decide the slide offset.
                return TransitionFactory.enterWith(new SlideOffsetLambdas((byte) 28));
            }

            case 1: {
                LayoutScope $this$item = (LayoutScope) input;
                int unused = MainActivity.defaultFlag;
                $this$item.getClass();
                return TransitionFactory.exitWith(new SlideOffsetLambdas((byte) 13));
            }

            case 2: {
                LayoutScope contentPaddingStart = (LayoutScope) input;
                int unused = MainActivity.defaultFlag;
                contentPaddingStart.getClass();
                return TransitionFactory.enterWith(new SlideOffsetLambdas2((byte) 18));
            }

            case 3: {
                LayoutScope form = (LayoutScope) input;
                int unused = MainActivity.defaultFlag;
                form.getClass();
                return TransitionFactory.exitWith(new SlideOffsetLambdas2((byte) 17));
            }

            case 4: {
                LayoutScope layoutScope = (LayoutScope) input;
                int unused = MainActivity.defaultFlag;
                layoutScope.getClass();
                return TransitionFactory.enterWith(new SlideOffsetLambdas2((byte) 2));
            }

            case 5: {
                LayoutScope contentPaddingStart = (LayoutScope) input;
                int unused = MainActivity.defaultFlag;
                contentPaddingStart.getClass();
                return TransitionFactory.exitWith(new SlideOffsetLambdas((byte) 16));
            }

            case 6: {
                LayoutScope lazyListState = (LayoutScope) input;
                int unused = MainActivity.defaultFlag;
                lazyListState.getClass();
                return TransitionFactory.enterWith(new SlideOffsetLambdas2((byte) 11));
            }

            case 7: {
                SyncApiGson.UserResponseGson user = (SyncApiGson.UserResponseGson) input;
                user.getClass();
                String firebaseKey = user.getUid();
                // A missing uid is replaced by a fresh random integer string, so such users get
                // keys that change on every call and may collide. This case draws from a new
                // Random, while cases 9 and 14 use a shared source.
                return firebaseKey == null
                        ? String.valueOf(new Random().nextInt())
                        : firebaseKey;
            }

            case 8:
                return MapsKt.a((List) input);

            case 9: {
                SyncApiGson.CountedFileGson countedFileGson = (SyncApiGson.CountedFileGson) input;
                countedFileGson.getClass();
                String key = countedFileGson.getName();
                return key == null
                        ? String.valueOf(RandomSource2.shared.nextInt())
                        : key;
            }

            case 10:
                return MediaCategoryCache.fromByte((Byte) input);

            case 11:
                // Cases 11 to 13 pass the statement factory straight to the DAO code and return
                // its result.
                return MediaDaoV2_Impl.deleteAllMediaFiles2((StatementFactoryBase) input);

            case 12:
                return MediaDao_Impl.runDeleteAllMedias((StatementFactoryBase) input);

            case 13:
                return MediaDao_Impl.runDeleteDefaultMediaLinkedAccountId((StatementFactoryBase) input);

            case 14: {
                SyncApiGson.FileResponseGson fileResponse = (SyncApiGson.FileResponseGson) input;
                fileResponse.getClass();
                String key = fileResponse.getId();
                return key == null
                        ? String.valueOf(RandomSource2.shared.nextInt())
                        : key;
            }

            case 15: {
                ComposeHelper composeHelper = (ComposeHelper) input;
                composeHelper.getClass();
                // Cases 15, 17, 18 and 19 are identical: each returns the packed offset of
                // ComposeHelper.DEFAULT boxed in a PackedLong.
                long p1 = ComposeHelper2.toPackedOffset(ComposeHelper.DEFAULT);
                return new PackedLong(p1);
            }

            case 16: {
                CacheScope que = (CacheScope) input;
                que.getClass();
                ColorValue[] colors = new ColorValue[2];
                long x = ColorValue.FIRST_PRESET;
                colors[0] = new ColorValue(x);
                // The second colour stop is SECOND_PRESET with its alpha set to 0.3.
                long t = ColorValue.withAlpha(0.3f, ColorValue.SECOND_PRESET);
                colors[1] = new ColorValue(t);
                // Vertical gradient from a third of the height down to the full height
                GradientBrush brush = GradientFactory.verticalGradient(ComposableHelpers.listOfElements(colors),
                        Float.intBitsToFloat((int) (que.params.packedSize() & 4294967295L)) / 3.0f,
                        Float.intBitsToFloat((int) (que.params.packedSize() & 4294967295L)), 8);
                // The height comes from the low 32 bits of packedSize read as float bits, so a
                // height of 300 puts the stops at 100 and 300; the brush is drawn behind the
                // content.
                return que.drawBehind(new LineHeightOverlayDrawer(brush, (byte) 4));
            }

            case 17: {
                ComposeHelper composeHelper = (ComposeHelper) input;
                composeHelper.getClass();
                long s = ComposeHelper2.toPackedOffset(ComposeHelper.DEFAULT);
                return new PackedLong(s);
            }

            case 18: {
                ComposeHelper composeHelper = (ComposeHelper) input;
                composeHelper.getClass();
                long h = ComposeHelper2.toPackedOffset(ComposeHelper.DEFAULT);
                return new PackedLong(h);
            }

            case 19: {
                ComposeHelper composeHelper = (ComposeHelper) input;
                composeHelper.getClass();
                long l = ComposeHelper2.toPackedOffset(ComposeHelper.DEFAULT);
                return new PackedLong(l);
            }

            case 20: {
                LoadedStories loadedStories = (LoadedStories) input;
                loadedStories.getClass();
                return loadedStories.current();
            }

            case 21: {
                Integer px = (Integer) input;
                // Integer division truncates toward zero: 7 gives 3 and −7 gives −3. A null input
                // throws NullPointerException on unboxing. Cases 22, 24 and 25 repeat this.
                return px / 2;
            }

            case 22: {
                Integer px = (Integer) input;
                return px / 2;
            }

            case 23: {
                VideoPlayerView loadTime = (VideoPlayerView) input;
                loadTime.getClass();
                // Clears the view's player reference and returns unit like the other side-effect
                // cases.
                loadTime.setPlayer(null);
                return unit;
            }

            case 24: {
                Integer px = (Integer) input;
                return px / 2;
            }

            case 25: {
                Integer px = (Integer) input;
                return px / 2;
            }

            case 26: {
                MediaFileEntry childId = (MediaFileEntry) input;
                childId.getClass();
                String id = childId.id;
                // Prefixes the entry id, so id 42 becomes mf-42; a null id makes concat throw
                // NullPointerException.
                return "mf-".concat(id);
            }

            case 27: {
                TransformTarget transform = (TransformTarget) input;
                transform.getClass();
                transform.setFlags(1);
                return unit;
            }

            case 28:
                TextSetter.applyDefaults((WeatherSlot) input);
                return unit;

            default: {
                WeatherSlot weatherTextView = (WeatherSlot) input;
                PropertyRef[] weatherPlaceholderView = TextSetter.delegatedProperties;
                // Every byte not matched above lands here and stores unit under the MARKER key.
                weatherTextView.set(PropertyKeys.MARKER, unit);
                return unit;
            }

        }

    }

}
