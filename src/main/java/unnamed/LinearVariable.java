/*
 * Variable of a linear constraint solver. It keeps an identity-unique list of solver rows that
 * reference it. Fixing its value or substituting a row definition notifies every listed row and
 * then empties the list. reset returns the object to a blank state so it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
    public int id = -1;
    public int type;
    public int index = -1;
    public float value;

    public int usageCount = 0;
    public boolean isFinalValue = false;

    public final float[] strengthVector = new float[9];
    public final float[] weightVector = new float[9];
    /**
     * Starts with room for 16 rows and doubles when full, so it grows as 16, 32, 64 and so on.
     */
    public SolverRow[] rows = new SolverRow[16];
    public int rowCount = 0;
    public int rowsCleared = 0;
    public boolean restricted;

    public LinearVariable(int type) {
        this.type = type;
    }

    /**
     * Rows are compared by identity. Adding the same row twice leaves a single entry, at the cost
     * of a linear scan.
     */
    public final void addRow(SolverRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount++;
    }

    public final void removeRow(SolverRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                // Shifts later entries down by one, keeping the remaining rows in order. A row
                // that is not listed is ignored.
                for (int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Type 5 is the value a recycled variable carries until it is reassigned.
        this.type = 5;
        this.usageCount = 0;
        this.id = -1;
        this.index = -1;
        this.value = 0;
        this.isFinalValue = false;
        for (int i = 0; i < this.rowCount; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.rowsCleared = 0;
        this.restricted = false;
        Arrays.fill(this.weightVector, 0.0f);
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by id. The subtraction can overflow only if ids are far apart, for example near
        // Integer.MIN_VALUE and MAX_VALUE.
        return id - ((LinearVariable) o).id;
    }

    @Override
    public final String toString() {
        return "" + id;
    }

    public final void updateRows(ConstraintSolver solver, float newValue) {
        value = newValue;
        isFinalValue = true;
        index = -1;
        // The count is captured before the loop, so only the rows listed at entry are updated.
        int numberOfRows = rowCount;
        for (int i = 0; i < numberOfRows; i++) {
            rows[i].updateFromFinalVariable(solver, this, false);
        }
        // After all rows have absorbed the final value, the list is emptied. The array slots are
        // not cleared.
        rowCount = 0;
    }

    public final void removeFromRows(ConstraintSolver solver, SolverRow definition) {
        int numberOfRows = rowCount;
        for (int i = 0; i < numberOfRows; i++) {
            // Each row substitutes the given definition for this variable before the list is
            // emptied.
            rows[i].updateFromRow(solver, definition, false);
        }
        rowCount = 0;
    }

}
