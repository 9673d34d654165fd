/*
 * Adds NavigableSet operations to a per-key sorted-set view by forwarding them to the backing
 * NavigableSet. Every derived set (descending, sub, head, tail) is wrapped in a new view with the
 * same owner and key. pollFirst and pollLast go through IteratorUtils.pollNext over this view's
 * own ascending or descending iterator rather than the backing set's poll methods.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

/**
 * An implementation of {@link SortedSetView} that also implements {@link NavigableSet}.
 */
public final class NavigableSetView extends SortedSetView implements NavigableSet {
  public final MultimapBase owner;

  public NavigableSetView(MultimapBase owner, Object key, NavigableSet delegate, CollectionView parentCollection) {
    super(owner, key, delegate, parentCollection);
    this.owner = owner;
  }

  public final NavigableSetView wrapSet(NavigableSet delegateSet) {
    // A top-level view becomes the parent itself. A nested view passes on its existing ancestor,
    // so all views derived from one set point at the same top-level view instead of forming a
    // chain.
    CollectionView parentCollection = (ancestor == null) ? this : ancestor;
    return new NavigableSetView(owner, key, delegateSet, parentCollection);
  }

  @Override
  public final NavigableSet backingSet() {
    // The delegate must really be a NavigableSet, as the constructor's parameter type requires, or
    // the cast fails.
    return (NavigableSet) (SortedSet) delegate;
  }

  @Override
  public final Object lower(Object e) {
    return backingSet().lower(e);
  }

  @Override
  public final Object floor(Object e) {
    return backingSet().floor(e);
  }

  @Override
  public final Object ceiling(Object e) {
    return backingSet().ceiling(e);
  }

  @Override
  public final Object higher(Object e) {
    return backingSet().higher(e);
  }

  @Override
  public final Object pollFirst() {
    return IteratorUtils.pollNext(iterator());
  }

  @Override
  public final Object pollLast() {
    return IteratorUtils.pollNext(descendingIterator());
  }

  @Override
  public final NavigableSet descendingSet() {
    return wrapSet(backingSet().descendingSet());
  }

  @Override
  public final Iterator descendingIterator() {
    // The ViewIterator is built with this view, so iteration runs through the view rather than
    // directly over the backing set.
    return new ViewIterator(this, backingSet().descendingIterator());
  }

  @Override
  public final NavigableSet subSet(
      Object fromElement,
      boolean fromInclusive,
      Object toElement,
      boolean toInclusive) {
    return wrapSet(
        backingSet().subSet(fromElement, fromInclusive, toElement, toInclusive));
  }

  @Override
  public final NavigableSet headSet(Object toElement, boolean inclusive) {
    return wrapSet(backingSet().headSet(toElement, inclusive));
  }

  @Override
  public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
    return wrapSet(backingSet().tailSet(fromElement, inclusive));
  }
}
