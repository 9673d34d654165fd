package unnamed;

/**
 * A single object serves as every component and builder interface listed, all backed by owner and
 * delegate.
 */
public final class ApplicationComponent implements ActivityComponentBuilder, ServiceComponentBuilder, EntryPointHolder, ViewComponentBuilder, FragmentComponentBuilder, ViewWithFragmentComponentBuilder, ViewModelComponentBuilder, ViewComponent, ComponentBuilder, ViewModelComponent, FragmentComponent, ServiceComponent, ActivityComponent, ActivityRetainedComponent, SingletonComponent, ApplicationComponentBuilder, ActivityRetainedComponentBuilder, ViewModelLifecycle, GeneratedInjector {
   public final RepositoryProvider owner;
   public final ActivityComponentImpl delegate;

   public ApplicationComponent(RepositoryProvider owner, ActivityComponentImpl delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }
}
