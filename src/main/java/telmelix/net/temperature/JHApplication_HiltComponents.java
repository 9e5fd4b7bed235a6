/*
 * Declares the Dagger component tree used through Hilt. SingletonC is the root @Component. Each
 * nested builder module names one subcomponent and binds Hilt's generic builder type to that
 * subcomponent's Builder, and installing the module in a parent is what makes the child reachable.
 * The resulting tree runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. Children see all of their ancestors' bindings, so
 * NetworkModule's bindings in SingletonC reach every level.
 */
package telmelix.net.temperature;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import telmelix.net.temperature.activity.InfoActivity_GeneratedInjector;
import telmelix.net.temperature.activity.QuestionActivity_GeneratedInjector;
import telmelix.net.temperature.net.di.NetworkModule;

import javax.inject.Singleton;

public final class JHApplication_HiltComponents {
  /**
   * The private constructor leaves the class as a container for the nested components and modules
   * only.
   */
  private JHApplication_HiltComponents() {
  }

  /**
   * Leaf of the fragment branch, reached from FragmentC. It installs no modules, so everything it
   * provides comes from its ancestors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs ViewWithFragmentCBuilderModule, which makes this component the parent of
   * ViewWithFragmentC and supplies the builder exposed through
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; like ViewWithFragmentC, it adds no modules of its own.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, so it sees that component's scoped bindings but none of
   * ActivityC's.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, which makes it their parent. By
   * extending the InfoActivity and QuestionActivity injector interfaces, it is the component that
   * injects those two activities.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, InfoActivity_GeneratedInjector, QuestionActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, reached through ServiceCBuilderModule; it adds no modules.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, JHApplication_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = JHApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC together with ViewCBuilderModule, so FragmentC and ViewC are siblings
   * under the same activity component.
   */
  @dagger.Module(
      subcomponents = JHApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(
        FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = JHApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(
        ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC alongside ActivityCBuilderModule, which makes ViewModelC a
   * sibling of ActivityC rather than its child.
   */
  @dagger.Module(
      subcomponents = JHApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(
        ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not SingletonC, so every ActivityC is built from a retained
   * component.
   */
  @dagger.Module(
      subcomponents = JHApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(
        ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, and it is the sole link from the root to the activity and
   * view-model branch.
   */
  @dagger.Module(
      subcomponents = JHApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC; the builder it binds is what ServiceComponentBuilderEntryPoint on
   * SingletonC hands out.
   */
  @dagger.Module(
      subcomponents = JHApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(
        ServiceC.Builder builder);
  }
}
