package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * A screen that hands out its toolbar.
 */
public interface ToolbarProvider {
    Toolbar getToolbar();
}
