/*
 * Packs many unrelated roles into one type: the byte field kind records which role an instance
 * plays, and the untyped fields primary, secondary and state hold that role's data. Each method
 * casts those fields to the types its matching constructor stored, so a method called on an
 * instance built for another role fails with a ClassCastException or NullPointerException. The
 * roles cover named byte attributes chained in a list that can be sized and written, a reflective
 * allocator, a stream-extractor chooser and load starter, a dependency-ordered component
 * initializer, model-loader lookups, layout measuring, a browser intent builder, biometric
 * capability checks and call listeners that hand work to an executor. Static state is limited to
 * three seek actions, an empty loader, an all-null placeholder, an empty byte array and the lock
 * guarding the lazily created singleton.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import com.bridaren.app.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A role is fixed at construction; the kind byte is the only marker, and only newInstance branches
 * on it directly.
 */
public final class Format2 implements InstanceFactory, CallEventListener {
    /**
     * Set by every constructor; newInstance treats 6 as the int-id allocator and any other value
     * as the long-id one.
     */
    public byte kind;
    /**
     * In the attribute list this links to the next node, in the extractor role it holds the
     * current StreamCursor, and in listener roles the ServiceContext.
     */
    public Object state;
    public Object primary;
    public Object secondary;
    /**
     * Volatile so the unlocked first read in getInstance sees a fully built object published by
     * another thread.
     */
    public static volatile Format2 instance;
    public static final ErrorAction startSeek;
    
    // Entries form a linked list through "state"; each one is written as name index, length and content.
    public void writeTo(SymbolWriter writer, ByteOutput output) {
        // Walks the chain from this node, so calling it on a middle node writes only that node and
        // its successors.
        Format2 node;
        node=this;
        while(node!=null) {
            byte[] bt=(byte[])node.secondary;
            int len=bt.length;
            // The value returned by writer.addUtf8 is written as a two-byte field, which is why
            // computeSize counts 2 bytes for it.
            output.putShort(writer.addUtf8((String)node.primary));
            output.putInt(len);
            // Offset 0 and the full length copy the entire content array.
            output.putBytes(0, bt, len);
            node=(Format2)node.state;
        }
    }
    
    public static final ErrorAction endSeek;
    
    /**
     * Must walk the same chain as writeTo so the reported size matches the bytes written.
     */
    public int computeSize(SymbolWriter writer) {
        Format2 node;
        node=this;
        int chNum=0;
        while(node!=null) {
            // Names are passed to the writer during sizing too, not just during writeTo.
            writer.addUtf8((String)node.primary);
            // Each node costs 2 bytes of name index, 4 bytes of length and its content; for nodes
            // with 10 and 0 content bytes the result is 16 + 6 = 22.
            chNum=chNum+((byte[])node.secondary).length+6;
            node=(Format2)node.state;
        }
        return chNum;
    }
    
    public static final ErrorAction idleSeek;
    
    /**
     * Valid only on the kind 18 role, whose constructor stores a RequestHolder in state.
     */
    public long getTimestamp() {
        return ((RequestHolder)this.state).request.timestamp;
    }
    
    // Looks up the hidden ObjectStreamClass factory that allocates instances without running their constructors.
    public Format2(Class primary, byte kind) {
        this.kind=kind;
        // Kind 7 looks up the newInstance overload taking a long id; every other kind uses the
        // overload taking an int id, so the id type stored later must match the branch newInstance
        // takes.
        switch (kind) {
            case 7:{
                this.primary=primary;
                Method m;
                Long classId;
                try {
                    Class[] arr=new Class[2];
                    arr[0]=Class.class;
                    arr[1]=Long.TYPE;
                    // The method is not public, so setAccessible is needed before it can be
                    // invoked.
                    m = ObjectStreamClass.class.getDeclaredMethod("newInstance", arr);
                    m.setAccessible(true);
                }catch(RuntimeException e){
                    ExceptionHelpers.throwWrapped(e);
                    // Ends the path for the compiler; if throwWrapped ever returned, the throw
                    // null statement raises a NullPointerException instead.
                    throw null;
                }catch(NoSuchMethodException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }
                // newInstance later invokes this stored Method with the target class and the id
                // kept in state.
                this.secondary=m;
                
                try {
                    Class[] arr=new Class[1];
                    arr[0]=Class.class;
                    Method m1 = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", arr);
                    m1.setAccessible(true);
                    // Invoked with a null receiver, so the method is static; the id is taken for
                    // Object.class and reused for every allocation.
                    classId=(Long)m1.invoke(null, Object.class);

                }catch(RuntimeException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }catch(NoSuchMethodException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }catch(IllegalAccessException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }catch(InvocationTargetException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }
                // Stored boxed as Long; newInstance's default branch unboxes it with a Long cast.
                this.state=classId;
                return;
            }
            default:{
                this.primary=primary;
                Method m;
                Integer classId;
                try {
                    Class[] arr=new Class[2];
                    arr[0]=Class.class;
                    arr[1]=Integer.TYPE;
                    m=ObjectStreamClass.class.getDeclaredMethod("newInstance", arr);
                    m.setAccessible(true);

                }catch(RuntimeException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }catch(NoSuchMethodException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }
                this.secondary=m;
                try {
                    Class[] arr=new Class[1];
                    arr[0]=Class.class;
                    Method m1 = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", arr);
                    m1.setAccessible(true);
                    // Stored as Integer; only newInstance's case 6 reads state with an Integer
                    // cast.
                    classId=(Integer)m1.invoke(null, Object.class);

                }catch(RuntimeException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }catch(NoSuchMethodException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }catch(IllegalAccessException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }catch(InvocationTargetException e){
                    ExceptionHelpers.throwWrapped(e);
                    throw null;
                }
                this.state=classId;
                return;
            }
        }
    }
    
