package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

/**
 * ViewModel holding shared screen state.
 *
 * The LiveData fields are created lazily, on the first value written to them.
 */
public class AppViewModel extends ViewModel {

    // ── Common dependencies ─────────────────────────────────────────────
    public Executor executor;
    public ResultCallback callback;
    // The prompt's settings, crypto object and providers (the biometric library's types, not served here).
    public Object config;
    public Object cryptoHolder;
    public Object callbackProvider;
    public Object cancellationProvider;
    public String query;

    // ── Common boolean flags ────────────────────────────────────────────
    public boolean isLoading = false;
    public boolean isSaving = false;
    public boolean isSyncing = false;
    public boolean isRefreshing = false;
    public boolean isEmpty = false;

    // ── State holders for reactive UI ───────────────────────────────────
    public MutableLiveData resultLiveData;
    public MutableLiveData errorLiveData;
    public MutableLiveData messageLiveData;
    public MutableLiveData loadingLiveData;
    public MutableLiveData enabledLiveData;
    public MutableLiveData titleLiveData;
    public MutableLiveData intLiveData;
    public MutableLiveData stateLiveData;

    public byte state = 0;
    public boolean isEnabled = true;
    public int count = 0;


    /**
     * Writes immediately when already on the main thread, so observers see the value before this
     * call returns; from any other thread the write is posted and lands later on the main thread.
     */
    public static void setValueOnMain(final MutableLiveData liveData, final Object value) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
            // Posted writes coalesce: if several arrive before the main thread runs, only the last
            // value is delivered.
            liveData.postValue(value);
        }
    }

    // Full mask (255) once a config is set, otherwise 0.
    public final int getStatusMask() {
        if (config != null) {
            return 255;
        }
        return 0;
    }

    // ── Convenience methods for common state ───────────────────────────────

    public final void setIntValue(int value) {
        // Created here on first write; readers must treat a null field as "no value yet" rather
        // than assume it exists.
        if (intLiveData == null) intLiveData = new MutableLiveData<>();
        setValueOnMain(intLiveData, value);
    }

    public final void setBoolValue(boolean value) {
        // Shares the lazy pattern of setIntValue, so enabledLiveData stays null until the first
        // boolean is written.
        if (enabledLiveData == null) enabledLiveData = new MutableLiveData<>();
        setValueOnMain(enabledLiveData, value);
    }
}
