/*
 * Binding whose applyTo passes itself to the given AnalyticsLogger's visit.
 */
package unnamed;

public final class ReturnToHomeAction extends ProviderBinding
{

    @Override
    public final void applyTo(AnalyticsLogger analyticslogger)
    {
        analyticslogger.visit(this);
    }
}