    public Format2(byte b) {
        Intent intent;
        this.kind=b;
        switch(b){
            case 10:{
                // The queue is created with a capacity of 16.
                this.primary=new BoundedQueue(16);
                long[] emptyLongs=Constants.EMPTY_LONGS;
                this.secondary=new WeakSet();
                this.state=new CacheHolder();
                return;
            }
            case 28:
                this.primary=new HashMap();
                new HashMap();
                this.secondary=new HashMap();
                this.state=new HashMap();
                new HashMap();
                new HashMap();
                new HashMap();
                return;
            case 23:
                // Kind 23 starts from a plain VIEW intent; buildIntent later adds the extras and
                // reads optional extras from state and options from secondary.
                intent = new Intent("android.intent.action.VIEW");
                this.primary=intent;
                return;
            default:{
                // Any kind not listed gets only a CacheHolder, leaving primary and secondary null.
                this.state=new CacheHolder();
                return;
            }
            case 29:
                // The three queues back routeRequest, hasPending and canAccept.
                this.primary=new RouteQueue((byte)18);
                this.secondary=new RouteQueue((byte)18);
                this.state=new RouteQueue((byte)18);
                return;
        }
    }
    
    public Format2(byte[] bArr, byte[] bArr2, BigInteger bigInteger, BlockCipherEngine engine) {
        this.kind=(byte)4;
        this.state = BigInteger.ZERO;
        this.secondary = bigInteger;
        this.primary = engine;
    }
    
    /**
     * Here the first argument lands in state, while the four-argument constructor below takes
     * state as its third argument; swapping them silently changes the role's data.
     */
    public Format2(Object obj, boolean z, Object configFilePath, Object state, byte b) {
        this.kind=b;
        this.state=obj;
        this.primary=configFilePath;
        this.secondary=state;
    }
    
    public Format2(Object configFilePath, Object state, Object obj, byte b){
        this.kind=b;
        this.primary=configFilePath;
        this.secondary=state;
        this.state=obj;
    }
    
    /**
     * Used by the String constructor with a TaskRunner as primary, which execute reads.
     */
    public Format2(Object obj, byte b) {
        this.kind=b;
        this.primary=obj;
    }
    
    public Format2(String str) {
        // Builds a single-thread executor whose thread names start with the fixed prefix followed
        // by str, wraps it in a TaskRunner with a Preconditions3 releaser, and uses kind 1.
        this(new TaskRunner(Executors.newSingleThreadExecutor(new ThreadFactory2("ExoPlayer:Loader:".concat(str), (byte)1)), new Preconditions3((byte)29)), (byte)1);
    }
    
    public Format2(byte b, boolean z){
        this.kind=b;
    }
    
    // Bits 1, 2 and 4 of the mask take the value from the source instead of the argument.
    public static Format2 withDefaults(Format2 source, SizeSpec configFilePath, Placement state, Bounds obj, int i) {
        // Each mask bit picks the source's value over the argument; for i = 5, primary and state
        // come from source while the passed Placement is kept.
        SizeHolder holder=(i&1)!=0 ? (SizeHolder)source.primary : configFilePath;
            
        if((i&2)!=0)
            state=(Placement)source.secondary;
            
        if((i&4)!=0)
            obj=(Bounds)source.state;
        // The result is always a new kind 3 instance; the source is not changed.
        return new Format2(holder, state, obj, (byte)3);
    }
    
    public long getPosition() {
        StreamCursor cursor = (StreamCursor) this.state;
        // Returns -1 until extract has stored a cursor.
        return cursor != null ? cursor.position : -1L;
    }
    
    public Format2(ResponseBuilder objVar) {
        // The list keeps entries in registration order, the set tracks entries currently being
        // built, and state is handed to CompositeLoader.
        this.kind=(byte)2;
        this.primary=new ArrayList();
        this.secondary=new HashSet();
        this.state=objVar;
        return;
    }
    

    
    /**
     * Guards creation of the singleton in getInstance.
     */
    public static final Object lock;
    
