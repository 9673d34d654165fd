/*
 * Builder wrapper that passes its message prototype straight to the parent builder.
 */
package unnamed;

public final class AppConfigAdapter extends AbstractBuilder {

  public AppConfigAdapter(GeneratedMessageBase proto) {
    super(proto);
  }
}
