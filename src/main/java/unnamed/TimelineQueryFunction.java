/*
 * Packs a query target, a text and two doubles into a one-argument function, then sends each
 * invoke call, by kind, to one of three static query methods. The view-model route treats the
 * argument as a String; both DAO routes treat it as a DbConnection. All fields are final, so an
 * instance always runs the same query against the same target.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

// kind selects the target: 0 = view model, 1 = JournalDaoV2_Impl, anything else = JournalDao_Impl
public final class TimelineQueryFunction implements UnaryFunction {
    public final byte kind;
    public final Object target;
    public final String text;
    public final double first;
    public final double second;

    /**
     * Sets kind to 0, so this instance always takes the view-model route.
     */
    public TimelineQueryFunction(DetailedTimelineViewModel target, String text, double first, double second) {
        kind = 0;
        this.target = target;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Object target = this.target;
        // The casts are checked only at call time: a target or argument of the wrong type for its
        // kind throws ClassCastException. Argument orders differ between routes: the view model
        // comes first and the string last, while both DAO methods take text, first and second
        // before the DAO and the connection.
        switch (kind) {
            case 0:
                {
                    DetailedTimelineViewModel model = (DetailedTimelineViewModel) target;
                    double second = this.second;
                    String s = (String) o;
                    return DetailedTimelineViewModel.runTimelineQuery(model, text, first, second, s);
                }
            case 1:
                {
                    JournalDaoV2_Impl impl = (JournalDaoV2_Impl) target;
                    DbConnection connection = (DbConnection) o;
                    return JournalDaoV2_Impl.runQuery(text, first, this.second, impl, connection);
                }
            default:
                {
                    JournalDao_Impl impl = (JournalDao_Impl) target;
                    DbConnection connection = (DbConnection) o;
                    return JournalDao_Impl.runQuery(text, first, this.second, impl, connection);
                }
        }
    }

    /**
     * Stores kind as given, so any value other than 0 or 1, such as 7, takes the JournalDao_Impl
     * route.
     */
    public TimelineQueryFunction(String text, double first, double second, Object target, byte kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
        this.target = target;
    }
}