    public void extract(MediaInput source, Uri uri, Map map, long position, long limit, ExtractorSink output) throws UnrecognizedInputException {
        // A new cursor is made on every call and kept in state so getPosition reports its
        // position.
        StreamCursor cursor =new StreamCursor(source, position, limit);
        this.state=cursor;
        // Once an extractor is chosen, later calls return here before init, so the extractor is
        // initialized only on the first call.
        if(this.secondary!=null)
            return;
        // The factory in primary builds the candidates for this uri and header map.
        StreamExtractor[] extractors=((StreamExtractorFactory)this.primary).createExtractors(uri, map);
        // Collects descriptions of candidates that declined, for the failure message.
        FilterListBuilder details=ImmutableList2.builderWithExpectedSize(extractors.length);
        // A lone candidate is accepted without probing the stream.
        if(extractors.length==1){
            this.secondary=extractors[0];
        }else{
            // Try each extractor in turn until one recognizes the stream.
            for(StreamExtractor extractor : extractors){
                try{
                    boolean readable=extractor.canRead(cursor);
                    if(readable){
                        this.secondary=extractor;
                        // Rewinds the peek position so the chosen extractor starts from the
                        // cursor's read position.
                        cursor.peekOffset=0;
                        break;
                    }
                    // Only candidates that return false are described; one that hits end of input
                    // is skipped silently and the next is tried.
                    details.add(extractor.describe());
                }catch(EOFException unused){
                }catch (Throwable th) {
                    // Probing must not consume input: unless an extractor was chosen, the cursor
                    // must still be at the starting position before the error is rethrown.
                    Preconditions2.checkState((this.secondary!=null || cursor.position==position)?true:false);
                    cursor.peekOffset=0;
                    throw th;
                }
                // Applied after each candidate, so every probe starts from the same place.
                Preconditions2.checkState((this.secondary!=null || cursor.position==position)?true:false);
                cursor.peekOffset=0;
            }
            // Reached only when no candidate accepted the stream.
            if(this.secondary==null){
                StringBuilder stringBuilder = new StringBuilder("None of the available extractors (");
                // Builds the message from the candidates mapped through IdentityFunction and
                // joined with ", ".
                stringBuilder.append(new TextJoiner(", ").join(CollectionUtils.map(ImmutableList2.copyOf(extractors), new IdentityFunction((byte)0))));
                stringBuilder.append(") could read the stream.");
                // Fails fast with a NullPointerException if uri is null.
                uri.getClass();
                String sb=stringBuilder.toString();
                UnsupportedDetails m=details.build();
                throw new UnrecognizedInputException(sb, m);
            }
        }
        ((StreamExtractor)this.secondary).init(output);
    }
    
    public boolean hasExtractor(){
        // True while secondary holds a task, which startLoading sets.
        return ((LoadTask)this.secondary)!=null;
    }
    
    public static Format2 getInstance(Context context) {
        // Double-checked locking: the unlocked check avoids the lock once the instance exists, and
        // the second check inside the lock stops two threads from both creating one.
        if(instance==null){
            synchronized(lock){
                if(instance==null)
                    instance=new Format2(context);
            }
        }
        return instance;
    }
    
    public void cancel(){
        // Fails with a NullPointerException if no task was started; passes false, while execute
        // passes true.
        LoadTask task=(LoadTask)this.secondary;
        task.getClass();
        task.cancel(false);
    }
    
    public void discoverComponents(Bundle bundle){
        HashSet c=(HashSet)this.secondary;
        // Bundle keys whose string value equals this resource string are taken as class names.
        String string=((Context)this.state).getString(R.string.androidx_startup);
        // A null bundle leaves everything untouched.
        if(bundle!=null){
            try{
                HashSet<Class<? extends Component>> hashSet=new HashSet<>();
                for(String str:bundle.keySet()){
                    if(string.equals(bundle.getString(str, null))){
                        Class<Component> c1=Component.class;
                        Class c2=Class.forName(str);
                        // Only subclasses of Component are added; the set lives in secondary, so
                        // classes found by earlier calls are initialized again, which returns
                        // their cached values.
                        if(c1.isAssignableFrom(c2))
                            c.add(c2);
                    }
                }
                Iterator it=c.iterator();
                while(it.hasNext())
                    initializeComponent((Class)it.next(), hashSet);
            }catch(ClassNotFoundException e){
                // A key naming a missing class aborts discovery wrapped in TextBuffer with kind
                // 10.
                throw new TextBuffer(e,(byte)10);
            }
        }
    }
    
    public Object initializeComponent(Class cls, HashSet hashSet){
        HashMap initialized=(HashMap)this.primary;
        // Sections are begun only while tracing, and the finally block ends a section on every
        // path.
        boolean tracing=Notifier.isTracing();
        try{
            if(tracing){
                String simpleName = cls.getSimpleName();
                // Trace section names are limited to 127 characters.
                if(simpleName.length()>127)
                    simpleName=simpleName.substring(0, 127);
                Trace.beginSection(simpleName);
            }
            // The set holds classes whose initialization is still running up the call chain, so
            // meeting one again means a dependency loop.
            if(hashSet.contains(cls)){
                String str=new StringBuilder("Cannot initialize ").append(cls.getName()).append(". Cycle detected.").toString();
                throw new IllegalStateException(str);
            }
            Object obj;
            // Cached results in primary are returned without creating the component again.
            if(!initialized.containsKey(cls)){
                // Marked before its dependencies run; if A depends on B and B on A, the nested
                // call for A finds it here and throws.
                hashSet.add(cls);
                try{
                    // Each component needs a no-argument constructor.
                    Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                    Component component=(Component)declaredConstructor.newInstance(new Object[0]);
                    List<Class<? extends Component>> list = component.dependencies();
                    if(!list.isEmpty()){
                        // Dependencies are created first and share the same in-progress set, so
                        // cycles across several levels are caught.
                        for(Class<? extends Component> cls2 : list){
                            if(!initialized.containsKey(cls2))
                                initializeComponent(cls2, hashSet);
                        }
                    }
                    // Created with the application context stored by the Context constructor.
                    obj=component.create((Context)this.state);
                    // Removed only after success, then cached so later requests reuse the same
                    // object.
                    hashSet.remove(cls);
                    initialized.put(cls, obj);
                }catch(Throwable e){
                    throw new TextBuffer(e, (byte)10);
                }
                return obj;
            }
            obj=initialized.get(cls);
            return obj;
        }finally{
            Trace.endSection();
        }
    }
    
