/*
 * Models a guideline as a layout widget with a single anchor, constrained during addToSolver by a
 * margin from one of its parent's edges, by a raw row weighted with fixedOffset, or pinned to a
 * value fixed in advance. setOrientation decides which of the widget's own anchors is that single
 * anchor and points the anchor lists at it, and getAnchor and resolveSize answer by the same
 * orientation. setAnchorValue marks the guideline dirty, so the next addToSolver pins the anchor
 * instead of adding margin constraints.
 */
package unnamed;

public final class GuidelineConstraint extends LayoutWidget {
    public WidgetAnchor anchor;
    /**
     * Set by setAnchorValue and returned by both isResolved methods; addToSolver clears it only
     * after pinning a resolved anchor.
     */
    public boolean dirty;
    public float fixedOffset;
    /**
     * -1 means unset, as does -1.0f for fixedOffset; a set leftMargin takes precedence over
     * rightMargin, which takes precedence over fixedOffset.
     */
    public int leftMargin;
    public int orientation;
    public int rightMargin;

    /**
     * Starts in orientation 0 on topAnchor, with the inherited anchors list reduced to that one
     * anchor and every listAnchors slot pointing at it, so any lookup through those lists reaches
     * the guideline anchor.
     */
    public GuidelineConstraint() {
        this.fixedOffset = -1.0f;
        this.leftMargin = -1;
        this.rightMargin = -1;
        this.anchor = topAnchor;
        this.dirty = false;
        this.orientation = 0;
        anchors.clear();
        anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int index = 0; index < length; index++) {
            this.listAnchors[index] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(ConstraintSolver linearSystem, boolean optimize) {
        LayoutWidget parent = this.parent;
        if (parent == null) {
            return;
        }
        WidgetAnchor left = parent.getAnchor(2);
        WidgetAnchor right = parent.getAnchor(4);
        LayoutWidget horizontalParent = this.parent;
        // parentWraps decides whether extra inequalities keep the guide between the parent's two
        // anchors; orientation 0 switches both the parent anchors (3 and 5 instead of 2 and 4) and
        // the dimensionBehaviour index tested.
        boolean parentWraps = horizontalParent != null && horizontalParent.dimensionBehaviour[0] == 2;
        if (this.orientation == 0) {
            left = parent.getAnchor(3);
            right = parent.getAnchor(5);
            LayoutWidget verticalParent = this.parent;
            parentWraps = verticalParent != null && verticalParent.dimensionBehaviour[1] == 2;
        }
        // A resolved anchor is pinned to its final value and the margin equalities are skipped; if
        // dirty is set but the anchor is not resolved, control falls through to the margin path
        // and dirty stays set.
        if (this.dirty) {
            WidgetAnchor guideAnchor = this.anchor;
            if (guideAnchor.resolved) {
                LinearVariable guide = linearSystem.createVariable(guideAnchor);
                linearSystem.fixValue(guide, this.anchor.finalValue());
                if (this.leftMargin != -1) {
                    if (parentWraps) {
                        linearSystem.addGreaterThan(linearSystem.createVariable(right), guide, 0, 5);
                    }
                } else if (this.rightMargin != -1 && parentWraps) {
                    LinearVariable end = linearSystem.createVariable(right);
                    linearSystem.addGreaterThan(guide, linearSystem.createVariable(left), 0, 5);
                    linearSystem.addGreaterThan(end, guide, 0, 5);
                }
                this.dirty = false;
                return;
            }
        }
        // With leftMargin, rightMargin and fixedOffset all unset, no constraint is added for the
        // guide.
        if (this.leftMargin != -1) {
            LinearVariable guide = linearSystem.createVariable(this.anchor);
            linearSystem.addEquality(guide, linearSystem.createVariable(left), this.leftMargin, 8);
            if (parentWraps) {
                linearSystem.addGreaterThan(linearSystem.createVariable(right), guide, 0, 5);
            }
        } else if (this.rightMargin != -1) {
            LinearVariable guide = linearSystem.createVariable(this.anchor);
            LinearVariable end = linearSystem.createVariable(right);
            // The margin is negated, so a rightMargin of 16 ties the guide to the end anchor with
            // offset -16.
            linearSystem.addEquality(guide, end, -this.rightMargin, 8);
            if (parentWraps) {
                linearSystem.addGreaterThan(guide, linearSystem.createVariable(left), 0, 5);
                linearSystem.addGreaterThan(end, guide, 0, 5);
            }
        } else if (this.fixedOffset != -1.0f) {
            LinearVariable guide = linearSystem.createVariable(this.anchor);
            LinearVariable end = linearSystem.createVariable(right);
            float fraction = this.fixedOffset;
            // The row gives the guide a coefficient of -1 and the end anchor a coefficient of
            // fixedOffset, for example 0.5; the left anchor plays no part in this branch.
            SolverRow row = linearSystem.createRow();
            row.variables.put(guide, -1.0f);
            row.variables.put(end, fraction);
            linearSystem.addRow(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final WidgetAnchor getAnchor(int anchorType) {
        // The requested type is mapped through ordinal first; ordinals 1 and 3 return the guide
        // anchor only in orientation 1, ordinals 2 and 4 only in orientation 0, and every other
        // case returns null.
        int type = ComposeNodeUpdater.ordinal(anchorType);
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    if (this.orientation == 1) {
                        return this.anchor;
                    }
                    return null;
                } else if (!(type == 4)) {
                    return null;
                }
            }
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        } else if (this.orientation == 1) {
            return this.anchor;
        } else {
            return null;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // Both axes report dirty, so the guideline counts as resolved from setAnchorValue until an
        // addToSolver call pins the anchor.
        return this.dirty;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.dirty;
    }

    public final void setAnchorValue(int value) {
        this.anchor.setFinalValue(value);
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // A call with the current orientation does nothing; the margins and fixedOffset are kept
        // across a change.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            anchors.clear();
            int current = this.orientation;
            WidgetAnchor widgetAnchor = this.anchor;
            if (current == 1) {
                widgetAnchor = leftAnchor;
            } else {
                widgetAnchor = topAnchor;
            }
            this.anchor = widgetAnchor;
            anchors.add(this.anchor);
            int length = this.listAnchors.length;
            for (int index = 0; index < length; index++) {
                this.listAnchors[index] = this.anchor;
            }
        }
    }

    @Override
    public final void resolveSize(ConstraintSolver linearSystem, boolean isFinalPlacement) {
        if (parent == null) {
            return;
        }
        WidgetAnchor widgetAnchor = this.anchor;
        // getClass only makes a null linearSystem throw, since resolvedValue is called statically.
        linearSystem.getClass();
        int size = ConstraintSolver.resolvedValue(widgetAnchor);
        // The guideline becomes a zero-thickness line: in orientation 1 it sits at X = size and
        // spans the parent's height, otherwise at Y = size and spans the parent's width.
        if (this.orientation == 1) {
            X = size;
            Y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        }
        X = 0;
        Y = size;
        setWidth(parent.getWidth());
        setHeight(0);
    }
}
