/*
 * A TextureView that plays video through a native library and, when the media carries embedded
 * audio, plays that audio with a separate MediaPlayer. configure stores the playback settings and,
 * when the source list or revision changes, calls loadNext, which cancels the previous load, takes
 * a new token and launches a job for the next source. sync then works out whether playback should
 * be stopped and applies that to both the player and the native state. Native calls check for a
 * non-zero handle under gate, and the token lets handlers drop callbacks from earlier loads.
 * release bumps the token, cancels the scope, zeroes the handle and schedules native cleanup on
 * the main dispatcher.
 */
package com.bridaren.app.composable.fragment.pal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CoroutineDispatchers;
import unnamed.PalMovieAction;
import unnamed.MovieReleaseCoroutine;
import unnamed.CancellationHelper;
import unnamed.CollectionUtils;
import unnamed.CoroutineContextHolder;
import unnamed.Dispatchers2;
import unnamed.CancellableTask;
import unnamed.ByteArrayMediaSource;
import unnamed.UnitValue;
import unnamed.LoadSourceJob;
import unnamed.AudioFocusListener;
import unnamed.Invokable;
import unnamed.CoroutineBuilders;
import unnamed.SharedUtils;
import unnamed.WorkScope;
import unnamed.PreparedListener;
import unnamed.TaggedCallback;
import unnamed.CoroutineDispatcher2;
import unnamed.Equality;
import unnamed.InfoListener;
import unnamed.PalMovieCompletionListener;
import unnamed.EmptyItemList;
import unnamed.ErrorListener;
import unnamed.JobFactory;
import unnamed.MovieCompanion;

/**
 * The constructor registers the view as its own SurfaceTextureListener, so the texture callbacks
 * below feed the native renderer its surface.
 */
public final class PalNativeMovie extends TextureView implements TextureView.SurfaceTextureListener {
  public static final int $stable = 8;

  private static final MovieCompanion Companion = new MovieCompanion();

  /** Shared sequence for the monotonically increasing cancellation token. */
  private static final AtomicInteger sequence = new AtomicInteger();

  static {
    // Runs once when the class loads, before any instance can call nativeCreate.
    System.loadLibrary("palwebm");
  }

  /** Scope for source loading and native events. */
  private final WorkScope scope;

  /** Monitor guarding every native call that uses the handle. */
  public final Object gate = new Object();

  /** Owned native context; zero after release. */
  public long handle;

  /** Sources to attempt in order. */
  private List<String> sources = EmptyItemList.INSTANCE;

  /** Index of the next source to try. */
  private int sourceIndex;

  /** Revision of the current sources; a change forces a reload. */
  private int revision = -1;

  /** Incremented for every load and on release; callbacks carrying an older token are ignored. */
  public int token;

  /** Current load operation. */
  private CancellableTask loadJob;

  /** Playback state. */
  public boolean paused;
  public boolean looping;
  public float rate = 1.0F;
  private boolean muted = true;
  public boolean presented;
  public boolean embeddedAudio;
  private boolean audioReady;
  private boolean audioEnded;
  private boolean buffering;
  private boolean transientFocusLoss;
  private boolean focusHeld;

  private MediaPlayer audio;
  private ByteArrayMediaSource audioSource;
  private Surface surface;

  private final AudioManager manager;
  private final AudioAttributes attributes;
  private final AudioFocusRequest audioFocus;
  /**
   * release replaces these three callbacks with new TaggedCallback instances, so the view stops
   * holding callbacks set by the caller.
   */
  private Invokable onReady = new TaggedCallback((byte) 22);
  private Invokable onEnded = new TaggedCallback((byte) 23);
  private Invokable onFailed = new TaggedCallback((byte) 19);

  public PalNativeMovie(Context context) {
    super(context);
    CoroutineContextHolder job = JobFactory.createContext();
    CoroutineDispatcher2 mainDispatcher = Dispatchers2.main;
    scope = CancellationHelper.createScope(SharedUtils.plus(job, CoroutineDispatchers.DEFAULT.io));
    // A zero handle here makes configure report failure through onFailed instead of loading
    // anything.
    handle = nativeCreate();
    Object manager = context.getSystemService(Context.AUDIO_SERVICE);
    this.manager = (AudioManager) manager;
    attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
    // Requests transient focus with the player's own attributes; focus changes come back through
    // onAudioFocusChange.
    audioFocus = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(attributes).setOnAudioFocusChangeListener(new AudioFocusListener(this, (byte) 1)).build();
    // Not opaque, so transparent pixels show what lies behind; the view takes no clicks or focus.
    setOpaque(false);
    setClickable(false);
    setLongClickable(false);
    setFocusable(false);
    setSurfaceTextureListener(this);
  }