    public boolean hasPending(){
        // Returns true when any of the three route queues holds an item.
        return (((ComparatorTreeSet)((RouteQueue)this.primary).items).isEmpty()&&((ComparatorTreeSet)((RouteQueue)this.state).items).isEmpty()&&((ComparatorTreeSet)((RouteQueue)this.secondary).items).isEmpty())
        ?false:true;
    }
    
    public void execute(TaskListener listener){
        TaskRunner runner = (TaskRunner) this.primary;
        LoadTask task = (LoadTask) this.secondary;
        // Cancels the running task with true before the listener's task is queued.
        if(task!=null)
            task.cancel(true);
        if(listener!=null)
            runner.execute(new DispatchTask3(listener,(byte)19));
        ((Preconditions3)runner.releaser).accept(runner.executor);
    }
    
    @Override
    public Object newInstance(){
        // Kind 6 reads the id in state as Integer; every other kind reads it as Long, matching the
        // id type the Class constructor stored.
        switch(this.kind){
            case 6:{
                try{
                    Object[] objArr=new Object[2];
                    Class type=(Class) this.primary;
                    objArr[0]=type;
                    Method method=(Method) this.secondary;
                    objArr[1]=(Integer)this.state;
                    // The stored method is called statically with the class and id, and the result
                    // is checked with type.cast.
                    return type.cast(method.invoke(null, objArr));
                }catch(Exception e){
                    ExceptionHelpers.throwWrapped(e);
                }
                // Reached only if throwWrapped returns.
                return null;
            }
            default:{
                try{
                    Object[] objArr=new Object[2];
                    Class type=(Class) this.primary;
                    objArr[0]=type;
                    Method method=(Method) this.secondary;
                    objArr[1]=(Long)this.state;
                    return (type.cast(method.invoke(null, objArr)));
                }catch(Exception e){
                    ExceptionHelpers.throwWrapped(e);
                }
                return null;
            }
        }
    }
    
    public Format2(Object obj){
        // Kind 9: primary and secondary are empty FieldMaps, and state is the target that
        // copyFieldsTo fills.
        this.kind=(byte)9;
        this.primary=FieldMap.create();
        this.secondary=FieldMap.create();
        this.state=obj;
    }
    
    public void addFieldValue(Field field, Class type, Serializable value){
        FieldMap fields=(FieldMap)this.secondary;
        FieldEntry entry=(FieldEntry)fields.get(field);
        // The first value for a field creates its entry with the given type.
        if(entry==null){
            entry=new FieldEntry(type);
            fields.put(field, entry);
        }
        // Every later value for the same field must use the same Class object; adding a String
        // value to a field first seen with Integer fails here.
        Preconditions2.checkArgument(type==entry.type);
        entry.values.add(value);
    }
    
    public void copyFieldsTo(){
        // The target serves both as a Map, for entries in primary, and as the object whose fields
        // are set from secondary.
        Object configFilePath = this.state;
        FieldMap keyed = (FieldMap) this.primary;
        Iterator it = new EntryIterable(keyed, (byte)1).iterator();
        while(it.hasNext()){
            Map.Entry entry=(Map.Entry)it.next();
            Map map = (Map)configFilePath;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Each collected value list is turned into an array of its entry type before storing.
            map.put(key, CollectionUtils.toArray(((FieldEntry)value).values, ((FieldEntry)value).type));
        }
        FieldMap fields = (FieldMap) this.secondary;
        Iterator it1=new EntryIterable(fields, (byte)1).iterator();
        while(it1.hasNext()){
            Map.Entry entry=(Map.Entry) it1.next();
            Field field = (Field) entry.getKey();
            Object value = entry.getValue();
            FieldEntry fieldEntry = (FieldEntry) value;
            // Fields are set reflectively with the value arrays, after all map entries are copied.
            FieldSetter.set(field, configFilePath, CollectionUtils.toArray(fieldEntry.values, fieldEntry.type));
        }
    }
    
    public void layoutView(LayoutContainer container, int pass, int i, int i2){
        container.getClass();
        int minWidth=container.minWidth;
        int minHeight=container.minHeight;
        // Minimums are zeroed while width and height are set, then restored, with negative saved
        // values raised to 0.
        container.minWidth=0;
        container.minHeight=0;
        container.setWidth(i);
        container.setHeight(i2);
        if(minWidth<0)
            container.minWidth=0;
        else
            container.minWidth=minWidth;
        if(minHeight<0)
            container.minHeight=0;
        else
            container.minHeight=minHeight;
        // The container kept in state then records the pass number and lays out.
        LayoutContainer d=(LayoutContainer)this.state;
        d.pass=pass;
        d.layout();
    }
    
    public void startLoading(TaskRunnerArgs args, TaskCallback callback, int i){
        Looper looper = Looper.myLooper();
        // Fails with a NullPointerException unless called on a thread that has a Looper.
        looper.getClass();
        this.state = null;
        long elapsedRealtime=SystemClock.elapsedRealtime();
        // The task gets this instance, the current looper and the start time from elapsedRealtime.
        LoadTask task = new LoadTask(this, looper, args, callback, i, elapsedRealtime);
        // Only one task may be held at a time.
        Preconditions2.checkState(this.secondary==null);
        this.secondary=task;
        task.start();
    }
    
