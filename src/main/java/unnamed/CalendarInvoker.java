/*
 * Adapts a call with a composer argument to a single MonthCalendar call, so a composable can be
 * invoked later with the same captured inputs. The constructor stores the view models, scroll,
 * state, box and sheet holders, the content lambda and an int of flags. Each invoke reuses them
 * unchanged and returns Unit.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.CalendarViewModel;

public final class CalendarInvoker implements Function2 {
   public final CalendarViewModel viewModel;
   public final PreferencesViewModel preferences;
   public final ScrollState scrollState;
   public final MutableStateHolder stateHolder;
   public final BoxScope boxScope;
   public final SheetState sheetState;
   public final Function2 content;
   public final int flags;

   public CalendarInvoker(CalendarViewModel viewModel, PreferencesViewModel preferences, ScrollState scrollState, MutableStateHolder stateHolder, BoxScope boxScope, SheetState sheetState, Function2 content, int flags) {
      this.viewModel = viewModel;
      this.preferences = preferences;
      this.scrollState = scrollState;
      this.stateHolder = stateHolder;
      this.boxScope = boxScope;
      this.sheetState = sheetState;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The stored flags get their lowest bit forced on before IntUtils.interleaveBits derives the
      // value passed as MonthCalendar's last argument; changedArg is ignored, so every invocation
      // passes the same derived value.
      int changed = IntUtils.interleaveBits(this.flags | 1);
      EqualityUtilsKt.MonthCalendar(this.viewModel, this.preferences, this.scrollState, this.stateHolder, this.boxScope, this.sheetState, this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
