/*
 * A function that takes a query string and loads results within the four bounds fixed at
 * construction, from one of two view models. Type 0 casts the model to AtlasViewModel and any
 * other type casts it to DetailedTimelineViewModel. A model that does not match its type throws
 * ClassCastException, and so does a query that is not a String.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.AtlasViewModel;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;

public final class ViewModelAction3 implements UnaryFunction {

    public final byte type;
    public final GenericViewModel model;
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public ViewModelAction3(GenericViewModel model, double left, double top, double right, double bottom, byte type) {
        this.type = type;
        this.model = model;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object query) {
        Object result;
        if (type == 0) {
            AtlasViewModel atlasModel = (AtlasViewModel) model;
            result = AtlasViewModel.loadInBounds(atlasModel, left, top, right, bottom, (String) query);

        } else {
            result = DetailedTimelineViewModel.loadInBounds((DetailedTimelineViewModel) model, left, top, right, bottom, (String) query);
        }

        return result;
    }
}