    public boolean measureChild(int j, LayoutItem item, LayoutMeasurer measurer){
        // The LayoutState in secondary is reused for every child and overwritten on each call.
        LayoutState c=(LayoutState)this.secondary;
        int[] behaviors=item.behaviors;
        int[] matchDefaults=item.matchDefaults;
        c.horizontal=behaviors[0];
        c.vertical=behaviors[1];
        c.width=item.getWidth();
        c.height=item.getHeight();
        c.needsSolverPass=false;
        c.strategy=j;
        // Behavior 3 on an axis with a positive ratio and match default 4 is changed to 1 before
        // measuring.
        int horizontalMatch=(c.horizontal==3)?1:0;
        int verticalMatch=(c.vertical==3)?1:0;
        int horizontalRatio=(horizontalMatch!=0&&item.ratio>0.0f)?1:0;
        int verticalRatio=(verticalMatch!=0&&item.ratio>0.0f)?1:0;
        if((horizontalRatio!=0)&&(matchDefaults[0]==4))
            c.horizontal=1;
        if((verticalRatio!=0)&&(matchDefaults[1]==4))
            c.vertical=1;
        // The measurer fills measuredWidth, measuredHeight, baseline data and needsSolverPass.
        measurer.measure(item, c);
        item.setWidth(c.measuredWidth);
        item.setHeight(c.measuredHeight);
        item.hasBaseline=c.hasBaseline;
        item.baseline=c.measuredBaseline;
        // Replaces the measurer's baseline flag: a child has a baseline only when its baseline is
        // above 0.
        item.hasBaseline=item.baseline>0;
        // Reset after each child; the returned flag tells whether the solver still has to run.
        c.strategy=0;
        return c.needsSolverPass;
    }
    
    public void setBackendName(String str){
        // A null name is rejected through throwNullPointer rather than stored.
        if(str!=null){
            this.primary=str;
            return;
        }
        CollectionFactory.throwNullPointer("Null backendName");
    }
    
    public void collectMatchingViews(LayoutContainer container){
        ArrayList matches = (ArrayList) this.primary;
        // The list is cleared on each call, so it holds only the latest container's matches.
        matches.clear();
        int size = container.children.size();
        for(int i=0;i<size;i++){
            LayoutItem child = (LayoutItem) container.children.get(i);
            int[] iArr = child.behaviors;
            // A child is kept when either axis has behavior 3.
            if(iArr[0]==3||iArr[1]==3)
                matches.add(child);
        }
        // The container's graph is marked dirty so it is rebuilt.
        container.graph.dirty=true;
    }
    
