package unnamed;

import android.webkit.WebView;

import com.bridaren.app.EditorActivity;

/**
 * The editor's auto-save (kind 12, the editor's case of the merged runnable DispatchTask3): asks
 * the page for its content under the backup action, then posts itself again after the delay.
 */
public final class ActivityTask implements Runnable {
    public final EditorActivity editor;
    public final byte kind;

    public ActivityTask(EditorActivity editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebView webView = editor.webView;
        if (webView != null) {
            webView.loadUrl("javascript:window.commands.content('" + editor.actionBackup + "', '" + editor.formatHtml + "');");
        }
        // Re-posts itself, so the content is backed up every autoSaveDelay milliseconds for as
        // long as the handler runs it.
        editor.handler.postDelayed(this, editor.autoSaveDelay);
    }
}
