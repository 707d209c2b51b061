/*
 * Adds LogWorker's assisted factory to the singleton component's map of worker factories. Renaming
 * or moving LogWorker without changing the StringKey leaves its entry under the old name, where it
 * is not found.
 */
package ritm.center.logger;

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
    topLevelClass = LogWorker.class
)
public interface LogWorker_HiltModule {
  /**
   * HiltWorkerFactory looks the factory up by the worker's class name.
   */
  @Binds
  @IntoMap
  @StringKey("ritm.center.logger.LogWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LogWorker_AssistedFactory factory);
}
