/*
 * Packs many unrelated roles into one class: the constructor's kind byte decides what the untyped
 * slots payload and secondary hold, and each method casts those slots to the types its role
 * expects, so a method called on an instance built for another role fails on its casts. One role
 * is a grouped LRU map, with a sentinel LruNode in payload and a key-to-node HashMap in secondary,
 * shared by get, put, removeLast and toString. Another is a Markdown-to-HTML renderer built once
 * and cached in the static instance. Others parse PFB headers, lock a file, load extractor
 * constructors, wrap edit batches and forward callbacks to the delegate kept in payload.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;

public final class StringResultFactory implements InstanceFactory, FileEncoder, EmojiCallback, ProducerFactory, StreamWritable, ServiceCallbacks {
    /**
     * Renderer cached by the first renderHtml call: its payload holds the MarkdownParser and its
     * secondary the copied HtmlRendererBuilder.
     */
    public static StringResultFactory instance;
    // expected record type of each of the three PFB segments
    public static final int[] RECORD_TYPES = {1, 2, 1};
    /**
     * Role selector fixed at construction; toString also branches on it, giving special output for
     * 23, 25 and 28.
     */
    public final byte kind;
    /**
     * Main slot; its type depends on kind, for example a sentinel LruNode for kind 25 or the
     * forwarding target for the callback wrappers.
     */
    public Object payload;
    /**
     * Second slot, typed by kind like payload; some methods replace it, as lock, update,
     * parsePfbHeader and selectEntry do.
     */
    public Object secondary;

    /**
     * Fills both slots from kind alone: 6 gets a 500-byte direct buffer, 11 two HashMaps (the pair
     * remove expects), 14 two StrokePaints, 17 a HashMap and ImmutableMap.EMPTY (the pair update
     * expects), 25 the grouped LRU map, and any other kind the calling thread's Choreographer and
     * Looper.
     */
    public StringResultFactory(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.payload = ByteBuffer.allocateDirect(500);
                break;
            case 11:
                this.payload = new HashMap();
                this.secondary = new HashMap();
                break;
            case 14:
                this.payload = new StrokePaint(true);
                this.secondary = new StrokePaint(true);
                break;
            case 17:
                this.payload = new HashMap();
                this.secondary = ImmutableMap.EMPTY;
                break;
            case 25:
                // Sentinel head of the ring: traversals in toString and removeLast stop when they
                // come back to this node, and the key-to-node map sits in secondary.
                this.payload = new LruNode(null);
                this.secondary = new HashMap();
                break;
            default:
                // Choreographer.getInstance needs a thread with a Looper, so this default branch
                // must run on such a thread.
                this.payload = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                break;
        }
    }

    /**
     * Takes secondary before payload, the reverse order of the four-argument constructor below.
     */
    public StringResultFactory(Object secondary, Object payload, byte kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.payload = payload;
    }

    public StringResultFactory(Object payload, Object secondary, boolean z, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.secondary = secondary;
    }

    /**
     * The set in secondary is backed by an IdentityHashMap, so its elements are compared by
     * reference, not by equals.
     */
    public StringResultFactory(Tracker tracker) {
        this.kind = (byte) 29;
        this.payload = tracker;
        this.secondary = Collections.newSetFromMap(new IdentityHashMap());
    }

    /**
     * Kind 18 is the file lock: payload becomes the path plus ".lck", and secondary stays null
     * until lock opens the channel.
     */
    public StringResultFactory(String str) {
        this.kind = (byte) 18;
        this.payload = str.concat(".lck");
    }

    /**
     * Looks up ObjectInputStream's private static newInstance(Class, Class) and makes it
     * accessible; newInstance later invokes it to create instances of cls, and a lookup failure is
     * passed to ExceptionHelpers.throwWrapped.
     */
    public StringResultFactory(Class cls) {
        this.kind = (byte) 2;
        this.payload = cls;
        try {
            Method declaredMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
            declaredMethod.setAccessible(true);
            this.secondary = declaredMethod;
        } catch (RuntimeException e) {
            ExceptionHelpers.throwWrapped(e);
            throw null;
        } catch (NoSuchMethodException e2) {
            ExceptionHelpers.throwWrapped(e2);
            throw null;
        }
    }

    /**
     * Kind 27 gzips the output of streamWritable in writeTo; a null grpcSupport throws here rather
     * than on the first write.
     */
    public StringResultFactory(StreamWritable streamWritable, GrpcSupport grpcSupport) {
        this.kind = (byte) 27;
        this.payload = streamWritable;
        Objects.requireNonNull(grpcSupport);
        this.secondary = grpcSupport;
    }

    /**
     * Secondary holds a lazy value built from a DeferredInit over this object, which
     * getInputMethodManager reads.
     */
    public StringResultFactory(View view) {
        this.kind = (byte) 0;
        this.payload = view;
        DeferredInit initializer = new DeferredInit(this, (byte) 4);
        this.secondary = Lazies.lazy(LazyMode.NONE, initializer);
    }

    /**
     * The pattern starts with zero blocks to encrypt and zero to skip.
     */
    public StringResultFactory(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = (byte) 10;
        this.payload = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 21 stores either an Animation in payload or, in the next constructor, an AnimatorSet in
     * secondary, leaving the other slot null.
     */
    public StringResultFactory(Animation animation) {
        this.kind = (byte) 21;
        this.payload = animation;
        this.secondary = null;
    }

    /**
     * The single animator is played inside a new AnimatorSet, which secondary holds.
     */
    public StringResultFactory(Animator animator) {
        this.kind = (byte) 21;
        this.payload = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Builds parallel int and float arrays sized by the first list; the second list must have at
     * least as many elements, and each element must be an Integer or a Float respectively.
     */
    public StringResultFactory(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = (byte) 24;
        int size = arrayList.size();
        this.payload = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.payload)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Two values at positions 0 and 1, for example (a, b) gives payload {a, b} and secondary {0.0,
     * 1.0}.
     */
    public StringResultFactory(int i, int i2) {
        this.kind = (byte) 24;
        this.payload = new int[]{i, i2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Leaves both slots null for the caller to fill, as renderHtml does with kind 9.
     */
    public StringResultFactory(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Three values spread evenly: positions 0, 0.5 and 1.
     */
    public StringResultFactory(int i, int i2, int i3) {
        this.kind = (byte) 24;
        this.payload = new int[]{i, i2, i3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public StringResultFactory(ControllerTask controllerTask) {
        this.kind = (byte) 13;
        this.secondary = controllerTask;
    }

    /**
     * Kind 22 keeps the fragment in payload and its container FrameLayout in secondary.
     */
    public StringResultFactory(FragmentHost fragmentHost, androidx.fragment.app.p pVar, FrameLayout frameLayout) {
        this.kind = (byte) 22;
        this.payload = pVar;
        this.secondary = frameLayout;
    }

    /**
     * Kind 12 loads extractors: the AtomicBoolean both guards createExtractor and records that the
     * extension class could not be found.
     */
    public StringResultFactory(Logs logs) {
        this.kind = (byte) 12;
        this.payload = logs;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Converts Markdown to HTML; the first call builds the parser and renderer and caches them in
     * instance, and every later call reuses that pair.
     */
    public static String renderHtml(String str) {
        StringResultFactory factory = instance;
        if (factory == null) {
            factory = new StringResultFactory((byte) 9, false);
            RunParams runParams = new RunParams((byte) 3);
            // The parser gets three extensions: CoreExtension types 1 and 0 and the provider's
            // extension.
            runParams.setExtensions(Arrays.asList(new ParserExtension[]{new CoreExtension((byte) 1), ExtensionProvider.create(), new CoreExtension((byte) 0)}));
            factory.payload = new MarkdownParser(runParams);
            HtmlRendererBuilder rendererBuilder = new HtmlRendererBuilder();
            rendererBuilder.softBreak = "\n";
            Object[] schemes = {"http", "https", "mailto", "data"};
            ArrayList schemeList = new ArrayList<>(4);
            for (int i = 0; i < 4; i++) {
                Object scheme = schemes[i];
                Objects.requireNonNull(scheme);
                schemeList.add(scheme);
            }
            List allowedSchemes = Collections.unmodifiableList(schemeList);
            new HashSet<>(allowedSchemes);
            rendererBuilder.attributeProviders = new ArrayList<>();
            rendererBuilder.nodeRenderers = new ArrayList<>();
            Iterable extensions = Arrays.asList(new ParserExtension[]{new CoreExtension((byte) 1), ExtensionProvider.create(), new CoreExtension((byte) 0)});
            Objects.requireNonNull(extensions, "extensions must not be null");
            // Each CoreExtension adds a node renderer: type 0 adds NodeRendererFactory 2 and any
            // other type adds 3; extensions of other classes add nothing.
            for (ParserExtension extension : (Iterable<ParserExtension>) extensions) {
                if (extension instanceof CoreExtension) {
                    switch (((CoreExtension) extension).type) {
                        case 0:
                            rendererBuilder.nodeRenderers.add(new NodeRendererFactory((byte) 2));
                            break;
                        default:
                            rendererBuilder.nodeRenderers.add(new NodeRendererFactory((byte) 3));
                            break;
                    }
                }
            }
            rendererBuilder.attributeProviders.add(new LinkAttributeProvider(factory));
            rendererBuilder.nodeRenderers.add(new NodeRendererFactory(factory));
            // Overrides the newline set earlier, so soft line breaks render as HTML breaks.
            rendererBuilder.softBreak = "<br/>";
            // Snapshots the builder into a separate object with its own lists and appends
            // NodeRendererFactory 1 as the last renderer of the stored copy.
            HtmlRendererBuilder rendererCopy = new HtmlRendererBuilder();
            rendererCopy.softBreak = rendererBuilder.softBreak;
            rendererCopy.attributeProviders = new ArrayList<>(rendererBuilder.attributeProviders);
            ArrayList nodeRenderers = rendererBuilder.nodeRenderers;
            ArrayList copiedRenderers = new ArrayList<>(nodeRenderers.size() + 1);
            rendererCopy.nodeRenderers = copiedRenderers;
            copiedRenderers.addAll(nodeRenderers);
            copiedRenderers.add(new NodeRendererFactory((byte) 1));
            factory.secondary = rendererCopy;
            // Published only after the setup has finished, so an exception during setup leaves
            // instance null and the next call starts over.
            instance = factory;
        }
        MarkdownNode document = ((MarkdownParser) factory.payload).parse(str);
        HtmlRendererBuilder renderer = (HtmlRendererBuilder) instance.secondary;
        renderer.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        EmojiMetadataRepo emojiMetadataRepo = new EmojiMetadataRepo(renderer, new HtmlWriter(stringBuilder));
        HookList hookList = (HookList) emojiMetadataRepo.hooks;
        // Hooks run once with mode 0 before rendering and once with mode 1 after it, both on the
        // parsed document.
        hookList.items.forEach(new NodeHook(document, (byte) 0));
        emojiMetadataRepo.render(document);
        hookList.items.forEach(new NodeHook(document, (byte) 1));
        return stringBuilder.toString();
    }

    /**
     * Returns a new map keeping only the keys found in list; the input is not changed. For
     * example, entries {a:1, b:2} with list [a, c] give {a:1}. Duplicate keys in list have no
     * effect.
     */
    public static ImmutableMap filterKeys(ImmutableMap immutableMap, List list) {
        Objects.requireNonNull(immutableMap);
        Map entries = immutableMap.entries;
        HashMap hashMap = new HashMap(entries);
        HashSet hashSet = new HashSet(list);
        for (String key : (Set<String>) entries.keySet()) {
            if (!hashSet.contains(key)) {
                hashMap.remove(key);
            }
        }
        return new ImmutableMap(hashMap);
    }

    /**
     * Wraps the producer made by the factory in payload into an Owner together with the list in
     * secondary, tag 20.
     */
    @Override
    public final Producer create(ProducerSpec producerSpec, PlaylistSnapshot playlistSnapshot) {
        return new Owner(((ProducerFactory) this.payload).create(producerSpec, playlistSnapshot), (List) this.secondary, (byte) 20);
    }

    /**
     * Returns the spannable that handleEmoji built, or null if no glyph has received a span yet.
     */
    @Override
    public final Object getResult() {
        return (EmojiSpannable) this.payload;
    }

    /**
     * Adds an EmojiSpan over characters i to i2. The spannable is created on the first span: a
     * Spannable input is used as is, so spans land on the caller's text, while other text is
     * copied into a SpannableString. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The method
     * always returns true.
     */
    @Override
    public final boolean handleEmoji(CharSequence charSequence, int i, int i2, EmojiGlyph emojiGlyph) {
        // glyphs with flag 4 are left without a span
        if ((emojiGlyph.flags & 4) > 0) {
            return true;
        }
        if (((EmojiSpannable) this.payload) == null) {
            this.payload = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.secondary).getClass();
        ((EmojiSpannable) this.payload).setSpan(new EmojiSpan(emojiGlyph), i, i2, 33);
        return true;
    }

    /**
     * Applies the edit commands in order to the EditBuffer in secondary, then builds a new
     * TextFieldValueWrapper from the buffer text, selection and composition and stores it in
     * payload for the next call. Commands that ran before a failure stay applied, because nothing
     * is rolled back.
     */
    public TextFieldValueWrapper applyEdits(List list) {
        TextRange2 keptSelection = null;
        ResultCallback3 resultCallback3 = null;
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Holds the current command, so the error message can point at the one that threw.
                resultCallback3 = (ResultCallback3) list.get(i);
                resultCallback3.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            int s = ((GapBuffer) ((EditBuffer) this.secondary).text).length();
            TextRange2 composition = ((EditBuffer) this.secondary).getComposition();
            EditBuffer editBuffer = (EditBuffer) this.secondary;
            String formatRange = TextRange2.formatRange(RegistryFactory.packTextRange(editBuffer.selectionStart, editBuffer.selectionEnd));
            // The message records buffer length, composition and selection at the moment of
            // failure, then lists the commands, and the original exception is kept as the cause.
            stringBuilder.append("Error while applying EditCommand batch to buffer (length=" + s + ", composition=" + composition + ", selection=" + formatRange + "):");
            stringBuilder.append('\n');
            CollectionUtils.joinTo(list, stringBuilder, new ActionFunction(resultCallback3, this), 60);
            String stringBuilder2 = stringBuilder.toString();
            throw new RuntimeException(stringBuilder2, e);
        }
        EditBuffer editBuffer4 = (EditBuffer) this.secondary;
        editBuffer4.getClass();
        AnnotatedString annotatedString = new AnnotatedString(((GapBuffer) editBuffer4.text).toString());
        EditBuffer editBuffer5 = (EditBuffer) this.secondary;
        long packTextRange2 = RegistryFactory.packTextRange(editBuffer5.selectionStart, editBuffer5.selectionEnd);
        TextRange2 newSelection = new TextRange2(packTextRange2);
        // a previously reversed selection stays reversed
        if (!TextRange2.isReversed(((TextFieldValueWrapper) this.payload).selection)) {
            keptSelection = newSelection;
        }
        // When the old selection was reversed, the new range is packed end first. For example,
        // buffer selection 2..5 becomes (5, 2), so it stays reversed.
        long packTextRange3 = keptSelection != null ? keptSelection.packedValue : RegistryFactory.packTextRange(TextRange2.getMax(packTextRange2), TextRange2.getMin(packTextRange2));
        TextRange2 newComposition = ((EditBuffer) this.secondary).getComposition();
        TextFieldValueWrapper textFieldValueWrapper = new TextFieldValueWrapper(annotatedString, packTextRange3, newComposition);
        this.payload = textFieldValueWrapper;
        return textFieldValueWrapper;
    }

    @Override
    public final Producer createDefault() {
        return new Owner(((ProducerFactory) this.payload).createDefault(), (List) this.secondary, (byte) 20);
    }

    @Override
    public final void onHeaders(StreamMetadata streamMetadata) {
        ((ServiceCallbacks) this.payload).onHeaders(streamMetadata);
    }

    /**
     * Looks up the group for a key and marks it most recently used by moving its node just after
     * the head, then pops that group's newest value, or returns null if the group is empty. A
     * missing key gets a new, empty node. When the key is already mapped, the stored key is kept
     * and the argument is released.
     */
    public final Object get(Evictable evictable) {
        HashMap hashMap = (HashMap) this.secondary;
        LruNode lruNode = (LruNode) hashMap.get(evictable);
        if (lruNode == null) {
            lruNode = new LruNode(evictable);
            hashMap.put(evictable, lruNode);
        } else {
            evictable.release();
        }
        // unlink the node and move it right after the head
        lruNode.prev.next = lruNode.next;
        lruNode.next.prev = lruNode.prev;
        LruNode lruNode2 = (LruNode) this.payload;
        lruNode.prev = lruNode2;
        LruNode lruNode3 = lruNode2.next;
        lruNode.next = lruNode3;
        lruNode3.prev = lruNode;
        lruNode.prev.next = lruNode;
        ArrayList arrayList = lruNode.values;
        int size = arrayList != null ? arrayList.size() : 0;
        if (size > 0) {
            return lruNode.values.remove(size - 1);
        }
        return null;
    }

    /**
     * Returns a new Extractor built with objArr, or null. Once the constructor's class has not
     * been found, the flag stays set and every later call returns null without trying again. Other
     * load failures become a RuntimeException. The lock covers only the load, and the constructor
     * runs outside it.
     */
    public final Extractor createExtractor(Object... objArr) {
        Constructor constructor;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
        synchronized (atomicBoolean) {
            constructor = null;
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((Logs) this.payload).loadConstructor();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (Extractor) constructor.newInstance(objArr);
        } catch (Exception e2) {
            // A constructor failure is reported through errorWithCause, and then the method
            // returns null.
            Preconditions3.errorWithCause("Unexpected error creating extractor", e2);
            return null;
        }
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) this.secondary).getValue();
    }

    @Override
    public final int getEncodeStrategy(CacheOptions cacheOptions) {
        // Returns strategy 2 whatever the options are.
        return 2;
    }

    /**
     * Takes an exclusive lock on the path in payload. Only the first successful call opens the
     * file, and later calls do nothing while secondary holds the channel.
     */
    public final void lock() throws IOException {
        String str = (String) this.payload;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates the file or truncates it, and FileChannel.lock blocks
                // until no other process holds the lock.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // On failure, closes any opened channel and resets secondary to null so that a
                // later call can retry, then reports the path.
                FileChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.secondary = null;
                Preconditions3.errorWithCause(ResourceStrings.concat("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    /**
     * Invokes the static method with a null receiver and the arguments (cls, Object.class), then
     * casts the result to cls; failures go to ExceptionHelpers.throwWrapped.
     */
    @Override
    public final Object newInstance() {
        try {
            Object[] args = new Object[2];
            Class cls = (Class) this.payload;
            args[0] = cls;
            args[1] = Object.class;
            return cls.cast(((Method) this.secondary).invoke(null, args));
        } catch (Exception e) {
            ExceptionHelpers.throwWrapped(e);
            return null;
        }
    }

    /**
     * First tells the wrapped callback the mode is ending, then tears down the delegate's UI:
     * cancels a pending popup show, fades the action mode view to alpha 0 after canceling any
     * earlier fade, clears actionMode, requests insets again and updates the back callback.
     */
    public final void destroyActionMode(SupportActionMode supportActionMode) {
        KeyBuilder keyBuilder = (KeyBuilder) this.payload;
        ((ActionMode.Callback) keyBuilder.first).onDestroyActionMode(keyBuilder.wrapperFor(supportActionMode));
        ActivityDelegate delegate = (ActivityDelegate) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }
        if (delegate.actionModeView != null) {
            WeakViewAnimator weakViewAnimator = delegate.fadeAnimation;
            if (weakViewAnimator != null) {
                weakViewAnimator.cancelAnimation();
            }
            WeakViewAnimator animator = ViewSupport.animate(delegate.actionModeView);
            animator.animateAlpha(0.0f);
            delegate.fadeAnimation = animator;
            animator.withListener(new FadeListener(this, (byte) 2));
        }
        delegate.actionMode = null;
        View view = delegate.subDecor;
        WeakHashMap viewProperties = ViewSupport.viewProperties;
        view.requestApplyInsets();
        delegate.updateBackCallback();
    }

    /**
     * Takes the bitmap out of the drawable resource, wraps it with the pool in payload, and
     * returns the BitmapEncoder's result.
     */
    @Override
    public final boolean encode(Object obj, File file, CacheOptions cacheOptions) {
        DrawableResource drawableResource = (DrawableResource) obj;
        BitmapEncoder bitmapEncoder = (BitmapEncoder) this.secondary;
        Bitmap bitmap = ((BitmapDrawable) drawableResource.get()).getBitmap();
        BitmapPool bitmapPool = (BitmapPool) this.payload;
        return bitmapEncoder.encode(new BitmapResource(bitmapPool, bitmap), file, cacheOptions);
    }

    /**
     * Replaces the map in secondary after checking each watched key list in payload. Iteration
     * works on a copy of payload. An entry with a non-null key goes to throwClassCast. If the new
     * map differs from the current one on a list's keys, throw null raises NullPointerException
     * and secondary is kept. For example, with lists {null: [a]}, current {a:1, b:2} and new {a:1,
     * b:3}, both filter to {a:1}, so the map is replaced.
     */
    public final void update(ImmutableMap immutableMap) {
        for (Map.Entry entry : (Set<Map.Entry>) new HashMap((HashMap) this.payload).entrySet()) {
            if (entry.getKey() != null) {
                ExceptionHelpers.throwClassCast();
                return;
            }
            List list = (List) entry.getValue();
            if (!filterKeys(immutableMap, list).equals(filterKeys((ImmutableMap) this.secondary, list))) {
                throw null;
            }
        }
        this.secondary = immutableMap;
    }

    /**
     * Requests insets again, then calls the callback with a menu wrapper that is cached per
     * framework menu, so repeated prepare calls reuse one wrapper.
     */
    public final boolean prepareActionMode(SupportActionMode supportActionMode, Menu menu) {
        View view = ((ActivityDelegate) this.secondary).subDecor;
        WeakHashMap viewProperties = ViewSupport.viewProperties;
        view.requestApplyInsets();
        KeyBuilder keyBuilder = (KeyBuilder) this.payload;
        ActionMode.Callback callback = (ActionMode.Callback) keyBuilder.first;
        ActionModeWrapper wrapperFor = keyBuilder.wrapperFor(supportActionMode);
        SimpleMap simpleMap = (SimpleMap) keyBuilder.fourth;
        Menu wrappedMenu = (Menu) simpleMap.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) keyBuilder.second, (MenuImpl) menu);
            simpleMap.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrapperFor, wrappedMenu);
    }

    /**
     * Reads the three segments of a PFB header. Each segment starts with marker byte 128, a type
     * byte and a 4-byte length, which makes 18 header bytes in all. Payload is sized to the
     * remaining bytes, and the segment data is copied into it back to back, while secondary keeps
     * the three lengths. Error paths report through Preconditions3 and stop parsing.
     */
    public final void parsePfbHeader(byte[] bArr) throws EOFException {
        if (bArr.length < 18) {
            Preconditions3.error("PFB header missing");
            return;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        this.payload = new byte[bArr.length - 18];
        this.secondary = new int[3];
        int offset = 0;
        for (int i2 = 0; i2 < 3; i2++) {
            if (byteArrayInputStream.read() == 128) {
                if (byteArrayInputStream.read() == RECORD_TYPES[i2]) {
                    // little-endian segment length
                    int read = byteArrayInputStream.read() + (byteArrayInputStream.read() << 8) + (byteArrayInputStream.read() << 16) + (byteArrayInputStream.read() << 24);
                    // A high length byte of 128 or more, or -1 from read at end of input, can make
                    // the sum negative.
                    if (read < 0) {
                        Preconditions3.error(ResourceStrings.appendInt(read, "PFB record size is negative: "));
                        return;
                    }
                    ((int[]) this.secondary)[i2] = read;
                    byte[] data = (byte[]) this.payload;
                    // Each segment must start inside the array, so a segment starting exactly at
                    // its end throws even when its length is zero. For example, an 18-byte input
                    // gives an empty array and fails on the first segment.
                    if (offset >= data.length) {
                        throw new EOFException("attempted to read past EOF");
                    }
                    if (read > data.length - offset) {
                        throw new EOFException(ResourceStrings.startBuilder("attempted to read ", read, " bytes at position ", offset,
                                " into array of size ").append(((byte[]) this.payload).length)
                                .append(", but only space for ").append(((byte[]) this.payload).length - offset)
                                .append(" bytes left").toString());
                    }
                    // A short read moves the offset only by the bytes actually copied.
                    int read2 = byteArrayInputStream.read(data, offset, read);
                    if (read2 >= 0) {
                        offset += read2;
                    } else {
                        CacheUpdater.throwEofException();
                        return;
                    }
                } else {
                    Preconditions3.error("Incorrect record type");
                    return;
                }
            } else {
                Preconditions3.error("Start marker missing");
                return;
            }
        }
    }

    @Override
    public final void onReady() {
        ((ServiceCallbacks) this.payload).onReady();
    }

    /**
     * Kind 23 prints the tag, kind 25 lists each group from the most recently used as {key:count},
     * kind 28 prints its delegate, and all other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 23:
                return ResourceStrings.concat("LangSysRecord[langSysTag=", (String) this.payload, "]");
            case 25:
                boolean z = false;
                StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
                LruNode lruNode = (LruNode) this.payload;
                LruNode lruNode2 = lruNode.next;
                while (!lruNode2.equals(lruNode)) {
                    z = true;
                    stringBuilder.append('{');
                    stringBuilder.append(lruNode2.key);
                    stringBuilder.append(':');
                    ArrayList arrayList = lruNode2.values;
                    stringBuilder.append(arrayList != null ? arrayList.size() : 0);
                    stringBuilder.append("}, ");
                    lruNode2 = lruNode2.next;
                }
                if (z) {
                    // Removes the trailing ", " after the last group; an empty map prints
                    // "GroupedLinkedMap(  )".
                    stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                }
                stringBuilder.append(" )");
                return stringBuilder.toString();
            case 28:
                NetworkMonitorState helper = ToStringHelpers.helperFor(this);
                helper.set((ServiceCallbacks) this.payload, "delegate");
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Adds a value to a key's group. A new key gets a node just before the head, which is where
     * removeLast starts. When the key is already mapped, the argument is released and the stored
     * key is kept.
     */
    public final void put(Evictable evictable, Object obj) {
        HashMap hashMap = (HashMap) this.secondary;
        LruNode lruNode = (LruNode) hashMap.get(evictable);
        if (lruNode == null) {
            lruNode = new LruNode(evictable);
            // new nodes go in just before the head
            LruNode lruNode2 = (LruNode) this.payload;
            LruNode lruNode3 = lruNode2.prev;
            lruNode.prev = lruNode3;
            lruNode.next = lruNode2;
            lruNode3.next = lruNode;
            lruNode2.prev = lruNode;
            hashMap.put(evictable, lruNode);
        } else {
            evictable.release();
        }
        ArrayList arrayList = lruNode.values;
        if (arrayList == null) {
            arrayList = new ArrayList();
            lruNode.values = arrayList;
        }
        arrayList.add(obj);
    }

    /**
     * Removes the key from the map in secondary and removes the value it mapped to from the map in
     * payload, keeping the two maps in step.
     */
    public final void remove(ListenerKey listenerKey) {
        HashMap hashMap = (HashMap) this.secondary;
        Object value = hashMap.get(listenerKey);
        Delay.asMutableMap(hashMap).remove(listenerKey);
        Delay.asMutableMap((HashMap) this.payload).remove(value);
    }

    /**
     * Walks back from the least recently used end and pops the newest value of the first group
     * that still has one. Each node it passes with nothing to return is unlinked, removed from the
     * map, and has its key released. Returns null once every group is empty.
     */
    public final Object removeLast() {
        LruNode lruNode = (LruNode) this.payload;
        for (LruNode lruNode2 = lruNode.prev; !lruNode2.equals(lruNode); lruNode2 = lruNode2.prev) {
            ArrayList arrayList = lruNode2.values;
            int size = arrayList != null ? arrayList.size() : 0;
            Object obj = null;
            if (size > 0) {
                obj = lruNode2.values.remove(size - 1);
            }
            if (obj != null) {
                return obj;
            }
            // drop nodes that have no values left
            LruNode lruNode3 = lruNode2.prev;
            lruNode3.next = lruNode2.next;
            LruNode lruNode4 = lruNode2.next;
            lruNode4.prev = lruNode3;
            ((HashMap) this.secondary).remove(lruNode2.key);
            ((Evictable) lruNode2.key).release();
        }
        return null;
    }

    /**
     * Gzips whatever the payload writes. Closing the gzip stream at the end of the try writes the
     * gzip trailer and closes the wrapper around outputStream. A null GrpcSupport throws before
     * any output.
     */
    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        GrpcSupport grpcSupport = (GrpcSupport) this.secondary;
        StreamWritable streamWritable = (StreamWritable) this.payload;
        grpcSupport.getClass();
        WrappedOutputStream wrappedOutputStream = new WrappedOutputStream(outputStream);
        try (OutputStream gzipOutputStream = new GZIPOutputStream(wrappedOutputStream)) {
            streamWritable.writeTo(gzipOutputStream);
        }
    }

    /**
     * Every entry of type 1 overwrites secondary, so the last such entry wins. With no type-1
     * entries, secondary keeps its earlier value.
     */
    public void selectEntry(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            if (((CandidateEntry) list.get(i)).type == 1) {
                CandidateEntry candidateEntry = (CandidateEntry) list.get(i);
                ParsedEntry parsedEntry = null;
                try {
                    parsedEntry = new ParsedEntry(candidateEntry);
                } catch (EntryException entryException) {
                    // an entry that cannot be parsed leaves the result null
                }
                this.secondary = parsedEntry;
            }
        }
    }

    /**
     * Counts the call as a success or a failure by its status, then forwards it to the delegate.
     */
    @Override
    public final void onClose(ShutdownStatus shutdownStatus, ProcessingOutcome processingOutcome, StreamMetadata streamMetadata) {
        EmojiMetadataRepo emojiMetadataRepo = ((CallState) this.secondary).stats.counters;
        if (shutdownStatus.isOk()) {
            ((Counter) emojiMetadataRepo.successCounter).increment();
        } else {
            ((Counter) emojiMetadataRepo.failureCounter).increment();
        }
        ((ServiceCallbacks) this.payload).onClose(shutdownStatus, processingOutcome, streamMetadata);
    }

    @Override
    public final void onMessages(MessageSource messageSource) {
        ((ServiceCallbacks) this.payload).onMessages(messageSource);
    }
}