  public static UnitValue releasedReadyCallback() {
    return releasedReadyCallbackUnit();
  }

  public static final AtomicInteger access$getSequence$cp() {
    return sequence;
  }

  /**
   * These static forwarders let the listener classes reach the private handlers below.
   */
  public static void onAudioFocusChange(PalNativeMovie movie, int change) {
    handleAudioFocusChange(movie, change);
  }

  public static void onAudioPrepared(int token, PalNativeMovie movie, MediaPlayer player) {
    handleAudioPrepared(token, movie, player);
  }

  public static boolean onAudioInfo(int token, PalNativeMovie movie, MediaPlayer player, int code, int extra) {
    return handleAudioInfo(token, movie, player, code, extra);
  }

  public static boolean onAudioError(int token, PalNativeMovie movie, MediaPlayer player, int code, int extra) {
    return handleAudioError(token, movie, player, code, extra);
  }

  public static UnitValue releasedFailedCallback() {
    return releasedFailedCallbackUnit();
  }

  public static UnitValue readyCallback() {
    return readyCallbackUnit();
  }

  public static void onAudioCompletion(int token, PalNativeMovie movie, MediaPlayer player) {
    handleAudioCompletion(token, movie, player);
  }

  public static UnitValue releasedEndedCallback() {
    return releasedEndedCallbackUnit();
  }

  public static UnitValue endedCallback() {
    return endedCallbackUnit();
  }

  public static UnitValue failedCallback() {
    return failedCallbackUnit();
  }

  private static UnitValue endedCallbackUnit() {
    return UnitValue.INSTANCE;
  }

  private static UnitValue failedCallbackUnit() {
    return UnitValue.INSTANCE;
  }

  private static UnitValue readyCallbackUnit() {
    return UnitValue.INSTANCE;
  }

  private static UnitValue releasedReadyCallbackUnit() {
    return UnitValue.INSTANCE;
  }

  private static UnitValue releasedEndedCallbackUnit() {
    return UnitValue.INSTANCE;
  }

  private static UnitValue releasedFailedCallbackUnit() {
    return UnitValue.INSTANCE;
  }

  /** Cancels the current load and starts loading the next source. */
  public final void loadNext() {
    CancellableTask loadJob = this.loadJob;
    // Cancelling first keeps an older job from delivering into the new load, and the new token
    // below covers anything already in flight.
    if (loadJob != null) loadJob.cancel(null);
    // Each source brings its own audio, so any player from the previous source is dropped along
    // with its audio focus.
    releaseAudio();
    presented = false;
    audioReady = false;
    audioEnded = false;
    buffering = false;
    // sequence is static, so tokens never repeat across instances. For example, listeners built
    // with token 5 are ignored once a later load sets token 6.
    int token = this.token = sequence.incrementAndGet();
    synchronized (gate) {
      // Holds native playback paused while the new source loads; since presented is now false,
      // sync keeps it stopped until the source is presented.
      if (handle != 0) nativeState(handle, true, looping, rate);
    }
    List<String> sources = this.sources;
    // The post-increment reads the current index and then advances it. With sources [a, b], calls
    // read index 0 (a) and then 1 (b); a third call reads index 2 and gets null, so onFailed runs
    // and no job is launched.
    String source = (String) CollectionUtils.getOrNull(sourceIndex++, sources);
    if (source == null) {
      onFailed.invoke();
      return;
    }
    loadJob = CoroutineBuilders.launch(scope, null, null, new LoadSourceJob(source, this, token, null), 3);
    this.loadJob = loadJob;
  }

  /** Called from native code; handling is posted to the scope. */
  private final void onNativeEvent(int event, int value, int extra, int extraSecond) {
    // Moves handling off the native calling thread onto the IO-backed scope; only event and value
    // reach the action.
    CoroutineBuilders.launch(scope, null, null, new PalMovieAction(event, this, value, null), 3);
  }

  private final native long nativeCreate();

  public final native void nativeSource(long handle, byte[] source, int index);

  public final native void nativeState(long handle, boolean paused, boolean looping, float rate);

  public final native void nativeRelease(long handle);

  private final native void nativeSurface(long handle, Surface surface, int width, int height);

