/*
 * Runs one of many unrelated no-argument tasks, picked by the kind byte stored alongside a target
 * object at construction. invoke switches on that byte, casts the target to the type that branch
 * needs, and returns that branch's result, which is the unit value for branches run only for their
 * effects. Branches include a reflective check of window extensions, bundle building, draining
 * callback groups, marking layout slots dirty, and rendering an SVG into a bitmap drawable. Any
 * throwable, checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.bridaren.app.StatisticsActivity;
import com.bridaren.app.StoriesActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Stack;
import java.util.concurrent.Callable;

public final class SwitchedInvoker implements Invokable {
   /**
    * Picks the branch in invoke; any value outside 0 to 28 runs the default branch.
    */
   public final byte kind;
   /**
    * Its runtime type must match the cast used by the chosen branch, or invoke throws
    * ClassCastException.
    */
   public final Object target;

   public SwitchedInvoker(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Every throwable, checked exceptions from call or reflection included, is caught and
      // rethrown as is, so callers see the original exception type.
      try {
         byte kind = this.kind;
         // Both stay null unless a branch assigns them, so branches that find nothing return null.
         Config2 resolved = null;
         Object result = null;
         switch(kind) {
         case 0:
            return ((Callable) this.target).call();
         case 1: {
            ClassLoader loader = (ClassLoader) ((ClassLoaderHolder) this.target).classLoader;
            // Reports whether the provider class exposes a public getWindowExtensions that returns
            // the WindowExtensions class from the same loader. A missing class or method throws
            // rather than returning false.
            Class<?> providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions");
            Class extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions");
            return declaredMethod.getReturnType().equals(extensionsClass)
                  && Modifier.isPublic(declaredMethod.getModifiers());
         }
         case 2: {
            LazyValueHolder holder = (LazyValueHolder) this.target;
            LazyValueResolver resolver = holder.resolver;
            Object value = holder.value;
            // Only a set value is resolved. Otherwise ErrorLogger.fail is called with a message,
            // and null is returned if that call comes back.
            if (value != null) {
               result = resolver.resolve(holder, value);
            } else {
               ErrorLogger.fail("Value should be initialized");
            }
            return result;
         }
         case 3: {
            BundleConsumer consumer = ((ConsumerHolder) this.target).consumer;
            if (consumer != null) {
               // Starts from an empty bundle built from zero pairs and lets the consumer fill it.
               // The bundle is returned only if the consumer added something; a null consumer or
               // an untouched bundle gives null.
               Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
               consumer.accept(bundle);
               if (!bundle.isEmpty()) {
                  result = bundle;
               }
            }
            return result;
         }
         case 4:
            return SavedStateHandlesProvider.a((ViewModelStoreOwner) this.target);
         case 5: {
            LifecycleSource source = (LifecycleSource) this.target;
            // Registers an adapter wrapping the source on the source's own lifecycle.
            source.getLifecycle().addObserver(new LifecycleObserverAdapter(source));
            return UnitValue.INSTANCE;
         }
         case 6: {
            StateHolder3 holder = (StateHolder3) this.target;
            // The looked-up config is stored even when null. resolvedConfig is then rebuilt from
            // its context, density, constraints and padding, or cleared to null when there is no
            // config.
            ConfigHolder4 config = (ConfigHolder4) ComposeNodeOps.currentValueOf(holder, DefaultKey.INSTANCE);
            holder.config = config;
            if (config != null) {
               Context context = config.context;
               Density density = config.density;
               long constraints = config.constraints;
               PaddingValues2 padding = config.padding;
               resolved = new Config2(context, density, constraints, padding);
               result = resolved;
            }
            holder.resolvedConfig = resolved;
            return UnitValue.INSTANCE;
         }
         case 7: {
            SerializerHolder2 holder = (SerializerHolder2) this.target;
            // Builds a descriptor under the fixed serial name with no type parameters, delegating
            // element setup to a SerializerLambda of kind 0 bound to the holder.
            return DescriptorBuilder.build("androidx.savedstate.serialization.serializers.SerializableValue", SerializerRegistry.DEFAULT_KIND,
                  new TypeDescriptor[0], new SerializerLambda(holder, (byte) 0));
         }
         case 8: {
            AnimationConfig animation = (AnimationConfig) this.target;
            AnimationSpec spec = animation.spec;
            // Copies the spec's current duration into durationMillis, or 0 when there is no spec;
            // for example a duration state of 300 stores 300.
            animation.durationMillis = spec != null ? ((Number) spec.durationState.getValue()).longValue() : 0L;
            return UnitValue.INSTANCE;
         }
         case 9:
            return this.target;
         case 10: {
            ViewStateHolder holder = (ViewStateHolder) this.target;
            return SharedHelpers.resolve(holder, holder.source);
         }
         case 11: {
            FirebaseUser user = (FirebaseUser) this.target;
            // A null user or a null provider list returns false. Otherwise the result is true only
            // if some provider id equals password, and the search stops at the first match.
            if (user != null) {
               Iterable providerData = user.getProviderData();
               if (providerData != null) {
                  for (Object info : providerData) {
                     if (Equality.areEqual(((UserInfo) info).getProviderId(), "password")) {
                        result = info;
                        break;
                     }
                  }
                  result = (UserInfo) result;
               }
            }
            return result != null;
         }
         case 12: {
            ValueHolder holder = (ValueHolder) this.target;
            // The state is read up to three times. The transform runs only when the value passes
            // both checks, and null is returned otherwise.
            SnapshotState offsetState = (SnapshotState) holder.offsetState;
            // 9205357640488583168L is the packed "unspecified" offset
            return ((PackedOffset) offsetState.getValue()).packedValue != 9205357640488583168L
                  && !PackedOffset.isInvalid(((PackedOffset) offsetState.getValue()).packedValue)
                  ? holder.transform.apply(((PackedOffset) offsetState.getValue()).packedValue) : result;
         }
         case 13:
            return ((DataHolder3) this.target).data;
         case 14: {
            ((Boolean) ((SnapshotState) ((ModelHolder) this.target).flagState).getValue()).booleanValue();
            return UnitValue.INSTANCE;
         }
         case 15: {
            LockedTask task = (LockedTask) this.target;
            // Passes repeat for as long as hasPending returns true after one ends.
            do {
               synchronized(task.lock) {
                  // The running flag, read and set under lock, stops a second caller from draining
                  // at the same time. If it is already set, this pass does nothing and only
                  // hasPending is checked again.
                  if (!task.running) {
                     task.running = true;
                     try {
                        ItemArray entries = (ItemArray) task.entries;
                        Object[] items = entries.items;
                        int size = entries.size;
                        // For each entry, the callback runs on every filled slot of its hash
                        // group, and the group is cleared afterwards.
                        for (int index = 0; index < size; index++) {
                           ItemEntry entry = (ItemEntry) items[index];
                           HashGroup group = entry.group;
                           UnaryFunction callback = entry.callback;
                           Object[] elements = group.elements;
                           long[] metadata = group.metadata;
                           // With fewer than two metadata words there is no group to scan, and
                           // only clear runs for that entry.
                           int lastGroup = metadata.length - 2;
                           if (lastGroup >= 0) {
                              int groupIndex = 0;
                              while(true) {
                                 long word = metadata[groupIndex];
                                 // each byte of a metadata word is a slot; a byte below 0x80 marks a filled slot
                                 if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for each group before lastGroup and 7 for
                                    // lastGroup itself: there groupIndex - lastGroup is 0, its
                                    // complement is -1, and the unsigned shift by 31 gives 1. With
                                    // a metadata length of 3, group 0 scans 8 slots and group 1
                                    // scans 7.
                                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                       if ((word & 0xffL) < 128L) {
                                          // Slot k of group g maps to element g * 8 + k; for
                                          // example group 1, slot 2 is element 10.
                                          callback.invoke(elements[(groupIndex << 3) + slot]);
                                       }
                                       // Moves the next slot's byte into the low eight bits for
                                       // the following check.
                                       word >>= 8;
                                    }
                                    // A count below eight means the final group was just scanned,
                                    // so the walk ends here.
                                    if (slotCount != 8) {
                                       break;
                                    }
                                 }
                                 if (groupIndex == lastGroup) {
                                    break;
                                 }
                                 groupIndex++;
                              }
                           }
                           group.clear();
                        }
                     } finally {
                        // Reset in finally so a throwing callback does not leave the task marked
                        // as running.
                        task.running = false;
                     }
                  }
               }
            } while(task.hasPending());
            return UnitValue.INSTANCE;
         }
         case 16: {
            Activity activity = (StatisticsActivity) this.target;
            activity.finish();
            return UnitValue.INSTANCE;
         }
         case 17: {
            Scheduler scheduler = ((Provider2) this.target).obtain();
            LayoutNodeFactory node = scheduler.node;
            // The node's current child count is compared with the count the scheduler holds; when
            // they match, nothing happens.
            int childCount = ((ItemArray) ((Holder) node.getChildren()).items).size;
            if (scheduler.childCount != childCount) {
               // Flags every filled slot as dirty, using the same group-and-byte walk as the drain
               // branch.
               ControlGroups slots = scheduler.slots;
               Object[] values = slots.values;
               long[] metadata = slots.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int groupIndex = 0;
                  while(true) {
                     long word = metadata[groupIndex];
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           if ((word & 0xffL) < 128L) {
                              ((Slot) values[(groupIndex << 3) + slot]).dirty = true;
                           }
                           word >>= 8;
                        }
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (groupIndex == lastGroup) {
                        break;
                     }
                     groupIndex++;
                  }
               }
               // Nodes with a lookahead root get a lookahead remeasure and other nodes a normal
               // one, each requested only when one is not already pending.
               if (node.lookaheadRoot != null) {
                  if (!node.layoutDelegate.measurePending) {
                     LayoutNodeFactory.requestLookaheadRemeasure(node, false, 7);
                  }
               } else if (!node.isRemeasurePending()) {
                  LayoutNodeFactory.requestRemeasure(node, false, 7);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 18: {
            SvgRenderRequest request = (SvgRenderRequest) this.target;
            Resource resource = request.resource;
            BlurParams options = request.options;
            // If parsing throws, the source and the failure go to closeFinally and the failure is
            // rethrown; on success the source is closed right after.
            StreamSource source = resource.source();
            DocxImageCallback svg;
            try {
               svg = DocxImageCallback.fromStream(source.inputStream());
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CoroutineBuilders.closeFinally(source, e);
               }
            }
            source.close();
            SvgElement rootElement = (SvgRoot) svg.root;
            if (rootElement != null) {
               MediaFormatInfo viewBox = rootElement.viewBox;
               RectF bounds;
               // The intrinsic size comes from the viewBox when there is one, and otherwise from
               // the document box, which needs a root.
               if (viewBox == null) {
                  bounds = null;
               } else {
                  float minX = viewBox.minX;
                  float minY = viewBox.minY;
                  float maxX = viewBox.maxX();
                  float maxY = viewBox.maxY();
                  bounds = new RectF(minX, minY, maxX, maxY);
               }
               float width;
               float height;
               if (bounds != null) {
                  width = bounds.width();
                  height = bounds.height();
               } else {
                  if ((SvgRoot) svg.root == null) {
                     ErrorLogger.fail("SVG document is empty");
                     return result;
                  }
                  width = svg.getDocumentBox().width;
                  if ((SvgRoot) svg.root == null) {
                     ErrorLogger.fail("SVG document is empty");
                     return result;
                  }
                  height = svg.getDocumentBox().height;
               }
               ScaleMode scale = options.scale;
               Element2 targetSize = options.size;
               ValuePair size;
               // An ORIGINAL target keeps the intrinsic size but uses 512 for any side that is not
               // positive, so a width of 0 and a height of 100 give 512 by 100. Other targets
               // convert each dimension to pixels with the scale mode.
               if (Equality.areEqual(targetSize, Element2.ORIGINAL)) {
                  float fallbackHeight = height > 0.0F ? height : 512.0F;
                  Float pairWidth = width > 0.0F ? width : 512.0F;
                  Float pairHeight = fallbackHeight;
                  size = new ValuePair(pairWidth, pairHeight);
               } else {
                  SizeDimension targetWidth = targetSize.width;
                  SizeDimension targetHeight = targetSize.height;
                  Float pairWidth = Units.toPx(targetWidth, scale);
                  Float pairHeight = Units.toPx(targetHeight, scale);
                  size = new ValuePair(pairWidth, pairHeight);
               }
               float pixelWidth = ((Number) size.first).floatValue();
               float pixelHeight = ((Number) size.second).floatValue();
               int bitmapWidth;
               int bitmapHeight;
               // With a positive intrinsic size the bitmap keeps its aspect ratio: ordinal 0 uses
               // the larger ratio and ordinal 1 the smaller. An intrinsic size of 100 by 50 and a
               // target of 200 by 200 give ratios 2 and 4, so ordinal 0 yields 400 by 200 and
               // ordinal 1 yields 200 by 100.
               if (width > 0.0F && height > 0.0F) {
                  ScaleMode scaleMode = options.scale;
                  float widthRatio = pixelWidth / width;
                  float heightRatio = pixelHeight / height;
                  int ordinal = scaleMode.ordinal();
                  float factor;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        Unreachable.noBranchMatched();
                        return result;
                     }
                     factor = Math.min(widthRatio, heightRatio);
                  } else {
                     factor = Math.max(widthRatio, heightRatio);
                  }
                  bitmapWidth = (int) (factor * width);
                  bitmapHeight = (int) (factor * height);
               } else {
                  // Without a usable intrinsic size, the target pixel sizes are rounded and used
                  // as they are.
                  bitmapWidth = CoroutineUtils.roundToInt(pixelWidth);
                  bitmapHeight = CoroutineUtils.roundToInt(pixelHeight);
               }
               // A document without a viewBox gets one spanning its intrinsic size, giving the
               // root a coordinate box to map onto the bitmap.
               if (bounds == null && width > 0.0F && height > 0.0F) {
                  SvgElement element = (SvgRoot) svg.root;
                  if (element == null) {
                     ErrorLogger.fail("SVG document is empty");
                     return result;
                  }
                  element.viewBox = new MediaFormatInfo(0.0F, 0.0F, width, height, (byte) 2);
               }
               SvgRoot root = (SvgRoot) svg.root;
               if (root != null) {
                  // With both root dimensions set to 100%, they resolve against the viewport the
                  // renderer is given, which is the full canvas below.
                  root.width = LengthParser.parse("100%");
                  SvgRoot sizedRoot = (SvgRoot) svg.root;
                  if (sizedRoot != null) {
                     sizedRoot.height = LengthParser.parse("100%");
                     Bitmap.Config config = options.config;
                     Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                           config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
                     options.logger.log("");
                     Canvas canvas = new Canvas(bitmap);
                     float canvasWidth = canvas.getWidth();
                     float canvasHeight = canvas.getHeight();
                     MediaFormatInfo canvasBox = new MediaFormatInfo(0.0F, 0.0F, canvasWidth, canvasHeight, (byte) 2);
                     CodecConfig renderer = new CodecConfig();
                     renderer.canvas = canvas;
                     renderer.document = svg;
                     SvgRoot documentRoot = (SvgRoot) svg.root;
                     if (documentRoot == null) {
                        Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
                     } else {
                        MediaFormatInfo rootViewBox = documentRoot.viewBox;
                        Namespaces aspectRatio = documentRoot.aspectRatio;
                        // Renderer state is set up here: a fresh paint state with default styling,
                        // a copy of it pushed as the base of the state stack, then empty matrix
                        // and parent stacks.
                        renderer.state = new SvgPaintState();
                        renderer.stateStack = new Stack<>();
                        renderer.updateStyle((SvgPaintState) renderer.state, DefaultStyle.create());
                        SvgPaintState state = (SvgPaintState) renderer.state;
                        state.viewPort = null;
                        state.spacePreserve = false;
                        ((Stack) renderer.stateStack).push(new SvgPaintState(state));
                        renderer.matrixStack = new Stack<>();
                        renderer.parentStack = new Stack<>();
                        Boolean spacePreserve = documentRoot.spacePreserve;
                        // An explicit space-preserve setting on the root overrides the default
                        // false.
                        if (spacePreserve != null) {
                           ((SvgPaintState) renderer.state).spacePreserve = spacePreserve;
                        }
                        // Pushed before the render and popped after it, so the pushes and pops
                        // stay balanced.
                        renderer.statePush();
                        MediaFormatInfo viewPort = new MediaFormatInfo(canvasBox);
                        CssLength rootWidth = documentRoot.width;
                        if (rootWidth != null) {
                           // Each root length is resolved against the matching side of the
                           // canvas-sized viewport.
                           viewPort.width = rootWidth.resolvePercent(renderer, viewPort.width);
                        }
                        CssLength rootHeight = documentRoot.height;
                        if (rootHeight != null) {
                           viewPort.height = rootHeight.resolvePercent(renderer, viewPort.height);
                        }
                        renderer.render(documentRoot, viewPort, rootViewBox, aspectRatio);
                        renderer.statePop();
                     }
                     Resources resources = options.context.getResources();
                     BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                     result = new DrawableResult(drawable, true);
                  } else {
                     ErrorLogger.fail("SVG document is empty");
                  }
               } else {
                  ErrorLogger.fail("SVG document is empty");
               }
            } else {
               ErrorLogger.fail("SVG document is empty");
            }
            return result;
         }
         case 19: {
            Sheet sheet = (Sheet) this.target;
            sheet.callback = null;
            DelayUtils.invalidateDraw(sheet);
            FontFileUtils.invalidateMeasurement(sheet);
            Notifier.invalidateSemantics(sheet);
            return Boolean.TRUE;
         }
         case 20: {
            PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
            // On API 34 and later the intent is sent through the helper; older versions call send
            // directly.
            if (Build.VERSION.SDK_INT >= 34) {
               ApiHelper.sendWithOptions(actionIntent);
            } else {
               actionIntent.send();
            }
            return UnitValue.INSTANCE;
         }
         case 21: {
            Item22 item = (Item22) this.target;
            // A detached item yields EMPTY instead of a converted result.
            return item.isAttached ? CoroutineBuilders.toResult(item) : EmptyResult.EMPTY;
         }
         case 22: {
            View view = ((InputHolder) this.target).view;
            // false marks the connection as not a full editor.
            return new BaseInputConnection(view, false);
         }
         case 23: {
            long now = ((Clock) this.target).now();
            // Wraps the clock's current reading in a packed pair.
            return new PackedIntPair(now);
         }
         case 24: {
            Dialog2 dialog = (Dialog2) this.target;
            // Runs the same steps as the sheet branch, for a dialog: clear the callback,
            // invalidate drawing, measurement and semantics, return TRUE.
            dialog.callback = null;
            DelayUtils.invalidateDraw(dialog);
            FontFileUtils.invalidateMeasurement(dialog);
            Notifier.invalidateSemantics(dialog);
            return Boolean.TRUE;
         }
         case 25: {
            BaseBundle arguments = ((ThrowbackFragment) this.target).getArguments();
            // Falls back to an empty string when there are no arguments or no THROWBACK_ID entry.
            if (arguments != null) {
               String string = arguments.getString("THROWBACK_ID");
               if (string != null) {
                  return string;
               }
            }
            return "";
         }
         case 26: {
            StoriesActivity activity = ((Host) this.target).activity;
            // Nothing is launched when the host has no activity; otherwise the statistics screen
            // starts through that activity's launcher.
            if (activity != null) {
               activity.launcher.launch(new Intent(activity, StatisticsActivity.class));
            }
            return UnitValue.INSTANCE;
         }
         case 27: {
            Controller controller = (Controller) this.target;
            // Passes the opposite of the current checked value to the callback; checked itself is
            // left unchanged here.
            controller.onCheckedChange.invoke(!controller.checked);
            return UnitValue.INSTANCE;
         }
         case 28: {
            Holder2 holder = (Holder2) this.target;
            UnitValue unit = UnitValue.INSTANCE;
            ((SnapshotState) holder.refreshState).setValue(unit);
            return unit;
         }
         default: {
            LongTriple triple = (LongTriple) this.target;
            // The result is high shifted left 64 bits, ORed with middle shifted left 32, ORed with
            // low. For example high 1, middle 2 and low 3 give 2 to the 64th plus 2 times 2 to the
            // 32nd plus 3. Each part is ORed in as a signed long, so a negative part, or one wider
            // than 32 bits, spills into the bits above it.
            return BigInteger.valueOf(triple.high).shiftLeft(32).or(BigInteger.valueOf(triple.middle)).shiftLeft(32)
                  .or(BigInteger.valueOf(triple.low));
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
