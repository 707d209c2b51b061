/*
 * Adds CheckDateWorker's assisted factory to the singleton component's multibound map of worker
 * factories, so a factory built by Dagger from CheckDateWorker_AssistedFactory answers requests
 * for that worker. The string key must stay equal to the worker's class name whenever the class
 * moves or is renamed.
 */
package galbezo.ir.app.journey.util.checkdate;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CheckDateWorker.class
)
public interface CheckDateWorker_HiltModule {
  /**
   * HiltWorkerFactory looks the factory up by the worker's class name.
   */
  @Binds
  @IntoMap
  @StringKey("galbezo.ir.app.journey.util.checkdate.CheckDateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CheckDateWorker_AssistedFactory factory);
}