  /**
   * Each listener carries the token of the load that started it, and the handlers also compare the
   * player against the current one, so a superseded player is ignored.
   */
  public final void prepareAudio(byte[] audio, int token) {
    MediaPlayer player = new MediaPlayer();
    this.audio = player;
    try {
      player.setAudioAttributes(attributes);
      ByteArrayMediaSource source = new ByteArrayMediaSource();
      source.data = audio;
      audioSource = source;
      player.setDataSource(source);
      // The starting volume follows muted; sync updates it once the player is prepared.
      float volume = muted ? 0.0F : 1.0F;
      player.setVolume(volume, volume);
      player.setOnPreparedListener(new PreparedListener(this, token));
      player.setOnInfoListener(new InfoListener(this, token));
      player.setOnCompletionListener(new PalMovieCompletionListener(this, token));
      player.setOnErrorListener(new ErrorListener(this, token));
      // Returns at once; handleAudioPrepared sets audioReady, and the player is touched again only
      // after that.
      player.prepareAsync();
    } catch (Exception throwable) {
      // Marking the audio as ended stops sync from holding the video while it waits for audio that
      // will never arrive.
      audioEnded = true;
      releaseAudio();
    }
  }

  public final void releaseAudio() {
    MediaPlayer audio = this.audio;
    // The field is cleared first, so any callback that is still pending fails the movie.audio ==
    // player check.
    this.audio = null;
    if (audio != null) {
      audio.setOnPreparedListener(null);
    }
    if (audio != null) {
      audio.setOnCompletionListener(null);
    }
    if (audio != null) {
      audio.setOnInfoListener(null);
    }
    if (audio != null) {
      audio.setOnErrorListener(null);
    }
    if (audio != null) {
      audio.release();
    }
    ByteArrayMediaSource audioSource = this.audioSource;
    if (audioSource != null) audioSource.close();
    this.audioSource = null;
    // Focus is abandoned only when it is actually held, and both focus flags reset so the next
    // player starts clean.
    if (focusHeld) {
      manager.abandonAudioFocusRequest(audioFocus);
    }
    focusHeld = false;
    transientFocusLoss = false;
  }

  public final void sync() {
    // When embedded audio is expected but is neither ready nor ended, the video waits. For
    // example, embeddedAudio true with audioReady and audioEnded both false gives waitingAudio
    // true, so stopped is true.
    boolean waitingAudio = embeddedAudio && !audioReady && !audioEnded;
    boolean stopped;
    // Playback runs only when every condition allows it: not paused, presented, not waiting for
    // audio, not buffering and no transient focus loss.
    if (!paused && presented && !waitingAudio && !buffering && !transientFocusLoss) {
      stopped = false;
    } else {
      stopped = true;
    }
    MediaPlayer player = audio;
    if (player != null && audioReady) {
      float volume;
      if (muted) {
        volume = 0.0F;
      } else {
        volume = 1.0F;
      }
      player.setVolume(volume, volume);
      // Muted or stopped audio has no need for focus, so it is given back and can be requested
      // again later.
      if ((muted || stopped) && focusHeld) {
        manager.abandonAudioFocusRequest(audioFocus);
        focusHeld = false;
      }
      if (stopped) {
        if (player.isPlaying()) player.pause();
      } else {
        try {
          // Focus is requested only when the audio would be heard; if the request is denied, the
          // volume is dropped to zero while the player keeps advancing with the video.
          if (!muted && !focusHeld) {
            focusHeld = manager.requestAudioFocus(audioFocus) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
          }
          // Without focus the audio keeps running silently.
          if (!muted && !focusHeld) {
            player.setVolume(0.0F, 0.0F);
          }
          // Setting the speed or starting can throw; the catch then treats the audio as ended, so
          // the video carries on without it.
          player.setPlaybackParams(player.getPlaybackParams().setSpeed(rate));
          if (!player.isPlaying()) player.start();
        } catch (Exception error) {
          audioEnded = true;
          releaseAudio();
        }
      }
    }
    synchronized (gate) {
      // The native side receives the combined stopped flag as its paused argument, not the
      // caller's paused field alone.
      if (handle != 0) nativeState(handle, stopped, looping, rate);
    }
  }

  /** Applies playback settings, reloading only when the sources or revision changed. */
  public final void configure(List<String> sources, int revision, boolean paused, boolean looping, float rate, boolean muted, boolean embeddedAudio) {
    // A zero handle means creation failed or release already ran, so failure is reported and
    // nothing is stored.
    if (handle == 0) {
      onFailed.invoke();
      return;
    }
    this.paused = paused;
    this.looping = looping;
    this.rate = rate;
    this.muted = muted;
    // A reload happens when the revision differs or the list contents differ. For example, the
    // same list with revision going from 1 to 2 restarts from index 0. embeddedAudio is taken only
    // on a reload.
    if (this.revision != revision || !Equality.areEqual(this.sources, sources)) {
      this.revision = revision;
      this.sources = CollectionUtils.copyOf(sources);
      sourceIndex = 0;
      this.embeddedAudio = embeddedAudio;
      loadNext();
    }
    // Runs on every call, so a change to paused, rate or muted takes effect without a reload.
    sync();
  }