    public Format2(LayoutContainer container){
        // Kind 13 pairs the match list and reusable LayoutState with the container that layoutView
        // lays out.
        this.kind=(byte)13;
        this.primary=new ArrayList();
        this.secondary=new LayoutState();
        this.state=container;
    }

    
    public ApiClient2 buildIntent(){
        Bundle bundle;
        Intent intent=(Intent)this.primary;
        // The session extra is added with a null binder only when the key is absent, so an
        // existing session is kept.
        if(!intent.hasExtra("android.support.customtabs.extra.SESSION")){
            Bundle bundle2=new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        // Optional extras in state are merged after the fixed flags and can override them.
        Bundle extras=(Bundle)this.state;
        if(extras!=null)
            intent.putExtras(extras);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        String languageTag=(adjustedDefault.size()>0)?adjustedDefault.get(0).toLanguageTag():null;
        // The locale header is added only if a tag exists and no Accept-Language value is already
        // set.
        if(!TextUtils.isEmpty(languageTag)){
            if(intent.hasExtra("com.android.browser.headers"))
                bundle=intent.getBundleExtra("com.android.browser.headers");
            else
                bundle=new Bundle();
            if(!bundle.containsKey("Accept-Language")){
                bundle.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", bundle);
            }
        }
        int i=Build.VERSION.SDK_INT;
        // From API 34 activity options are created once, kept in secondary and configured.
        if(i>=34){
            ActivityOptions options=(ActivityOptions)this.secondary;
            if(options==null){
                options=ActivityOptions.makeBasic();
                this.secondary=options;
            }
            ApiHelper.configureOptions(options);
        }
        if(i>=36){
            if((ActivityOptions)this.secondary==null)
                this.secondary=ActivityOptions.makeBasic();
            ActivityOptions activityOptions=(ActivityOptions)this.secondary;
            // Background interaction is enabled unless the intent's disable flag is true.
            boolean z=!intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            ActivityOptionsHelper.setBackgroundInteraction(activityOptions, z);
        }
        ActivityOptions options=(ActivityOptions)this.secondary;
        // Below API 34 with no stored options, the options bundle is null.
        return new ApiClient2(intent, options != null ? options.toBundle() : null,(byte)11);
    }
    
    // Appends the two built-in stages after the given ones.
    public Format2(ChainStage[] stages){
        this.kind=(byte)26;
        // The skip stage starts in mode 0 with zero sizes and empty buffers.
        SkipStage skipper = new SkipStage();
        skipper.mode=0;
        skipper.firstSize=0;
        skipper.secondSize=0;
        skipper.secondBuffer=skipper.firstBuffer=PlayerUtils.EMPTY_BYTE_ARRAY;
        Transform transform = new Transform();
        // The transform starts at unit scale with every axis NOT_SET and empty buffers.
        transform.scaleX=1.0f;
        transform.scaleY=1.0f;
        Axis notSet=Axis.NOT_SET;
        transform.pendingInputAxis=notSet;
        transform.pendingOutputAxis=notSet;
        transform.inputAxis=notSet;
        transform.outputAxis=notSet;
        transform.outputBuffer=transform.buffer=ChainStage.EMPTY_BUFFER;
        // Two slots are added so the given stages keep their order, followed by the skip stage and
        // the transform, which secondary and state also reference.
        ChainStage[] allStages=new ChainStage[stages.length+2];
        this.primary=allStages;
        System.arraycopy(stages, 0, allStages, 0, stages.length);
        this.secondary = skipper;
        this.state = transform;
        allStages[stages.length]=skipper;
        allStages[stages.length+1]=transform;
        return;
    }
    
    /**
     * These accessors write through the RequestHolder in state, so they need a kind 18 instance.
     */
    public void setLoadControl(LoadControlHandle c){
        ((RequestHolder)this.state).request.loadControl=c;
    }
    
    public void setTimestamp(long d){
        ((RequestHolder)this.state).request.timestamp=d;
    }
    
    public void setTrackFormat(DensitySpec a){
        ((RequestHolder)this.state).request.density=a;
    }
    
    public void setTrackGroup(TrackGroupSet b){
        ((RequestHolder)this.state).request.trackGroup=b;
    }
    
    public boolean canAccept(LayoutNodeFactory node){
        // A node qualifies only if it has an owner and sits in the primary or secondary queue; the
        // state queue is not checked.
        int detached=(node.owner==null)?1:0;
        int queued=(((ComparatorTreeSet)((RouteQueue)this.primary).items).contains(node)||((ComparatorTreeSet)((RouteQueue)this.secondary).items).contains(node))?1:0;
        return ((detached == 0) && (queued != 0));
    }
    
    public Format2(RequestHolder holder) {
        this.kind=(byte)18;
        this.state=holder;
        // The wrapper is given this instance.
        this.primary=new ObjectWrapper(this);
    }
    
    public static final FileModelLoader emptyLoader;
    
    public Format2(AuthContext auth){
        this.kind=(byte)14;
        this.primary=auth;
        int i=Build.VERSION.SDK_INT;
        // The BiometricManager exists from API 29 and the ByteConfig up to API 29, so on API 29
        // both are set.
        this.secondary=(i>=29)?BiometricUtils.getBiometricManager(auth.context):null;
        this.state=(i<=29)?new ByteConfig((byte)20):null;
    }
    
    public LocaleSet getLocales() {
        LocaleSet locales;
        LocaleList list = LocaleList.getDefault();
        // Locks on the object in state, so two callers cannot rebuild the cache at once.
        synchronized (this.state) {
            locales = (LocaleSet) this.secondary;
            // The cache is rebuilt when empty or when the default LocaleList is a different object
            // than the one last seen; equal lists in new objects still cause a rebuild.
            if (locales == null || list != this.primary) {
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleItem(list.get(i)));
                }
                locales = new LocaleSet(arrayList);
                this.primary=list;
                this.secondary=locales;
            }
        }
        return locales;
    }
    
    public TransportInfo build(){
        // Names of missing fields are appended; with both missing the message is "Missing required
        // properties: backendName priority".
        String str="";
        if((String) this.primary==null)
            str=str+" backendName";
        if((TransportPriority) this.state==null)
            str=str+" priority";
        // The byte array in secondary is optional and may be null.
        if(str.isEmpty())
            return new TransportInfo((String) this.primary, (byte[]) this.secondary, (TransportPriority) this.state);
        CacheUpdater.throwIllegalState("Missing required properties:".concat(str));
        return null;
    }
    
    public void submitCall(ShutdownStatus status, ResponseCallback callback){
        ServiceContext d=(ServiceContext)this.state;
        CallDeadline deadline=d.options.deadline;
        // Fails with a NullPointerException if the context is null.
        d.context.getClass();
        // A cancellation after the deadline has passed is reported as a timeout.
        if((status.code==StatusCode.CANCELLED)&&(deadline!=null)){
            boolean expired=deadline.expired;
            if(!expired&&deadline.deadlineNanos-System.nanoTime()<=0){
                // The expired flag is set the first time the deadline is seen as passed, so later
                // checks skip the clock.
                deadline.expired=true;
                expired=true;
            }
            if(expired){
                status = d.stream.timeoutStatus();
                // A timeout is delivered with a fresh ResponseCallback in place of the caller's.
                callback = new ResponseCallback();
            }
        }
        TaskTracer.linkIn();
        // Delivery runs on the call executor, not on the calling thread.
        d.callExecutor.execute(new SubmitTask(this, status, callback));
    }
    
    @Override
    public void cancelAll(){
        ServiceContext d=(ServiceContext)this.state;
        CallType methodType=d.method.type;
        methodType.getClass();
        // Unary and server-streaming calls return without queuing anything.
        if(methodType==CallType.UNARY||methodType==CallType.SERVER_STREAMING)
            return;
        TaskTracer.startTask();
        try{
            TaskTracer.attachTag();
            TaskTracer.linkIn();
            d.callExecutor.execute(new StopTask(this));
        }catch(Throwable e){
            // A failure while closing the trace is attached as suppressed so the original error is
            // rethrown.
            try{
                TaskTracer.impl.getClass();
            }catch(Throwable suppressed){
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.impl.getClass();
    }
    
    /**
     * Synchronized because secondary's in-progress set is shared by all lookups.
     */
    public synchronized DataLoader getModelLoaders(Class modelClazz, Class dataClazz){
        try{
            ArrayList arrayList=new ArrayList();
            boolean skipped=false;
            ArrayList entries=(ArrayList)this.primary;
            int size=entries.size();
            for(int i=0;i<size;i++){
                ModelEntry entry = (ModelEntry)entries.get(i);
                // Entries already being built are skipped to avoid recursion.
                if(((HashSet) this.secondary).contains(entry)){
                    skipped=true;
                    continue;
                }
                if(entry.modelClass.isAssignableFrom(modelClazz)&&entry.dataClass.isAssignableFrom(dataClazz)){
                    ((HashSet) this.secondary).add(entry);
                    arrayList.add(entry.factory.build(this));
                    ((HashSet) this.secondary).remove(entry);
                }
            }
            // Several matches are combined into a CompositeLoader, one is returned as is, none but
            // a skip gives the shared empty loader, and none at all throws.
            if(arrayList.size()>1)
                return new CompositeLoader(arrayList, (ResponseBuilder)this.state,(byte)2);
            else if(arrayList.size()==1)
                return (DataLoader)arrayList.get(0);
            else if(skipped)
                return (DataLoader)emptyLoader;
            else
                throw new ModelNotFoundException("Failed to find any ModelLoaders for model: "+modelClazz+" and data: "+dataClazz);
        }catch(Throwable e){
            ((HashSet) this.secondary).clear();
            throw e;
        }
    }
    
    public int canAuthenticate2(){
        AuthContext auth=(AuthContext)this.primary;
        int i=Build.VERSION.SDK_INT;
        // Below API 30 the result is worked out step by step; from API 30 the platform manager
        // answers directly.
        if(i<30){
            // The 255 mask is checked for biometric support first.
            if(!AuthenticatorUtils.isBiometricSupported(255))
                return -2;
            Context context=auth.context;
            if(KeyguardHelper.getKeyguardManager(context)==null)
                return 12;
            else{
                // When device credentials are allowed, the result depends only on whether the
                // keyguard reports a secure device.
                if(AuthenticatorUtils.isDeviceCredentialSupported(255)){
                    KeyguardManager manager=KeyguardHelper.getKeyguardManager(context);
                    boolean secure=(manager==null)?false:KeyguardHelper.isDeviceSecure(manager);
                    if(secure)
                        return 0;
                    return 11;
                }else if(i==29){
                    BiometricManager mgr=(BiometricManager)this.secondary;
                    if(mgr==null){
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                        return 1;
                    }else
                        return BiometricUtils.getAuthenticatorStatus(mgr);
                }else if(i==28){
                    if(context!=null&&context.getPackageManager()!=null&&PackageChecker.hasFingerprintFeature(context.getPackageManager())){
                        KeyguardManager manager=KeyguardHelper.getKeyguardManager(auth.context);
                        // On API 28, with fingerprint hardware, an insecure device returns the
                        // fingerprint status unchanged, while a secure one maps a 0 status to 0
                        // and any other to -1.
                        boolean z=(manager==null)?true:!KeyguardHelper.isDeviceSecure(manager);
                        if (z)
                            return getFingerprintStatus();
                        return getFingerprintStatus()==0?0:-1;
                    }else
                        return 12;
                }else
                    return getFingerprintStatus();
            }
        }else{
            BiometricManager mgr=(BiometricManager)this.secondary;
            if(mgr==null){
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                return 1;
            }else
                return BiometricManagerApi30.canAuthenticateWith(mgr, 255);
        }
    }

    public int getFingerprintStatus(){
        ByteConfig d=(ByteConfig)this.state;
        // State is null above API 29, so this path logs and returns 1.
        if(d==null){
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return 1;
        }else
            return 12;
    }
    public TrackGroupSet getTrackGroup(){
        return ((RequestHolder)this.state).request.trackGroup;
    }
    
    public LoadControlHandle getLoadControl() {
        return ((RequestHolder) this.state).request.loadControl;
    }
    
    public DensitySpec getTrackFormat() {
        return ((RequestHolder) this.state).request.density;
    }
    
    public void release(Token token){
        // The token's registration is removed, so releasing the same token twice fails at the null
        // check below.
        Registration registration = (Registration) ((HashMap) this.primary).remove(token);
        registration.getClass();
        RefCounted counted = (RefCounted) ((RegistryHolder) this.state).entries.get(registration);
        if(counted!=null){
            // The count is decremented under the entry's own lock.
            synchronized(counted){
                counted.count--;
            }
        }
    }

    public Format2(RegistryHolder holder, Registration registration){
        this.kind=(byte)27;
        this.state=holder;
        this.primary=new HashMap();
        this.secondary=registration;
    }

    /**
     * Kind 0 keeps only the application context, so no activity is held.
     */
    public Format2(Context context) {
        this.kind=(byte)0;
        this.state=context.getApplicationContext();
        this.secondary=new HashSet();
        this.primary=new HashMap();
    }

    public void routeRequest(LayoutNodeFactory node, RouteType g){
        RouteQueue primaryQueue=(RouteQueue)this.primary;
        RouteQueue secondaryQueue=(RouteQueue)this.secondary;
        RouteQueue stateQueue=(RouteQueue)this.state;
        // Ordinal 0 adds to primary and state, ordinal 1 to secondary and state, ordinal 2 to
        // state when owned and otherwise to primary, ordinal 3 to state when owned and otherwise
        // to secondary.
        int res = g.ordinal();
        if (res != 0){
            if (res != 1){
                if (res != 2){
                    if (res == 3){
                        if(node.owner!=null){
                            stateQueue.add(node);
                            return;
                        }
                        secondaryQueue.add(node);
                        return;
                    } else {
                        // Any other ordinal is reported as unreachable.
                        Unreachable.fail();
                        return;
                    }
                }
                if(node.owner!=null){
                    stateQueue.add(node);
                    return;
                }
                primaryQueue.add(node);
                return;
            }
            secondaryQueue.add(node);
        }else
            primaryQueue.add(node);
        // Only ordinals 0 and 1 reach this line, so they are queued twice.
        stateQueue.add(node);
    }
    
    public synchronized ArrayList getLoaders(Class cls){
        try{
            ArrayList arrayList=new ArrayList();
            ArrayList entries = (ArrayList)this.primary;
            int size=entries.size();
            for(int i=0;i<size;i++){
                ModelEntry entry = (ModelEntry)entries.get(i);
                // Matches on model class only and skips entries already being built.
                if(!((HashSet) this.secondary).contains(entry)&&entry.modelClass.isAssignableFrom(cls)){
                    ((HashSet) this.secondary).add(entry);
                    arrayList.add(entry.factory.build(this));
                    ((HashSet) this.secondary).remove(entry);
                }
            }
            return arrayList;
        }catch(Throwable e){
            ((HashSet) this.secondary).clear();
            throw e;
        }
    }
    
    public synchronized ArrayList getRegisteredClasses(Class cls){
        ArrayList arrayList=new ArrayList();
        ArrayList entries = (ArrayList) this.primary;
        int size=entries.size();
        for(int i=0;i<size;i++){
            ModelEntry entry = (ModelEntry)entries.get(i);
            // Gives each data class once, in registration order, for entries whose model class
            // accepts cls.
            if(!arrayList.contains(entry.dataClass)&&entry.modelClass.isAssignableFrom(cls))
                arrayList.add(entry.dataClass);
        }
        return arrayList;
    }
    
    public static final Format2 unsetHolder;
    public static final byte[] EMPTY_BYTES;

    
    static {
        // The three seek actions share the same time value and differ only in their first
        // argument.
        startSeek = new ErrorAction(0, -9223372036854775807L);
        endSeek = new ErrorAction(2, -9223372036854775807L);
        idleSeek = new ErrorAction(3, -9223372036854775807L);
        emptyLoader = new FileModelLoader((byte)2);
        // A kind 3 instance with all three fields null.
        unsetHolder = new Format2(null, null, null, (byte)3);
        EMPTY_BYTES = new byte[0];
        // Created in the static block along with the other constants, before any class use.
        lock = new Object();
    }

    @Override
    public void dispatch(LifecycleEvent event) {
        ServiceContext d = (ServiceContext) this.state;
        TaskTracer.startTask();
        try {
            TaskTracer.attachTag();
            TaskTracer.linkIn();
            // The event is handled later on the call executor, inside the same tracing pattern as
            // cancelAll.
            d.callExecutor.execute(new ObserverTask(this,event));
        } catch (Throwable e) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.impl.getClass();
    }

    @Override
    public void submit(ResponseCallback callback) {
        ServiceContext d = (ServiceContext)this.state;
        TaskTracer.startTask();
        try {
            TaskTracer.attachTag();
            TaskTracer.linkIn();
            // Queues the callback on the call executor in the same way.
            d.callExecutor.execute(new ObserverTask(this, callback));
        } catch (Throwable e) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.impl.getClass();
    }

    @Override
    public void deliver(ShutdownStatus status, ProgressState progress, ResponseCallback callback) {
        TaskTracer.startTask();
        try {
            TaskTracer.attachTag();
            // Delegates to submitCall so the deadline check applies before queuing.
            submitCall(status, callback);
        } catch (Throwable e) {
            try {
                TaskTracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.impl.getClass();
    }
    
    public Format2(ServiceContext d, ServiceCallbacks callbacks){
        this.kind=(byte)19;
        this.state=d;
        // A null observer is rejected before the instance is used.
        Preconditions2.checkNotNull(callbacks, "observer");
        this.primary=callbacks;
    }
    
    public void maybeThrowError(ResponseInfo response) throws IOException {
        // Primary optionally holds another instance of this role, forming a chain.
        Format2 next=(Format2)this.primary;
        // The chained instance checks first, so its exception wins over this one's.
        if(next!=null)
            next.maybeThrowError(response);
        // Throws only when the status is not a success and the LoadConfig in secondary asks for
        // errors to be thrown.
        if(!MetadataLog.isSuccess(response.statusCode)&&((LoadConfig)this.secondary).throwOnError)
            throw ((ExceptionFactory)this.state).newExceptionOnError(response);
        return;
    }
    
}
