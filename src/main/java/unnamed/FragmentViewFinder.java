/*
 * Delegates both methods to the wrapped finder first, and consults the fragment's fields B and P
 * only when the finder reports no view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

// Falls back to the fragment's dialog when the wrapped finder has no view
public final class FragmentViewFinder extends ViewFinder {
  public final androidx.fragment.app.i fragment;
  public final ViewFinder finder;

  public FragmentViewFinder(androidx.fragment.app.i fragment, ViewFinder finder) {
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public final View findViewById(int id) {
    ViewFinder finder = this.finder;
    if (finder.hasView()) return finder.findViewById(id);

    Dialog dialog = fragment.B;
    if (dialog != null) return dialog.findViewById(id);

    return null;
  }

  @Override
  public final boolean hasView() {
    // Can be true through P alone while B is null, in which case findViewById returns null.
    return finder.hasView() || fragment.P;
  }
}
