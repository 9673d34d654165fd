/*
 * Composes a table from a header builder and a rows builder. It builds row specs, works out the
 * column count, wraps every cell as slot content with shared padding, and passes the grid to
 * TableGrid with a config built from the style. Each derived value is remembered in its own
 * replaceable group keyed on its inputs, so an unchanged header or unchanged rows reuse the
 * earlier results. The whole body is skipped when all four parameters are unchanged, and a restart
 * lambda calls it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextLayouts {
   public static final long DEFAULT_COLOR = ColorValue.DEFAULT;
   public static final long DEFAULT_SPACING = ComposeNodeOps.toTextUnit(8);
   public static final TextStyleSpec EMPTY_STYLE = new TextStyleSpec(0L, 0L, FontWeights.bold, null, 16777211);

   public static final void layoutItems(LayoutThemeRef theme, Modifier3 modifier, UnaryFunction header, UnaryFunction rows, ComposerHandle composerHandle, int changed) {
      UiComposer composer = (UiComposer)composerHandle;
      composer.startRestartGroup(-750323390);
      // Each parameter has its own field in changed: theme under mask 14, modifier 112, header
      // 896, rows 7168. When the caller left a field at zero, the composer is asked, and the field
      // is set to changed (4, 32, 256, 2048) or same (2, 16, 128, 1024).
      int dirty = (changed & 14) == 0 ? (composer.changed(theme) ? 4 : 2) | changed : changed;
      if ((changed & 112) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if ((changed & 896) == 0) {
         dirty |= composer.changedInstance(header) ? 256 : 128;
      }

      int dirtyAll = (changed & 7168) == 0 ? dirty | (composer.changedInstance(rows) ? 2048 : 1024) : dirty;
      Modifier3 appliedModifier;
      // Skips only when theme, modifier, header and rows are all unchanged and the composer allows
      // skipping.
      if ((dirtyAll & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         appliedModifier = modifier;
      } else {
         LayoutStyle style = SlotRenderer.configOf(SlotRenderer.resolve(theme, composer)).layoutStyle;
         long color = ColorPalette.colorOf(theme, composer);
         composer.startReplaceableGroup(1157296644);
         boolean headerChanged = composer.changed(header);
         Object headerValue = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // A null header lambda remembers null, which leaves the table without a header row.
         if (headerChanged || headerValue == empty) {
            if (header != null) {
               RowBuilder builder = new RowBuilder();
               header.invoke(builder);
               headerValue = builder.row;
            } else {
               headerValue = null;
            }

            composer.updateRememberedValue(headerValue);
         }

         composer.endGroup(false);
         RowSpec headerRow = (RowSpec)headerValue;
         composer.startReplaceableGroup(1157296644);
         boolean rowsChanged = composer.changed(rows);
         Object rowsValue = composer.rememberedValue();
         if (rowsChanged || rowsValue == empty) {
            RowsBuilder rowsBuilder = new RowsBuilder();
            // rows is invoked with no null check, so callers must pass a non-null rows lambda.
            rows.invoke(rowsBuilder);
            ArrayList builders;
            ArrayList rowList = new ArrayList<>(CollectionUtilsKt.sizeOr(builders = rowsBuilder.builders, 10));
            rowsValue = rowList;
            int size = builders.size();
            int index = 0;
            while (index < size) {
               Object item = builders.get(index);
               index++;
               // The builders' order is kept, so body row i is the i-th row the rows lambda added.
               rowList.add(((RowBuilder)item).row);
            }

            composer.updateRememberedValue(rowsValue);
         }

         composer.endGroup(false);
         Iterable bodyRows = (List)rowsValue;
         composer.startReplaceableGroup(511388516);
         // Keyed on both lists, so a new header alone recomputes the count.
         boolean countChanged = composer.changed(headerRow) | composer.changed(bodyRows);
         Object countValue = composer.rememberedValue();
         if (countChanged || countValue == empty) {
            // Column count is the widest of the header and all body rows.
            int headerCount = headerRow != null ? headerRow.cells.size() : 0;
            Iterator iterator = bodyRows.iterator();
            Object widest;
            if (!iterator.hasNext()) {
               widest = null;
            } else {
               widest = iterator.next();
               if (iterator.hasNext()) {
                  int widestSize = ((RowSpec)widest).cells.size();
                  do {
                     Object next = iterator.next();
                     int nextSize = ((RowSpec)next).cells.size();
                     // Only a strictly larger size replaces the current widest, so on a tie the
                     // first such row stays.
                     if (widestSize < nextSize) {
                        widestSize = nextSize;
                        widest = next;
                     }
                  } while (iterator.hasNext());
               }
            }

            RowSpec widestRow = (RowSpec)widest;
            // E.g. a 3-cell header with body rows of 2 and 4 cells gives max(3, 4) = 4. No header
            // and no rows gives 0.
            countValue = Math.max(headerCount, widestRow != null ? widestRow.cells.size() : 0);
            composer.updateRememberedValue(countValue);
         }

         composer.endGroup(false);
         int columnCount = ((Number)countValue).intValue();
         TextStyleSpec textStyle = ColorPalette.styleOf(theme, composer).merge(style.textStyle);
         ScreenDensity density = (ScreenDensity)composer.consume(UiLocals.localDensity);
         DpValue spacing = style.spacing;
         float spacingPx = density.toPx(spacing.value);
         EmptyModifier base = EmptyModifier.INSTANCE;
         // Every cell shares one modifier, padded by the style spacing converted to pixels with
         // the current density.
         Modifier3 cellModifier = PaddingFactory.padding(CancellationHelper.applyDefaults(base), spacingPx);
         composer.startReplaceableGroup(1618982084);
         // theme and textStyle are captured by the header cells but are not part of this key.
         boolean cellsChanged = composer.changed(headerRow) | composer.changed(bodyRows) | composer.changed(cellModifier);
         Object cellsValue = composer.rememberedValue();
         if (cellsChanged || cellsValue == empty) {
            ListBuilder grid = ComposableHelpers.createList();
            if (headerRow != null) {
               Iterable cells = headerRow.cells;
               ArrayList slots = new ArrayList<>(CollectionUtilsKt.sizeOr(cells, 10));
               for (ComposeFunction3 cell : (Iterable<ComposeFunction3>)cells) {
                  // Header cells get the theme and text style as well as the padded modifier,
                  // while body cells get only the modifier.
                  HeaderCellLambda content = new HeaderCellLambda(theme, textStyle, cellModifier, cell, (byte)1);
                  slots.add(new SlotContent(content, -1072860392, true));
               }

               // The header, when present, is added before all body rows, so it becomes the grid's
               // first row.
               grid.add(slots);
            }

            for (RowSpec row : (Iterable<RowSpec>)bodyRows) {
               Iterable cells = row.cells;
               ArrayList slots = new ArrayList<>(CollectionUtilsKt.sizeOr(cells, 10));
               for (ComposeFunction3 cell : (Iterable<ComposeFunction3>)cells) {
                  RowCellLambda content = new RowCellLambda(cellModifier, cell, (byte)1);
                  slots.add(new SlotContent(content, -779987087, true));
               }

               grid.add(slots);
            }

            cellsValue = ComposableHelpers.build(grid);
            composer.updateRememberedValue(cellsValue);
         }

         composer.endGroup(false);
         List slotsList = (List)cellsValue;
         Float weight = style.itemWeight;
         // Unboxing the style's item weight throws if that weight is null.
         float weightValue = weight;
         composer.startReplaceableGroup(-2049147718);
         boolean configChanged = composer.changed(style) | composer.changedValue(color);
         Object configValue = composer.rememberedValue();
         if (configChanged || configValue == empty) {
            // The config lambda is rebuilt only when the style or the theme color changes.
            configValue = new LayoutConfigLambda(style, color, (byte)2);
            composer.updateRememberedValue(configValue);
         }

         UnaryFunction config = (UnaryFunction)configValue;
         composer.endGroup(false);
         // Shifts the modifier's dirty bits into the slot of TableGrid's modifier parameter.
         TableGrid.layout(columnCount, slotsList, config, weightValue, modifier, composer, dirtyAll << 9 & 57344 | 64);
         appliedModifier = modifier;
      }

      RestartScope scope = composer.endRestartGroup();
      // A null scope means no restart is needed. Otherwise the stored block calls this method
      // again with the original changed value.
      if (scope != null) {
         scope.block = new RestartLambda(theme, appliedModifier, header, rows, changed, (byte)1);
      }

   }
}