  private static void handleAudioFocusChange(PalNativeMovie movie, int change) {
    // On AUDIOFOCUS_LOSS (-1) the audio is dropped and marked ended, so the video continues
    // silently. On the transient losses (-2 and -3) playback pauses until AUDIOFOCUS_GAIN clears
    // the flag.
    if (change == -1) {
      movie.releaseAudio();
      movie.audioEnded = true;
    } else if (change == -2 || change == -3) {
      movie.transientFocusLoss = true;
    } else if (change == AudioManager.AUDIOFOCUS_GAIN) {
      movie.transientFocusLoss = false;
    }
    movie.sync();
  }

  private static void handleAudioPrepared(int token, PalNativeMovie movie, MediaPlayer player) {
    if (token == movie.token && movie.audio == player) {
      movie.audioReady = true;
      movie.sync();
    }
  }

  private static boolean handleAudioInfo(int token, PalNativeMovie movie, MediaPlayer player, int code, int extra) {
    if (token == movie.token && movie.audio == player) {
      // 701 and 702 are MediaPlayer's MEDIA_INFO_BUFFERING_START and END; the handler returns
      // false to report the info as not handled.
      if (code == 701) movie.buffering = true;
      if (code == 702) movie.buffering = false;
      movie.sync();
    }
    return false;
  }

  private static void handleAudioCompletion(int token, PalNativeMovie movie, MediaPlayer player) {
    if (token == movie.token && movie.audio == player) {
      movie.audioEnded = true;
      movie.releaseAudio();
      movie.sync();
    }
  }

  private static boolean handleAudioError(int token, PalNativeMovie movie, MediaPlayer player, int code, int extra) {
    if (token == movie.token && movie.audio == player) {
      movie.audioEnded = true;
      movie.releaseAudio();
      movie.sync();
    }
    // Returning true tells MediaPlayer the error was handled, so it does not also call the
    // completion listener.
    return true;
  }

  public final Invokable getOnEnded() {
    return onEnded;
  }

  public final void setOnEnded(Invokable callback) {
    onEnded = callback;
  }

  public final Invokable getOnFailed() {
    return onFailed;
  }

  public final void setOnFailed(Invokable callback) {
    onFailed = callback;
  }

  public final Invokable getOnReady() {
    return onReady;
  }

  public final void setOnReady(Invokable callback) {
    onReady = callback;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    Surface old = surface;
    // A new texture replaces the old one, so the previous Surface is released before the new one
    // is wrapped and handed to native code.
    if (old != null) old.release();
    surface = new Surface(texture);
    synchronized (gate) {
      if (handle != 0) nativeSurface(handle, surface, width, height);
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
    synchronized (gate) {
      // Native code is detached before the Surface is released so it stops drawing to it.
      // Returning true lets the view release the texture.
      if (handle != 0) nativeSurface(handle, null, 0, 0);
    }
    Surface old = surface;
    if (old != null) old.release();
    surface = null;
    return true;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    synchronized (gate) {
      if (handle != 0) nativeSurface(handle, surface, width, height);
    }
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture texture) {
  }

  /** Stops asynchronous work, releases audio and the surface, and schedules native cleanup. */
  public final void release() {
    // Taking a new token first makes every pending audio callback fail its token check.
    token = sequence.incrementAndGet();
    CancellationHelper.cancelAll(scope, null);
    releaseAudio();
    onReady = new TaggedCallback((byte) 18);
    onEnded = new TaggedCallback((byte) 20);
    onFailed = new TaggedCallback((byte) 21);
    long handle;
    synchronized (gate) {
      // The handle is swapped to zero under gate, so any other native call that takes gate
      // afterwards sees zero and skips.
      handle = this.handle;
      this.handle = 0;
    }
    Surface surface = this.surface;
    if (surface != null) surface.release();
    this.surface = null;
    // Native cleanup runs later on the main dispatcher with the captured handle; a second release
    // finds zero and schedules nothing.
    if (handle != 0) CoroutineBuilders.launch(CancellationHelper.createScope(Dispatchers2.main), null, null, new MovieReleaseCoroutine(this, handle, null), 3);
  }
}
